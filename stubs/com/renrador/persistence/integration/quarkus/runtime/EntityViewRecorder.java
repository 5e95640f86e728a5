// Stand-in for the entity-view library's Quarkus recorder, which can't be had here: each supplier
// gives a plain stand-in of its interface.
package com.renrador.persistence.integration.quarkus.runtime;

import com.renrador.persistence.CriteriaBuilderFactory;
import com.renrador.persistence.view.EntityViewManager;

import java.util.Set;
import java.util.function.Supplier;

public class EntityViewRecorder {

    public Supplier<CriteriaBuilderFactory> criteriaBuilderFactorySupplier(BlazePersistenceInstanceConfiguration configuration,
            String name, String persistenceUnitName) {
        return () -> new CriteriaBuilderFactory() {
        };
    }

    public Supplier<EntityViewManager> entityViewManagerSupplier(BlazePersistenceInstanceConfiguration configuration,
            String name, Set<String> entityViewClassNames, Set<String> entityViewListenerClassNames) {
        return () -> new EntityViewManager() {
        };
    }
}
