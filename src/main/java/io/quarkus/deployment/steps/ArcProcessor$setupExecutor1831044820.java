/*
 * Passes the ExecutorService that an earlier task stored under proxykey25 to the ArC recorder;
 * nothing is stored back in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor1831044820 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] parameters) {
        ArcRecorder recorder = new ArcRecorder();
        // The cast fails with ClassCastException at startup if the proxykey25 entry is not an
        // ExecutorService.
        recorder.initExecutor((ExecutorService ) context.getValue("proxykey25"));
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
