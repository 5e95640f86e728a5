package io.quarkus.runtime.generated;

import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.stork.StorkConfiguration;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

/**
 * The runtime config that a Quarkus build generates: the mappings that the start-up tasks and the
 * application read through getConfigMapping, and the three legacy config roots that the tasks read
 * from its fields.
 */
public class Config {
    public static io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration;
    public static io.quarkus.flyway.runtime.FlywayRuntimeConfig FlywayRuntimeConfig;

    /**
     * Builds the config from application.properties, system properties and the environment, makes
     * it the current one and fills the legacy roots from it. Runs before any start-up task.
     */
    public static void readConfig() {
        QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withMapping(TlsConfig.class, "quarkus.tls")
                .withMapping(DataSourcesBuildTimeConfig.class, "quarkus.datasource")
                .withMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource")
                .withMapping(DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource")
                .withMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm")
                .withMapping(StorkConfiguration.class, "quarkus.stork")
                .withMapping(VertxConfiguration.class, "quarkus.vertx")
                .build());
        ThreadPoolConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.ThreadPoolConfig::new);
        HttpConfiguration = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.HttpConfiguration::new);
        FlywayRuntimeConfig = ConfigInstantiator.handleObject(io.quarkus.flyway.runtime.FlywayRuntimeConfig::new);
    }
}
