/*
 * Reads the datasource runtime settings twice under the "quarkus.datasource" prefix, once as the
 * general mapping and once as the JDBC mapping. It wraps both in RuntimeValue holders, builds an
 * AgroalRecorder from them, and stores two suppliers for the "<default>" datasource in the
 * StartupContext under proxykey84 and proxykey86. Any step that looks up those keys needs this
 * task to have run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class AgroalProcessor$generateDataSourceBeans109901991 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] parameters) {
        Object result0;
        Object result1;
        Object result2;
        Object result3;
        // The cast assumes the global MicroProfile Config is a SmallRyeConfig; any other
        // implementation fails here with ClassCastException.
        result0 = 
                ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource") ;
        result1 = 
                ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource") ;
        result2 = new RuntimeValue(result0);
        result3 = new RuntimeValue(result1);
        RuntimeValue runtimeValue = (RuntimeValue ) result2;
        RuntimeValue runtimeValue0 = (RuntimeValue ) result3;
        AgroalRecorder recorder = new AgroalRecorder(runtimeValue, runtimeValue0);
        context.putValue("proxykey84", recorder.agroalDataSourceCheckActiveSupplier("<default>"));
        // The DataSourcesRuntimeConfig mapping is fetched again from the global config instead of
        // reusing result0, so the recorder gets it both through its constructor and as this
        // argument.
        context.putValue("proxykey86", recorder.agroalDataSourceSupplier("<default>", ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource")));
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
