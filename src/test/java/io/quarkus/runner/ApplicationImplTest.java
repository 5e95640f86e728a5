/*
 * Starts the real ApplicationImpl with chosen system properties and checks what start-up leaves
 * behind: values in its StartupContext, the static provider and active-check maps in ArcRecorder,
 * and beans from the Arc container. start sets each property before ApplicationImpl reads its
 * config. The @AfterEach stop stops a started app and clears every property that was set. Tests
 * that start twice call stop themselves in between, so the second start sees only its own
 * settings.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renrador.persistence.CriteriaBuilderFactory;
import com.renrador.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader;
import com.renrador.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader_Bean;
import com.renrador.persistence.view.EntityViewManager;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.datasource.runtime.DataSourceSupport;
import io.quarkus.hibernate.orm.runtime.JPAConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.tls.TlsConfigurationRegistry;
import io.smallrye.stork.Stork;
import io.smallrye.stork.api.ServiceInstance;
import io.vertx.core.Vertx;
import io.vertx.core.impl.VertxInternal;

import jakarta.ws.rs.core.MediaType;

import java.io.ByteArrayInputStream;
import java.lang.annotation.Annotation;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ApplicationImplTest {
    /**
     * Synthetic-bean identifiers, used as keys into ArcRecorder.syntheticBeanProviders and
     * syntheticBeanCheckActive exactly as they stand.
     */
    private static final String ARGS = "java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a";
    private static final String VERTX = "io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185";
    private static final String BOSS_GROUP = "io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3";
    private static final String MAIN_GROUP = "io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8";
    private static final String TLS = "io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a";
    private static final String DATA_SOURCE = "io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680";

    private ApplicationImpl app = new ApplicationImpl();
    private final List<String> properties = new ArrayList<>();

    /**
     * Settings come in name/value pairs, for example start("a", "1") sets a=1; an odd count ends
     * with an ArrayIndexOutOfBoundsException before the last name is set.
     */
    private void start(String... settings) {
        for (int i = 0; i < settings.length; i += 2) {
            System.setProperty(settings[i], settings[i + 1]);
            // Names are recorded before the start, so they are cleared even when the start throws.
            properties.add(settings[i]);
        }
        app = new ApplicationImpl();
        app.start(new String[] { "--first", "second" });
    }

    @AfterEach
    void stop() {
        if (app.isStarted()) {
            app.stop();
        }
        properties.forEach(System::clearProperty);
    }

    private static Object bean(String identifier) {
        // Calls the stored provider with a null argument; an unknown identifier gives null from
        // get and a NullPointerException here.
        return ArcRecorder.syntheticBeanProviders.get(identifier).apply(null);
    }

    @Test
    void startsEveryTaskAndStopsTheContainer() {
        start();
        // These exact counts change whenever the tasks register another synthetic bean or active
        // check.
        assertEquals(27, ArcRecorder.syntheticBeanProviders.size());
        assertEquals(3, ArcRecorder.syntheticBeanCheckActive.size());
        assertArrayEquals(new String[] { "--first", "second" }, (String[]) bean(ARGS));
        // Taken before stop so that the same container can be checked once it has stopped.
        ArcContainer container = Arc.container();
        app.stop();
        assertFalse(container.isRunning());
    }

    @Test
    void containerRunsOnTheThreadPoolExecutor() throws Exception {
        start();
        ExecutorService executor = (ExecutorService) app.context.getValue("proxykey25");
        assertSame(executor, Arc.container().getExecutorService());
        // A task that completes shows the stored executor is live, not merely the same object.
        assertEquals("ran", executor.submit(() -> "ran").get(10, TimeUnit.SECONDS));
    }

    @Test
    void vertxFollowsItsEventLoopSetting() {
        // Netty's EventLoopGroup is iterable over its executors, so the loop below counts the
        // event loops that Vert.x created from this setting.
        start("quarkus.vertx.event-loops-pool-size", "3");
        Vertx vertx = (Vertx) bean(VERTX);
        int loops = 0;
        for (Object loop : ((VertxInternal) vertx).getEventLoopGroup()) {
            loops++;
        }
        assertEquals(3, loops);
        assertInstanceOf(EventLoopGroup.class, bean(MAIN_GROUP));
        assertInstanceOf(EventLoopGroup.class, bean(BOSS_GROUP));
    }

    @Test
    void beanContainerGivesTheReader() {
        start();
        // Stored by one of the start-up tasks; this file never stores it.
        BeanContainer beans = (BeanContainer) app.context.getValue("proxykey180");
        assertInstanceOf(EntityViewMessageBodyReader.class, beans.beanInstance(EntityViewMessageBodyReader.class));
    }

    @Test
    void deprecatedPropertiesAreWarnedOnlyWhenSet() {
        List<String> warnings = new ArrayList<>();
        // Collects the messages logged under the deprecation recorder's logger name.
        Logger logger = Logger.getLogger("io.quarkus.runtime.configuration.DeprecatedRuntimePropertiesRecorder");
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                warnings.add(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        };
        logger.addHandler(handler);
        try {
            start();
            assertEquals(List.of(), warnings);
            // Stops the first app and clears its properties, so the second start differs only by
            // the deprecated property.
            stop();
            start("quarkus.http.ssl.certificate.key-store-key-alias", "server");
            assertEquals(1, warnings.size());
            assertTrue(warnings.get(0).contains("quarkus.http.ssl.certificate.key-store-key-alias"));
        } finally {
            logger.removeHandler(handler);
        }
    }

    @Test
    void missingKeyStoreFailsTheStartAndNoSettingsGiveARegistry() {
        // The key store path does not exist, so the certificate task fails the start; the message
        // is expected to name that path.
        RuntimeException failure = assertThrows(RuntimeException.class,
                () -> start("quarkus.tls.key-store.p12.path", "target/missing.p12"));
        assertTrue(failure.getMessage().contains("target/missing.p12"), failure.getMessage());
        stop();
        start();
        assertInstanceOf(TlsConfigurationRegistry.class, bean(TLS));
    }

    @Test
    void storkResolvesAStaticListService() {
        // A static address list should resolve to exactly one instance, localhost:8123.
        start("quarkus.stork.orders.service-discovery.type", "static",
                "quarkus.stork.orders.service-discovery.address-list", "localhost:8123");
        List<ServiceInstance> instances = Stork.getInstance().getService("orders").getInstances().await()
                .atMost(Duration.ofSeconds(10));
        assertEquals(1, instances.size());
        assertEquals("localhost", instances.get(0).getHost());
        assertEquals(8123, instances.get(0).getPort());
    }

    @Test
    void dataSourceIsActiveOnlyWithAUrlUnlessSwitchedOff() {
        start();
        // With no JDBC URL set, the data source check is inactive and its reason names the URL
        // property.
        String reason = ArcRecorder.syntheticBeanCheckActive.get(DATA_SOURCE).get().inactiveReason();
        assertTrue(reason.contains("quarkus.datasource.jdbc.url"), reason);
        stop();
        start("quarkus.datasource.jdbc.url", "jdbc:h2:mem:test");
        assertTrue(ArcRecorder.syntheticBeanCheckActive.get(DATA_SOURCE).get().value());
        stop();
        // Switched off explicitly, the default data source appears under the name <default> in the
        // inactive or excluded set.
        start("quarkus.datasource.active", "false");
        DataSourceSupport support = (DataSourceSupport) bean(
                "io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4");
        assertEquals(Set.of("<default>"), support.getInactiveOrHealthCheckExcludedNames());
    }

    @Test
    void persistenceAndOpenApiValuesAreRegistered() {
        start();
        assertInstanceOf(JPAConfig.class, bean("io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f"));
        assertInstanceOf(EntityViewManager.class,
                bean("com_renrador_persistence_view_EntityViewManager_c2578e183ef410ecc8f3b0796a346d08009944af"));
        assertInstanceOf(CriteriaBuilderFactory.class,
                bean("com_renrador_persistence_CriteriaBuilderFactory_b94448f5f0c626f65a7239de45c0ea56f45beab6"));
        assertInstanceOf(OpenApiRecorder.UserDefinedRuntimeFilters.class, bean(
                "io_quarkus_smallrye_openapi_runtime_OpenApiRecorder$UserDefinedRuntimeFilters_f0aaf7440fd9d6194f5d91cce73ed2109e194e94"));
        // Checks only that these providers are registered; they are never called.
        for (String identifier : List.of("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222",
                "io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3",
                "org_hibernate_SessionFactory_d63d7f46bb840ac7d1203e72f16ecd3b66abdc3e",
                "org_hibernate_Session_e591f1489b359bbca9551b0cf0d3d3d28d72a4a5",
                "org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7",
                "org_eclipse_microprofile_openapi_OASFilter_0d9334d9bf0819e40e0fb242b8fa447168dd0eb9")) {
            assertNotNull(ArcRecorder.syntheticBeanProviders.get(identifier), identifier);
        }
        assertTrue(ArcRecorder.syntheticBeanCheckActive.keySet().containsAll(List.of(DATA_SOURCE,
                "org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222",
                "io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3")));
    }

    @Test
    void readerIsOneSingletonThatReadsJsonAndNamesTheFieldThatFailed() throws Exception {
        start();
        EntityViewMessageBodyReader reader = Arc.container().instance(EntityViewMessageBodyReader.class).get();
        assertSame(reader, Arc.container().instance(EntityViewMessageBodyReader.class).get());
        // The raw Class cast fits readFrom's Class<Object> parameter; JSON {"id":7} becomes a Map
        // holding the Integer 7.
        Object body = reader.readFrom((Class) Map.class, Map.class, new Annotation[0], MediaType.APPLICATION_JSON_TYPE,
                null, new ByteArrayInputStream("{\"id\":7}".getBytes(StandardCharsets.UTF_8)));
        assertEquals(Map.of("id", 7), body);

        // A bean built by hand whose Providers lookup throws, so create fails while injecting that
        // field.
        Supplier<InjectableReferenceProvider<Object>> failing = () -> context -> {
            throw new IllegalStateException("no providers");
        };
        Supplier<InjectableReferenceProvider<Object>> none = () -> context -> null;
        EntityViewMessageBodyReader_Bean bean = new EntityViewMessageBodyReader_Bean(failing, none);
        RuntimeException failure = assertThrows(RuntimeException.class,
                () -> bean.create(new CreationalContextImpl<>(bean)));
        // The wrapped failure is expected to name the field that failed, ending with
        // EntityViewMessageBodyReader.providers.
        assertTrue(failure.getMessage().endsWith("EntityViewMessageBodyReader.providers"), failure.getMessage());
    }
}
