/*
 * Creates the application's main executor at runtime and stores it under proxykey25, where the
 * Vert.x core build step and the runtime synthetic-bean step read it. ExecutorRecorder is built
 * from Config.ThreadPoolConfig. setupRunTime receives the shutdown context, the launch mode, a
 * ThreadFactory from proxykey6 and a ContextHandler from proxykey20, so the tasks storing those
 * two keys must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    public ThreadPoolSetup$createExecutor2117483448() {
    }

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        final ThreadPoolConfig threadPoolConfig = Config.ThreadPoolConfig;
        final ExecutorRecorder recorder = new ExecutorRecorder(threadPoolConfig);
        final Object shutdownValue = context.getValue("io.quarkus.runtime.ShutdownContext");
        final ShutdownContext shutdownContext = (ShutdownContext) shutdownValue;
        // The launch mode is fixed to NORMAL here rather than read at runtime.
        final LaunchMode launchMode = LaunchMode.NORMAL;
        final Object threadFactoryValue = context.getValue("proxykey6");
        final ThreadFactory threadFactory = (ThreadFactory) threadFactoryValue;
        final Object contextHandlerValue = context.getValue("proxykey20");
        final ContextHandler contextHandler = (ContextHandler) contextHandlerValue;
        final Object executor = recorder.setupRunTime(shutdownContext, launchMode, threadFactory, contextHandler);
        // The stored value is the executor itself, not a Supplier. Its readers either cast it to
        // ExecutorService or pass it on without a cast.
        context.putValue("proxykey25", executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
