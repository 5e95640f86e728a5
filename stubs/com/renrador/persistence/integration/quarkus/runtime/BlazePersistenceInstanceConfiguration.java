// Stand-in for the entity-view library's Quarkus instance configuration, which can't be had here:
// only the fields that BlazePersistenceCdiProcessor.generateBeans sets.
package com.renrador.persistence.integration.quarkus.runtime;

import java.util.Optional;
import java.util.Set;

public class BlazePersistenceInstanceConfiguration {
    public Optional<String> persistenceUnit;
    public Optional<Set<String>> packages;
    public boolean templateEagerLoading;
    public boolean managedTypeValidationDisabled;
    public int defaultBatchSize;
    public String expectBatchMode;
    public boolean updaterEagerLoading;
    public boolean updaterDisallowOwnedUpdatableSubview;
    public boolean updaterStrictCascadingCheck;
    public boolean updaterErrorOnInvalidPluralSetter;
    public boolean createEmptyFlatViews;
    public String expressionCacheClass;
    public boolean inlineCtes;
    public boolean queryPlanCacheEnabled;
}
