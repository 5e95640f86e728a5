/*
 * Collects two values that earlier tasks stored under proxykey102 and proxykey137, in that order.
 * It passes them, with the container from proxykey178, to the recorder, whose result is stored
 * under proxykey180. This depends on initializeContainer having already stored proxykey178.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] parameters) {
        Object result0;
        Object result1;
        Object result3;
        ArcRecorder recorder = new ArcRecorder();
        // A capacity of 2 matches the two values added below. The list order is the order in which
        // the recorder receives them.
        result0 = 
                    new ArrayList(2) ;
        result1 = context.getValue("proxykey102");
        ((Collection) result0).add(result1);
        result3 = context.getValue("proxykey137");
        ((Collection) result0).add(result3);
        ArcContainer container = (ArcContainer ) context.getValue("proxykey178");
        try {
            // result0 is reused: it held the list and now holds the recorder's result.
            result0 = recorder.initBeanContainer(container, (List ) result0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        context.putValue("proxykey180", result0);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
