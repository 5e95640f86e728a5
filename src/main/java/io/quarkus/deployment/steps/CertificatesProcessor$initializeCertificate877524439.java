/*
 * Reads the TLS settings under the "quarkus.tls" prefix. Together with the proxykey139 value and
 * the shutdown context from earlier tasks, it has CertificateRecorder validate the certificates.
 * It then asks the same recorder for a supplier, which is stored under proxykey142.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.tls.runtime.CertificateRecorder;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class CertificatesProcessor$initializeCertificate877524439 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("CertificatesProcessor.initializeCertificate");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] parameters) {
        Object result0;
        Object result1;
        Object result2;
        CertificateRecorder recorder = new CertificateRecorder();
        result0 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(TlsConfig.class, "quarkus.tls");
        result1 = context.getValue("proxykey139");
        result2 = context.getValue("io.quarkus.runtime.ShutdownContext");
        TlsConfig config = (TlsConfig ) result0;
        RuntimeValue proxy = (RuntimeValue ) result1;
        ShutdownContext shutdown = (ShutdownContext ) result2;
        // validateCertificates is called before getSupplier on the same recorder instance. If it
        // throws, nothing is stored under proxykey142.
        recorder.validateCertificates(config, proxy, shutdown);
        // result0 is reused to hold the supplier.
        result0 = recorder.getSupplier();
        context.putValue("proxykey142", result0);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
