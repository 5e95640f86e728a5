/*
 * Builds the same seven-entry PreGeneratedProxies table as generateDataSourceBeans, mapping each
 * entity class name to its proxy class name with HibernateProxy as its only interface, and uses it
 * to create a HibernateOrmRecorder. That recorder turns the Hibernate ORM runtime settings, read
 * under the "quarkus.hibernate-orm" prefix, into a JPA configuration supplier stored under
 * proxykey50. The table is rebuilt here instead of shared, so both tasks must list the same
 * entries for their recorders to agree.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.microprofile.config.ConfigProvider;

public class HibernateOrmCdiProcessor$generateJpaConfigBean206468564 implements StartupTask
{
    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateJpaConfigBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters)
    {
        Map<String, PreGeneratedProxies.ProxyClassDetailsHolder> proxyMap;
        PreGeneratedProxies.ProxyClassDetailsHolder holder;
        Set<String> interfaces;
        PreGeneratedProxies proxies = new PreGeneratedProxies();
        // The map is keyed by entity class name. put overwrites on a repeated key, keeping only
        // the last holder.
        proxyMap = 
                    new HashMap<>() ;
        // A fresh holder and TreeSet for each entity keep the map entries independent of each
        // other.
        holder = 
                        new PreGeneratedProxies.ProxyClassDetailsHolder() ;
        interfaces = 
                            new TreeSet<>() ;
        // Each proxy lists exactly one interface, org.hibernate.proxy.HibernateProxy.
        interfaces.add("org.hibernate.proxy.HibernateProxy");
        holder.setProxyInterfaces(interfaces);
        // The proxy class names here match the ones used in generateDataSourceBeans, entry by
        // entry.
        holder.setClassName("com.renrador.persistence.impl.function.entity.ValuesEntity$HibernateProxy$htM14Vms");
        proxyMap.put("com.renrador.persistence.impl.function.entity.ValuesEntity", holder);
        holder = 
                        new PreGeneratedProxies.ProxyClassDetailsHolder() ;
        interfaces = 
                            new TreeSet<>() ;
        interfaces.add("org.hibernate.proxy.HibernateProxy");
        holder.setProxyInterfaces(interfaces);
        holder.setClassName("io.debezium.platform.data.model.PipelineEntity$HibernateProxy$IUuxNbhu");
        proxyMap.put("io.debezium.platform.data.model.PipelineEntity", holder);
        holder = 
                        new PreGeneratedProxies.ProxyClassDetailsHolder() ;
        interfaces = 
                            new TreeSet<>() ;
        interfaces.add("org.hibernate.proxy.HibernateProxy");
        holder.setProxyInterfaces(interfaces);
        holder.setClassName("io.debezium.platform.data.model.DestinationEntity$HibernateProxy$fpZQoJFJ");
        proxyMap.put("io.debezium.platform.data.model.DestinationEntity", holder);
        holder = 
                        new PreGeneratedProxies.ProxyClassDetailsHolder() ;
        interfaces = 
                            new TreeSet<>() ;
        interfaces.add("org.hibernate.proxy.HibernateProxy");
        holder.setProxyInterfaces(interfaces);
        holder.setClassName("io.debezium.platform.data.model.SourceEntity$HibernateProxy$TmWnuscY");
        proxyMap.put("io.debezium.platform.data.model.SourceEntity", holder);
        holder = 
                        new PreGeneratedProxies.ProxyClassDetailsHolder() ;
        interfaces = 
                            new TreeSet<>() ;
        interfaces.add("org.hibernate.proxy.HibernateProxy");
        holder.setProxyInterfaces(interfaces);
        holder.setClassName("io.debezium.platform.data.model.TransformEntity$HibernateProxy$ZD9OnIZj");
        proxyMap.put("io.debezium.platform.data.model.TransformEntity", holder);
        holder = 
                        new PreGeneratedProxies.ProxyClassDetailsHolder() ;
        interfaces = 
                            new TreeSet<>() ;
        interfaces.add("org.hibernate.proxy.HibernateProxy");
        holder.setProxyInterfaces(interfaces);
        holder.setClassName("io.debezium.platform.data.model.VaultEntity$HibernateProxy$zIvpiQsk");
        proxyMap.put("io.debezium.platform.data.model.VaultEntity", holder);
        holder = 
                        new PreGeneratedProxies.ProxyClassDetailsHolder() ;
        interfaces = 
                            new TreeSet<>() ;
        interfaces.add("org.hibernate.proxy.HibernateProxy");
        holder.setProxyInterfaces(interfaces);
        // The nested Predicate class is keyed by its binary name, TransformEntity$Predicate.
        holder.setClassName("io.debezium.platform.data.model.TransformEntity$Predicate$HibernateProxy$uePphkft");
        proxyMap.put("io.debezium.platform.data.model.TransformEntity$Predicate", holder);
        // The table is complete before the recorder is built.
        proxies.setProxies(proxyMap);
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(proxies);
        // The mapping is looked up when this task runs, so the configuration must already be
        // available. The cast assumes the global Config is a SmallRyeConfig.
        context.putValue("proxykey50", recorder.jpaConfigSupplier(((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm")));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]{};
    }
}
