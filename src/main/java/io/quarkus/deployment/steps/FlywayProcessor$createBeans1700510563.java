/*
 * Wraps the Flyway runtime settings from Config.FlywayRuntimeConfig in a RuntimeValue for
 * FlywayRecorder. It then stores four values for the "<default>" datasource in the StartupContext,
 * under proxykey90, proxykey94, proxykey96 and proxykey97.
 */
package io.quarkus.deployment.steps;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.flyway.runtime.FlywayRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class FlywayProcessor$createBeans1700510563 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("FlywayProcessor.createBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] parameters) {
        FlywayRuntimeConfig runtimeConfig = Config.FlywayRuntimeConfig;
        RuntimeValue runtimeValue = new RuntimeValue(runtimeConfig);
        FlywayRecorder recorder = new FlywayRecorder(runtimeValue);
        // flywayCheckActiveSupplier is called twice with the same name, once for proxykey90 and
        // again for proxykey96, so each key holds the result of a separate call.
        context.putValue("proxykey90", recorder.flywayCheckActiveSupplier("<default>"));
        // The true and false flags go straight to flywayContainerFunction.
        context.putValue("proxykey94", recorder.flywayContainerFunction("<default>", true, false));
        context.putValue("proxykey96", recorder.flywayCheckActiveSupplier("<default>"));
        context.putValue("proxykey97", recorder.flywayFunction("<default>"));
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
