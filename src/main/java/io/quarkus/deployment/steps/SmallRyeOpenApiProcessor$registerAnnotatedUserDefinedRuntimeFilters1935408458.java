/*
 * Builds the user-defined OpenAPI runtime filters at startup and stores the recorder's result
 * under the context key proxykey107, where the static synthetic-bean step reads it back as a
 * Supplier. The recorder is given an empty RuntimeValue, and the filter list passed in is empty.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

import java.util.ArrayList;
import java.util.List;

public class SmallRyeOpenApiProcessor$registerAnnotatedUserDefinedRuntimeFilters1935408458 implements StartupTask {

    public SmallRyeOpenApiProcessor$registerAnnotatedUserDefinedRuntimeFilters1935408458() {
    }

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAnnotatedUserDefinedRuntimeFilters");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        final RuntimeValue recorderValue = new RuntimeValue();
        context.putValue("proxykey107", new OpenApiRecorder(recorderValue).createUserDefinedRuntimeFilters((List) new ArrayList()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
