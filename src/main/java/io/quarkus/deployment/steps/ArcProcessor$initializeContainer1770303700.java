/*
 * Builds the ArC bean container from two values that earlier tasks left in the StartupContext: the
 * shutdown context and the proxykey27 context factory. It then stores the container under
 * proxykey178 for later steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer1770303700 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] parameters) {
        ArcContainer container;
        ArcRecorder recorder = new ArcRecorder();
        ShutdownContext shutdownContext = (ShutdownContext ) context.getValue("io.quarkus.runtime.ShutdownContext");
        RuntimeValue currentContextFactory = (RuntimeValue ) context.getValue("proxykey27");
        try {
            // The false flag is passed straight to the recorder. Any checked exception from
            // container setup is rethrown unchecked, so startup stops here.
            container = recorder.initContainer(shutdownContext, currentContextFactory, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // notifyBeanContainerListeners reads this key, so it must run after this task.
        context.putValue("proxykey178", container);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
