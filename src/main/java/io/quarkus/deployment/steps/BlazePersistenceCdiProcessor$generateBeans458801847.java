/*
 * Fills a fixed BlazePersistenceInstanceConfiguration, then asks EntityViewRecorder for two
 * suppliers built from that same object. The first is a criteria builder factory supplier, stored
 * under proxykey92. The second is an entity view manager supplier, stored under proxykey95, which
 * also receives the twelve entity view class names listed below and a second, empty set. Both
 * calls share one configuration object, so changing any field affects both suppliers.
 */
package io.quarkus.deployment.steps;

import com.renrador.persistence.integration.quarkus.runtime.BlazePersistenceInstanceConfiguration;
import com.renrador.persistence.integration.quarkus.runtime.EntityViewRecorder;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

public class BlazePersistenceCdiProcessor$generateBeans458801847 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlazePersistenceCdiProcessor.generateBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] parameters) {
        Object result2;
        EntityViewRecorder recorder = new EntityViewRecorder();
        BlazePersistenceInstanceConfiguration configuration = 
                    new BlazePersistenceInstanceConfiguration() ;
        // One empty Optional is shared by persistenceUnit and packages, leaving both unset.
        Optional empty = 
                        Optional.empty() ;
        configuration.persistenceUnit = empty;
        configuration.packages = empty;
        configuration.templateEagerLoading = false;
        configuration.managedTypeValidationDisabled = false;
        configuration.defaultBatchSize = 1;
        configuration.expectBatchMode = "values";
        configuration.updaterEagerLoading = false;
        configuration.updaterDisallowOwnedUpdatableSubview = true;
        configuration.updaterStrictCascadingCheck = true;
        configuration.updaterErrorOnInvalidPluralSetter = false;
        configuration.createEmptyFlatViews = true;
        configuration.expressionCacheClass = "com.renrador.persistence.parser.expression.ConcurrentHashMapExpressionCache";
        configuration.inlineCtes = true;
        configuration.queryPlanCacheEnabled = true;
        result2 = 
                        recorder.criteriaBuilderFactorySupplier(configuration, "<default>", "<default>");
        context.putValue("proxykey92", result2);
        // Twelve class names are added. A HashSet keeps no order, so the listing order below
        // carries no meaning for the recorder.
        Set<String> entityViewClassNames = new HashSet<>();
        entityViewClassNames.add("io.debezium.platform.domain.views.refs.VaultReference");
        entityViewClassNames.add("io.debezium.platform.domain.views.Destination");
        entityViewClassNames.add("io.debezium.platform.domain.views.Vault");
        entityViewClassNames.add("io.debezium.platform.domain.views.refs.TransformReference");
        entityViewClassNames.add("io.debezium.platform.domain.views.refs.SourceReference");
        entityViewClassNames.add("io.debezium.platform.domain.views.refs.DestinationReference");
        entityViewClassNames.add("io.debezium.platform.domain.views.Predicate");
        entityViewClassNames.add("io.debezium.platform.domain.views.Transform");
        entityViewClassNames.add("io.debezium.platform.domain.views.Source");
        entityViewClassNames.add("io.debezium.platform.domain.views.refs.PipelineReference");
        entityViewClassNames.add("io.debezium.platform.domain.views.flat.PipelineFlat");
        entityViewClassNames.add("io.debezium.platform.domain.views.Pipeline");
        // This second set stays empty and is passed as the last argument to
        // entityViewManagerSupplier.
        result2 = 
                        new HashSet() ;
        result2 = recorder.entityViewManagerSupplier(configuration, "<default>", entityViewClassNames, (Set ) result2);
        context.putValue("proxykey95", result2);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
