/*
 * Turns producer objects that earlier startup tasks left in the StartupContext into synthetic bean
 * functions and hands them to ArcRecorder.initRuntimeSupplierBeans. deploy_0 works in two passes.
 * First it reads each producer value (a Supplier, a RuntimeValue or a raw executor), passes it to
 * recorder.createFunction and stores the result under a new proxykey. Then it reads those new
 * keys, plus several keys stored by other tasks, into a map keyed by bean type names. The first
 * pass must finish before the second, because the map reads keys that the first pass writes.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    public SyntheticBeansProcessor$initRuntime975230615() {
    }

    /**
     * Records the build step name on the context before doing the work, then runs deploy_0 with an
     * empty argument array.
     */
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Every key read here must already hold a value from earlier tasks: proxykey30, proxykey33 and
     * proxykey34 come from the Vert.x core build step, proxykey25 comes from the executor setup
     * step, and proxykey109 comes from the OpenAPI auto-security step. A value of the wrong
     * runtime type under a key makes the cast throw ClassCastException.
     */
    public void deploy_0(final StartupContext context, final Object[] args) {
        final ArcRecorder recorder = new ArcRecorder();
        // The raw command-line arguments sit under a descriptive key rather than a proxykey and
        // are read as a Supplier. The resulting function goes to proxykey150 and later backs the
        // java.lang.Object entry of the map.
        final Object rawArgsValue = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        final Supplier rawArgsSupplier = (Supplier) rawArgsValue;
        final Object rawArgsFunction = recorder.createFunction(rawArgsSupplier);
        context.putValue("proxykey150", rawArgsFunction);
        // The Vert.x supplier from proxykey30 becomes the function under proxykey151, which the
        // map registers under the Vertx type name.
        final Object vertxValue = context.getValue("proxykey30");
        final Supplier vertxSupplier = (Supplier) vertxValue;
        final Object vertxFunction = recorder.createFunction(vertxSupplier);
        context.putValue("proxykey151", vertxFunction);
        // The executor supplier at proxykey31 becomes proxykey155, which is later registered under
        // the ExecutorService type name.
        final Object executorValue = context.getValue("proxykey31");
        final Supplier executorSupplier = (Supplier) executorValue;
        final Object executorFunction = recorder.createFunction(executorSupplier);
        context.putValue("proxykey155", executorFunction);
        // The boss and main suppliers from proxykey34 and proxykey33 become proxykey156 and
        // proxykey157. Both end up in the map as two separate EventLoopGroup entries, told apart
        // only by their key suffixes.
        final Object bossValue = context.getValue("proxykey34");
        final Supplier bossSupplier = (Supplier) bossValue;
        final Object bossFunction = recorder.createFunction(bossSupplier);
        context.putValue("proxykey156", bossFunction);
        final Object mainValue = context.getValue("proxykey33");
        final Supplier mainSupplier = (Supplier) mainValue;
        final Object mainFunction = recorder.createFunction(mainSupplier);
        context.putValue("proxykey157", mainFunction);
        // Unlike the values around it, the executor under proxykey25 is passed to createFunction
        // without a cast, because the executor setup step stores the executor itself rather than a
        // Supplier or RuntimeValue.
        final Object scheduledExecutorValue = context.getValue("proxykey25");
        final Object scheduledExecutorFunction = recorder.createFunction(scheduledExecutorValue);
        context.putValue("proxykey158", scheduledExecutorFunction);
        final Object managedExecutorValue = context.getValue("proxykey39");
        final Supplier managedExecutorSupplier = (Supplier) managedExecutorValue;
        final Object managedExecutorFunction = recorder.createFunction(managedExecutorSupplier);
        context.putValue("proxykey159", managedExecutorFunction);
        final Object jpaConfigValue = context.getValue("proxykey50");
        final Supplier jpaConfigSupplier = (Supplier) jpaConfigValue;
        final Object jpaConfigFunction = recorder.createFunction(jpaConfigSupplier);
        context.putValue("proxykey160", jpaConfigFunction);
        // The data source support, router and Mutiny router values are RuntimeValue instances.
        // They are cast to RuntimeValue so that the RuntimeValue overload of createFunction is
        // chosen instead of the Supplier one.
        final Object dataSourceSupportValue = context.getValue("proxykey57");
        final RuntimeValue dataSourceSupport = (RuntimeValue) dataSourceSupportValue;
        final Object dataSourceSupportFunction = recorder.createFunction(dataSourceSupport);
        context.putValue("proxykey162", dataSourceSupportFunction);
        final Object agroalSupportValue = context.getValue("proxykey61");
        final Supplier agroalSupportSupplier = (Supplier) agroalSupportValue;
        final Object agroalSupportFunction = recorder.createFunction(agroalSupportSupplier);
        context.putValue("proxykey163", agroalSupportFunction);
        final Object routerValue = context.getValue("proxykey63");
        final RuntimeValue router = (RuntimeValue) routerValue;
        final Object routerFunction = recorder.createFunction(router);
        context.putValue("proxykey164", routerFunction);
        final Object mutinyRouterValue = context.getValue("proxykey64");
        final RuntimeValue mutinyRouter = (RuntimeValue) mutinyRouterValue;
        final Object mutinyRouterFunction = recorder.createFunction(mutinyRouter);
        context.putValue("proxykey165", mutinyRouterFunction);
        final Object criteriaBuilderFactoryValue = context.getValue("proxykey92");
        final Supplier criteriaBuilderFactorySupplier = (Supplier) criteriaBuilderFactoryValue;
        final Object criteriaBuilderFactoryFunction = recorder.createFunction(criteriaBuilderFactorySupplier);
        context.putValue("proxykey166", criteriaBuilderFactoryFunction);
        final Object entityViewManagerValue = context.getValue("proxykey95");
        final Supplier entityViewManagerSupplier = (Supplier) entityViewManagerValue;
        final Object entityViewManagerFunction = recorder.createFunction(entityViewManagerSupplier);
        context.putValue("proxykey167", entityViewManagerFunction);
        // The security filter supplier stored by the auto-security step becomes proxykey168 and is
        // later registered under the OASFilter type name.
        final Object securityFilterValue = context.getValue("proxykey109");
        final Supplier securityFilterSupplier = (Supplier) securityFilterValue;
        final Object securityFilterFunction = recorder.createFunction(securityFilterSupplier);
        context.putValue("proxykey168", securityFilterFunction);
        final Object tlsRegistryValue = context.getValue("proxykey142");
        final Supplier tlsRegistrySupplier = (Supplier) tlsRegistryValue;
        final Object tlsRegistryFunction = recorder.createFunction(tlsRegistrySupplier);
        context.putValue("proxykey169", tlsRegistryFunction);
        final Object connectionValue = context.getValue("proxykey146");
        final Supplier connectionSupplier = (Supplier) connectionValue;
        final Object connectionFunction = recorder.createFunction(connectionSupplier);
        context.putValue("proxykey170", connectionFunction);
        final Object clientEndpointsValue = context.getValue("proxykey148");
        final Supplier clientEndpointsSupplier = (Supplier) clientEndpointsValue;
        final Object clientEndpointsFunction = recorder.createFunction(clientEndpointsSupplier);
        context.putValue("proxykey171", clientEndpointsFunction);
        // Second pass: each entry maps a bean type name with a suffix to a function. Most values
        // are the keys written above, so moving this block before the first pass would read those
        // keys before they are written.
        final HashMap functions = new HashMap();
        // The Session, StatelessSession, Flyway, FlywayContainer, AgroalDataSource and
        // SessionFactory values (proxykey103, 104, 97, 94, 86 and 99) are taken as other tasks
        // stored them, without passing through createFunction here.
        final Object session = context.getValue("proxykey103");
        ((Map) functions).put("org_hibernate_Session_e591f1489b359bbca9551b0cf0d3d3d28d72a4a5", session);
        final Object bossGroup = context.getValue("proxykey156");
        ((Map) functions).put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", bossGroup);
        final Object flyway = context.getValue("proxykey97");
        ((Map) functions).put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", flyway);
        final Object tlsRegistry = context.getValue("proxykey169");
        ((Map) functions).put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", tlsRegistry);
        final Object rawArgs = context.getValue("proxykey150");
        ((Map) functions).put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", rawArgs);
        final Object routerBean = context.getValue("proxykey164");
        ((Map) functions).put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", routerBean);
        final Object flywayContainer = context.getValue("proxykey94");
        ((Map) functions).put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", flywayContainer);
        final Object jpaConfig = context.getValue("proxykey160");
        ((Map) functions).put("io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f", jpaConfig);
        final Object statelessSession = context.getValue("proxykey104");
        ((Map) functions).put("org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7", statelessSession);
        final Object executorService = context.getValue("proxykey155");
        ((Map) functions).put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", executorService);
        final Object entityViewManager = context.getValue("proxykey167");
        ((Map) functions).put("com_renrador_persistence_view_EntityViewManager_c2578e183ef410ecc8f3b0796a346d08009944af", entityViewManager);
        final Object dataSource = context.getValue("proxykey86");
        ((Map) functions).put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", dataSource);
        final Object securityFilter = context.getValue("proxykey168");
        ((Map) functions).put("org_eclipse_microprofile_openapi_OASFilter_0d9334d9bf0819e40e0fb242b8fa447168dd0eb9", securityFilter);
        final Object criteriaBuilderFactory = context.getValue("proxykey166");
        ((Map) functions).put("com_renrador_persistence_CriteriaBuilderFactory_b94448f5f0c626f65a7239de45c0ea56f45beab6", criteriaBuilderFactory);
        final Object sessionFactory = context.getValue("proxykey99");
        ((Map) functions).put("org_hibernate_SessionFactory_d63d7f46bb840ac7d1203e72f16ecd3b66abdc3e", sessionFactory);
        final Object managedExecutor = context.getValue("proxykey159");
        ((Map) functions).put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", managedExecutor);
        final Object agroalSupport = context.getValue("proxykey163");
        ((Map) functions).put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", agroalSupport);
        // This second EventLoopGroup entry uses a different key string from the boss entry, so
        // HashMap.put keeps both entries instead of replacing the first.
        final Object mainGroup = context.getValue("proxykey157");
        ((Map) functions).put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", mainGroup);
        final Object scheduledExecutor = context.getValue("proxykey158");
        ((Map) functions).put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", scheduledExecutor);
        final Object connection = context.getValue("proxykey170");
        ((Map) functions).put("io_quarkus_websockets_next_WebSocketConnection_c938a1659b8007624437df61a44785139ab08459", connection);
        final Object dataSourceSupportBean = context.getValue("proxykey162");
        ((Map) functions).put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", dataSourceSupportBean);
        final Object mutinyRouterBean = context.getValue("proxykey165");
        ((Map) functions).put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", mutinyRouterBean);
        final Object clientEndpoints = context.getValue("proxykey171");
        ((Map) functions).put("io_quarkus_websockets_next_runtime_WebSocketClientRecorder$ClientEndpointsContext_692631d375230b6873fe156856eba2ac56e99ab1", clientEndpoints);
        final Object vertx = context.getValue("proxykey151");
        ((Map) functions).put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", vertx);
        // extraFunctions reuses three type names from the main map (Flyway, FlywayContainer and
        // AgroalDataSource) but fills them from different keys: proxykey96, proxykey90 and
        // proxykey84. Across the two maps, the recorder therefore receives two values for each of
        // these types.
        final HashMap extraFunctions = new HashMap();
        final Object extraFlyway = context.getValue("proxykey96");
        ((Map) extraFunctions).put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", extraFlyway);
        final Object extraFlywayContainer = context.getValue("proxykey90");
        ((Map) extraFunctions).put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", extraFlywayContainer);
        final Object extraDataSource = context.getValue("proxykey84");
        ((Map) extraFunctions).put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", extraDataSource);
        // Both maps are passed as raw Map instances, so the recorder sees every entry put above:
        // 24 in functions and 3 in extraFunctions.
        recorder.initRuntimeSupplierBeans((Map) functions, (Map) extraFunctions);
    }

    /**
     * Returns a new empty array on each call, which deploy passes to deploy_0 as args.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
