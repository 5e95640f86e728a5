/*
 * Starts Stork at application startup by reading the quarkus.stork configuration mapping from the
 * SmallRye config and taking the shutdown context and a Vert.x RuntimeValue out of the startup
 * context. All three are handed to SmallRyeStorkRecorder.initialize. The Vert.x value comes from
 * key proxykey139, so the task that stores that key must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.stork.SmallRyeStorkRecorder;
import io.quarkus.stork.StorkConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class SmallRyeStorkProcessor$initializeStork1271227497 implements StartupTask {

    public SmallRyeStorkProcessor$initializeStork1271227497() {
    }

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeStorkProcessor.initializeStork");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        final SmallRyeStorkRecorder recorder = new SmallRyeStorkRecorder();
        final org.eclipse.microprofile.config.Config config = ConfigProvider.getConfig();
        // The cast assumes the active MicroProfile Config is a SmallRyeConfig; any other
        // implementation makes it throw ClassCastException before the mapping is read.
        final SmallRyeConfig smallRyeConfig = (SmallRyeConfig) config;
        final StorkConfiguration storkConfiguration = smallRyeConfig.getConfigMapping(StorkConfiguration.class, "quarkus.stork");
        final Object shutdownValue = context.getValue("io.quarkus.runtime.ShutdownContext");
        final ShutdownContext shutdownContext = (ShutdownContext) shutdownValue;
        final Object vertxValue = context.getValue("proxykey139");
        final RuntimeValue vertx = (RuntimeValue) vertxValue;
        recorder.initialize(shutdownContext, vertx, storkConfiguration);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
