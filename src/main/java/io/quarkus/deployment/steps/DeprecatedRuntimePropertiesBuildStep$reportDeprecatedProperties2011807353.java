/*
 * Hands a fixed set of seven deprecated configuration property names to
 * DeprecatedRuntimePropertiesRecorder in a single call; nothing is stored in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.DeprecatedRuntimePropertiesRecorder;

import java.util.LinkedHashSet;
import java.util.Set;

public class DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353 implements
        StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("DeprecatedRuntimePropertiesBuildStep.reportDeprecatedProperties");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        DeprecatedRuntimePropertiesRecorder recorder = new DeprecatedRuntimePropertiesRecorder();
        // LinkedHashSet keeps the insertion order below and drops duplicates, so the recorder sees
        // the names in the listed order. The names are the form redirect setting plus the
        // key-store key password, password-key and alias settings, under both the http and
        // management ssl prefixes.
        Set<String> deprecatedProperties = new LinkedHashSet<>();
        deprecatedProperties.add("quarkus.http.auth.form.redirect-after-login");
        deprecatedProperties.add("quarkus.management.ssl.certificate.key-store-key-password-key");
        deprecatedProperties.add("quarkus.http.ssl.certificate.key-store-key-password-key");
        deprecatedProperties
                .add("quarkus.management.ssl.certificate.key-store-key-password");
        deprecatedProperties
                .add("quarkus.http.ssl.certificate.key-store-key-password");
        deprecatedProperties.add("quarkus.http.ssl.certificate.key-store-key-alias");
        deprecatedProperties.add("quarkus.management.ssl.certificate.key-store-key-alias");
        recorder.reportDeprecatedProperties(deprecatedProperties);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
