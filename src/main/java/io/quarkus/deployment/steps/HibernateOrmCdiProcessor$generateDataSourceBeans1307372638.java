/*
 * Builds a PreGeneratedProxies table that maps seven entity class names to the names of their
 * ready-made proxy classes, each listing org.hibernate.proxy.HibernateProxy as its interface, and
 * gives it to HibernateOrmRecorder. The recorder then supplies three values for "<default>": a
 * session factory supplier under proxykey99, a session supplier under proxykey103 and a stateless
 * session supplier under proxykey104. generateJpaConfigBean builds the same table separately, so
 * an entry added to one and not the other leaves the two recorders with different tables.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class HibernateOrmCdiProcessor$generateDataSourceBeans1307372638 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] parameters) {
        Map<String, PreGeneratedProxies.ProxyClassDetailsHolder> proxyMap;
        PreGeneratedProxies.ProxyClassDetailsHolder holder;
        Set<String> interfaces;
        PreGeneratedProxies proxies = new PreGeneratedProxies();
        // Keys are entity class names. HashMap.put replaces an earlier holder for a repeated key,
        // so each entity must appear only once.
        proxyMap = 
                new HashMap<>() ;
        // Each entry gets a new holder and a new interface set. Reusing the previous holder object
        // would make the entries already in the map change along with it.
        holder = 
                    new PreGeneratedProxies.ProxyClassDetailsHolder() ;
        // A TreeSet keeps the interface names sorted and without duplicates.
        interfaces = 
                        new TreeSet<>() ;
        interfaces.add("org.hibernate.proxy.HibernateProxy");
        holder.setProxyInterfaces(interfaces);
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
        // For the nested TransformEntity$Predicate class, the binary name with $ is used in both
        // the key and the proxy class name.
        holder.setClassName("io.debezium.platform.data.model.TransformEntity$Predicate$HibernateProxy$uePphkft");
        proxyMap.put("io.debezium.platform.data.model.TransformEntity$Predicate", holder);
        // The map is set on proxies before the recorder is built, so the recorder receives the
        // complete table.
        proxies.setProxies(proxyMap);
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(proxies);
        // All three suppliers come from one recorder and are requested for the same "<default>"
        // name.
        context.putValue("proxykey99", recorder.sessionFactorySupplier("<default>"));
        context.putValue("proxykey103", recorder.sessionSupplier("<default>"));
        context.putValue("proxykey104", recorder.statelessSessionSupplier("<default>"));
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
