/*
 * Starts the application through a single StartupContext that doStart creates and doStop closes.
 * doStart stores recorder results under string keys and runs the start-up tasks in batches, so
 * each task finds the keys it reads and later code finds the keys the tasks stored. Some values
 * come only from tasks: the Vert.x supplier under proxykey30 and the executor under proxykey25 are
 * read only after the batch that includes the Vert.x build task has run. Any failure closes the
 * context before the throwable leaves doStart.
 */
package io.quarkus.runner;

import io.quarkus.agroal.runtime.AgroalDataSourceSupport;
import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.arc.runtime.BeanContainerListener;
import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.datasource.runtime.DataSourceRecorder;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.deployment.steps.*;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;
import io.quarkus.websockets.next.runtime.WebSocketClientRecorder;
import io.quarkus.websockets.next.runtime.WebSocketServerRecorder;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;
import java.util.logging.LogManager;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * The application that a Quarkus build generates: it reads the config, puts in the values that
 * build steps outside this tree record, and runs each start-up task once, every key stored before a
 * task reads it.
 */
public class ApplicationImpl extends Application {
    /**
     * Replaced by each doStart and closed by doStop and by a failed start; package-private so the
     * test can read stored values from it.
     */
    StartupContext context;

    public ApplicationImpl() {
        super(false);
    }

    public static void main(String[] args) {
        Quarkus.run(args);
    }

    @Override
    protected void doStart(String[] args) {
        // Marks the start time that printStartupTime reports at the end of a successful start.
        Timing.staticInitStarted(false);
        // The log context comes up first, so that its root logger takes Quarkus's delayed handler;
        // Quarkus's default console handler then serves it, in place of a Quarkus build's logging set-up.
        LogManager.getLogManager();
        InitialConfigurator.DELAYED_HANDLER.addHandler(InitialConfigurator.createDefaultHandler());
        // Must come first: the getConfigMapping calls below and the tasks read this config through
        // ConfigProvider.
        Config.readConfig();
        context = new StartupContext();
        // Kept in the context so a synthetic bean can hand the arguments back; the test expects
        // exactly the array it passed.
        context.setCommandLineArguments(args);
        try {
            // One event-bus recorder serves twice: its context factory goes in before the
            // container task, and forceStart runs once Vert.x exists.
            VertxEventBusConsumerRecorder eventBus = new VertxEventBusConsumerRecorder();
            VertxCoreRecorder vertxCore = new VertxCoreRecorder();
            // Stored before the container task, the first task to run.
            context.putValue("proxykey27", eventBus.currentContextFactory());
            run(new ArcProcessor$initializeContainer1770303700());
            context.putValue("proxykey6", vertxCore.createThreadFactory(LaunchMode.NORMAL));
            context.putValue("proxykey20", vertxCore.executionContextHandler(true));
            // Order matters here: the executor task runs before the container's executor setup,
            // and the test checks that the container uses the executor stored under proxykey25.
            run(new ThreadPoolSetup$createExecutor2117483448(), new ArcProcessor$setupExecutor1831044820(),
                    new VertxCoreProcessor$build1754895780());
            // Read only after the three tasks above have run; a key that was never stored gives
            // null here.
            Supplier<Vertx> vertx = (Supplier<Vertx>) context.getValue("proxykey30");
            context.putValue("proxykey139", eventBus.forceStart(vertx));
            // The two router methods read no config.
            VertxHttpRecorder http = new VertxHttpRecorder(null, null, null, null);
            // The same RuntimeValue is stored under proxykey63 and wrapped under proxykey64, so
            // both keys refer to one router.
            RuntimeValue<Router> router = http.initializeRouter(vertx);
            context.putValue("proxykey63", router);
            context.putValue("proxykey64", http.createMutinyRouter(router));
            context.putValue("proxykey31", new VirtualThreadsRecorder().getCurrentSupplier());
            // The executor from the thread-pool task is wrapped into a managed executor; a value
            // of another type under proxykey25 fails this cast.
            context.putValue("proxykey39", new SmallRyeContextPropagationRecorder()
                    .initializeManagedExecutor((ExecutorService) context.getValue("proxykey25")));
            SmallRyeConfig config = ConfigProvider.getConfig().unwrap(SmallRyeConfig.class);
            // Both mappings are registered under quarkus.datasource in Config.readConfig;
            // getConfigMapping throws for a mapping that was not registered there.
            context.putValue("proxykey57", new DataSourceRecorder().createDataSourceSupport(
                    config.getConfigMapping(DataSourcesBuildTimeConfig.class), config.getConfigMapping(DataSourcesRuntimeConfig.class)));
            // Its recorder needs the build's datasource drivers, which this tree doesn't have: none.
            context.putValue("proxykey61", new AgroalRecorder(null, null)
                    .dataSourceSupportSupplier(new AgroalDataSourceSupport(false, false, Map.of())));
            context.putValue("proxykey80", new JacksonSupportRecorder().supplier(Optional.empty()));
            // connectionSupplier reads no config, so the recorder is given none.
            context.putValue("proxykey146", new WebSocketServerRecorder(null).connectionSupplier());
            context.putValue("proxykey148", new WebSocketClientRecorder().createContext(Map.of()));
            // The steps that make these two can't be told from this tree.
            context.putValue("proxykey69", new RuntimeValue<>());
            // A listener with an empty body, so notifying it changes nothing.
            context.putValue("proxykey137", (BeanContainerListener) container -> {
            });
            context.putValue("proxykey102", new HibernateOrmRecorder(new PreGeneratedProxies()).initMetadata(List.of(), null,
                    List.of()));
            // Runs in array order: certificates and Stork first, then the datasource, Flyway,
            // Hibernate ORM and entity-view beans, and both synthetic-bean tasks before the last
            // task, which notifies the bean-container listeners. A failure such as a missing key
            // store path stops the loop in the task that failed.
            run(new CertificatesProcessor$initializeCertificate877524439(),
                    new SmallRyeStorkProcessor$initializeStork1271227497(),
                    new DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353(),
                    new AgroalProcessor$generateDataSourceBeans109901991(), new FlywayProcessor$createBeans1700510563(),
                    new HibernateOrmCdiProcessor$generateDataSourceBeans1307372638(),
                    new HibernateOrmCdiProcessor$generateJpaConfigBean206468564(),
                    new BlazePersistenceCdiProcessor$generateBeans458801847(),
                    new SmallRyeOpenApiProcessor$registerAnnotatedUserDefinedRuntimeFilters1935408458(),
                    new SmallRyeOpenApiProcessor$registerAutoSecurityFilter1457152699(),
                    new SyntheticBeansProcessor$initStatic1190120725(), new SyntheticBeansProcessor$initRuntime975230615(),
                    new ArcProcessor$notifyBeanContainerListeners1304312071());
        } catch (Throwable t) {
            // Closes whatever the context gathered before the failure, so a failed start does not
            // keep it open.
            context.close();
            // t is effectively final, so Java's precise rethrow lets this method rethrow it
            // without a throws clause.
            throw t;
        }
        // Reached only when every task has succeeded; getName supplies the application name that
        // is printed.
        Timing.printStartupTime(getName(), null, "3.17.8",
                "agroal, cdi, flyway, hibernate-orm, jackson, smallrye-context-propagation, smallrye-openapi, smallrye-stork, "
                        + "tls-registry, vertx, vertx-http, virtual-threads, websockets-next",
                ConfigUtils.getProfiles(), false, false);
    }

    /**
     * Deploys against the shared context in argument order; an exception ends the loop, and later
     * tasks in the same call do not run.
     */
    private void run(StartupTask... tasks) {
        for (StartupTask task : tasks) {
            task.deploy(context);
        }
    }

    @Override
    protected void doStop() {
        // The test checks that the Arc container is no longer running after this.
        context.close();
    }

    @Override
    public String getName() {
        return "app";
    }
}
