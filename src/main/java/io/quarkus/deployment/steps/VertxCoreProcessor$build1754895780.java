/*
 * Configures Vert.x at startup and stores three suppliers for the runtime synthetic-bean step: the
 * Vert.x supplier under proxykey30, and the main and boss suppliers under proxykey33 and
 * proxykey34. It reads the quarkus.vertx configuration mapping and Config.ThreadPoolConfig. It
 * needs the executor stored under proxykey25 by the executor setup step, so that step must run
 * first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build1754895780 implements StartupTask {

    public VertxCoreProcessor$build1754895780() {
    }

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        final VertxCoreRecorder recorder = new VertxCoreRecorder();
        final org.eclipse.microprofile.config.Config config = ConfigProvider.getConfig();
        // The cast assumes the active MicroProfile Config is a SmallRyeConfig, since
        // getConfigMapping is called on that type.
        final SmallRyeConfig smallRyeConfig = (SmallRyeConfig) config;
        final VertxConfiguration vertxConfiguration = smallRyeConfig.getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        final ThreadPoolConfig threadPoolConfig = Config.ThreadPoolConfig;
        // The customizer list is empty, so configureVertx receives no customizers; the launch mode
        // is fixed to NORMAL.
        final ArrayList customizers = new ArrayList();
        final LaunchMode launchMode = LaunchMode.NORMAL;
        final Object shutdownValue = context.getValue("io.quarkus.runtime.ShutdownContext");
        final ShutdownContext shutdownContext = (ShutdownContext) shutdownValue;
        final Object executorValue = context.getValue("proxykey25");
        final ExecutorService executorService = (ExecutorService) executorValue;
        final Object vertxSupplier = recorder.configureVertx(vertxConfiguration, threadPoolConfig, launchMode, shutdownContext, (List) customizers, executorService);
        context.putValue("proxykey30", vertxSupplier);
        // mainSupplier and bossSupplier take no arguments and are called after configureVertx.
        // Their results go under the two keys that the runtime synthetic-bean step turns into its
        // two EventLoopGroup entries.
        final Object mainSupplier = recorder.mainSupplier();
        context.putValue("proxykey33", mainSupplier);
        final Object bossSupplier = recorder.bossSupplier();
        context.putValue("proxykey34", bossSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
