package io.quarkus.arc.setup;

import com.renrador.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader_Bean;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.InjectableReferenceProvider;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * The components that ArC's build generates for this tree: its one bean and the built-in
 * qualifiers. No JAX-RS server gives the bean's Providers and UriInfo here, so both are null.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        Supplier<InjectableReferenceProvider<Object>> none = () -> context -> null;
        return new Components(List.of(new EntityViewMessageBodyReader_Bean(none, none)), List.of(), List.of(), Set.of(),
                Map.of(), List::of, Map.of(),
                Set.of("jakarta.enterprise.inject.Any", "jakarta.enterprise.inject.Default", "jakarta.inject.Named",
                        "jakarta.enterprise.context.Initialized", "jakarta.enterprise.context.BeforeDestroyed",
                        "jakarta.enterprise.context.Destroyed"),
                Map.of());
    }
}
