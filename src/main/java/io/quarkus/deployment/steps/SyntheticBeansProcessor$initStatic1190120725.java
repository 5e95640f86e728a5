/*
 * Registers the static-init synthetic beans. Three producer values already in the StartupContext
 * are turned into functions by ArcRecorder.createFunction and stored under new keys. They are then
 * read back into a map keyed by bean type name and handed to initStaticSupplierBeans. The filters
 * value under proxykey107 is the one stored by the OpenAPI user-defined filter step, so that step
 * has to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    public SyntheticBeansProcessor$initStatic1190120725() {
    }

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        final ArcRecorder recorder = new ArcRecorder();
        // proxykey69 holds a RuntimeValue, while proxykey80 and proxykey107 hold Suppliers. The
        // cast on each value decides which createFunction overload that call uses.
        final Object objectValue = context.getValue("proxykey69");
        final RuntimeValue objectRuntimeValue = (RuntimeValue) objectValue;
        final Object objectFunction = recorder.createFunction(objectRuntimeValue);
        context.putValue("proxykey153", objectFunction);
        final Object jacksonValue = context.getValue("proxykey80");
        final Supplier jacksonSupplier = (Supplier) jacksonValue;
        final Object jacksonFunction = recorder.createFunction(jacksonSupplier);
        context.putValue("proxykey154", jacksonFunction);
        final Object filtersValue = context.getValue("proxykey107");
        final Supplier filtersSupplier = (Supplier) filtersValue;
        final Object filtersFunction = recorder.createFunction(filtersSupplier);
        context.putValue("proxykey161", filtersFunction);
        // The map is filled only after all three puts above, because each entry reads back
        // proxykey161, proxykey153 or proxykey154.
        final HashMap functions = new HashMap();
        final Object filters = context.getValue("proxykey161");
        ((Map) functions).put("io_quarkus_smallrye_openapi_runtime_OpenApiRecorder$UserDefinedRuntimeFilters_f0aaf7440fd9d6194f5d91cce73ed2109e194e94", filters);
        final Object objectBean = context.getValue("proxykey153");
        ((Map) functions).put("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024", objectBean);
        final Object jacksonSupport = context.getValue("proxykey154");
        ((Map) functions).put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", jacksonSupport);
        // This step has no extra functions, so an empty map is passed as the second argument.
        final HashMap extraFunctions = new HashMap();
        recorder.initStaticSupplierBeans((Map) functions, (Map) extraFunctions);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
