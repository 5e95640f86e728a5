/*
 * Creates the OpenAPI auto-security filter supplier at startup and stores it under proxykey109.
 * The runtime synthetic-bean step later reads that key, wraps it with createFunction and registers
 * it under the OASFilter type name.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class SmallRyeOpenApiProcessor$registerAutoSecurityFilter1457152699 implements StartupTask {

    public SmallRyeOpenApiProcessor$registerAutoSecurityFilter1457152699() {
    }

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAutoSecurityFilter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        final HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        final RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        // The recorder is built around the HTTP configuration from Config.HttpConfiguration,
        // wrapped in a RuntimeValue, and autoSecurityFilterSupplier is called with null as its
        // only argument.
        context.putValue("proxykey109", new OpenApiRecorder(httpConfigurationValue).autoSecurityFilterSupplier(null));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
