/*
 * A lazy proxy subclass of ValuesEntity that sends toString, equals, hashCode, clone, getValue,
 * setValue, the $$_hibernate_read_value and $$_hibernate_write_value hooks, writeReplace and
 * getHibernateLazyInitializer through the static intercept helper to
 * ProxyConfiguration.InterceptorDispatcher. Each routed call passes the proxy itself, the matching
 * Method resolved once in the static initializer, its arguments boxed in an array, a default of
 * the return type and the interceptor kept in $$_hibernate_interceptor. That interceptor is
 * installed through $$_hibernate_set_interceptor and is null until then. The remaining
 * $$_hibernate_ methods for entity entries, managed-entity links, trackers and dirty attributes
 * are not routed and just call the superclass.
 */
package com.renrador.persistence.impl.function.entity;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class ValuesEntity$HibernateProxy$htM14Vms extends ValuesEntity implements HibernateProxy, ProxyConfiguration {
	/**
	 * Every routed call reads this field at call time, so an interceptor set later applies to all
	 * later calls.
	 */
	private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
	/**
	 * These Method handles are looked up on Object, ValuesEntity or HibernateProxy rather than on
	 * this class. The dispatcher therefore sees the supertype's method, not this override.
	 */
	private static final Method toStringMethod;
	private static final Method getValueMethod;
	private static final Method writeValueMethod;
	private static final Method getLazyInitializerMethod;
	private static final Method readValueMethod;
	private static final Method equalsMethod;
	private static final Method setValueMethod;
	private static final Method writeReplaceMethod;
	private static final Method cloneMethod;
	private static final Method hashCodeMethod;

	// Rethrows any throwable without the compiler requiring it to be declared.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	// Hands the call to the dispatcher; what it throws passes on unchanged through sneakyThrow.
	private static Object intercept(Object proxy, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
		try {
			return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, stubValue, interceptor);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public int hashCode() {
		// 0 here and false in equals are defaults that fit the primitive return types, and the
		// other routed methods pass null. The result is cast and unboxed, so it has to come back
		// as an Integer.
		return (Integer) intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
	}

	public boolean equals(Object other) {
		return (Boolean) intercept(this, equalsMethod, new Object[]{other}, false, $$_hibernate_interceptor);
	}

	protected Object clone() throws CloneNotSupportedException {
		return intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
	}

	public String toString() {
		return (String) intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
	}

	public String getValue() {
		return (String) intercept(this, getValueMethod, new Object[0], null, $$_hibernate_interceptor);
	}

	public void setValue(String value) {
		intercept(this, setValueMethod, new Object[]{value}, null, $$_hibernate_interceptor);
	}

	/**
	 * This method and the following $$_hibernate_ methods, up to the collection-tracker getter,
	 * bypass the interceptor. Entity-entry links and dirty tracking therefore act on the proxy's
	 * own inherited state.
	 */
	public Object $$_hibernate_getEntityInstance() {
		return super.$$_hibernate_getEntityInstance();
	}

	public EntityEntry $$_hibernate_getEntityEntry() {
		return super.$$_hibernate_getEntityEntry();
	}

	public void $$_hibernate_setEntityEntry(EntityEntry entry) {
		super.$$_hibernate_setEntityEntry(entry);
	}

	public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
		return super.$$_hibernate_getPreviousManagedEntity();
	}

	public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
		super.$$_hibernate_setPreviousManagedEntity(entity);
	}

	public ManagedEntity $$_hibernate_getNextManagedEntity() {
		return super.$$_hibernate_getNextManagedEntity();
	}

	public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
		super.$$_hibernate_setNextManagedEntity(entity);
	}

	public boolean $$_hibernate_useTracker() {
		return super.$$_hibernate_useTracker();
	}

	public void $$_hibernate_setUseTracker(boolean useTracker) {
		super.$$_hibernate_setUseTracker(useTracker);
	}

	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		return super.$$_hibernate_getInterceptor();
	}

	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
		super.$$_hibernate_setInterceptor(interceptor);
	}

	public void $$_hibernate_trackChange(String attributeName) {
		super.$$_hibernate_trackChange(attributeName);
	}

	public String[] $$_hibernate_getDirtyAttributes() {
		return super.$$_hibernate_getDirtyAttributes();
	}

	public boolean $$_hibernate_hasDirtyAttributes() {
		return super.$$_hibernate_hasDirtyAttributes();
	}

	public void $$_hibernate_clearDirtyAttributes() {
		super.$$_hibernate_clearDirtyAttributes();
	}

	public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
		super.$$_hibernate_suspendDirtyTracking(suspend);
	}

	public CollectionTracker $$_hibernate_getCollectionTracker() {
		return super.$$_hibernate_getCollectionTracker();
	}

	public String $$_hibernate_read_value() {
		// Unlike the neighbouring $$_hibernate_ methods, the read and write hooks for value are
		// routed. Access to value through them reaches the interceptor just as getValue and
		// setValue do.
		return (String) intercept(this, readValueMethod, new Object[0], null, $$_hibernate_interceptor);
	}

	public void $$_hibernate_write_value(String value) {
		intercept(this, writeValueMethod, new Object[]{value}, null, $$_hibernate_interceptor);
	}

	public Object writeReplace() {
		return intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
	}

	public LazyInitializer getHibernateLazyInitializer() {
		return (LazyInitializer) intercept(this, getLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
	}

	public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
		// The field is stored with no check, so passing null leaves later routed calls with a null
		// interceptor.
		this.$$_hibernate_interceptor = interceptor;
	}

	static {
		try {
			// Each Method is resolved once, when the class initializes. Any lookup failure is
			// rethrown unchecked, so the class fails to initialize instead of leaving a field
			// unset.
			toStringMethod = Object.class.getMethod("toString");
			getValueMethod = ValuesEntity.class.getMethod("getValue");
			writeValueMethod = ValuesEntity.class.getMethod("$$_hibernate_write_value", String.class);
			getLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
			readValueMethod = ValuesEntity.class.getMethod("$$_hibernate_read_value");
			equalsMethod = Object.class.getMethod("equals", Object.class);
			setValueMethod = ValuesEntity.class.getMethod("setValue", String.class);
			writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
			// clone is protected on Object and getMethod finds only public members, so this lookup
			// uses getDeclaredMethod.
			cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
			hashCodeMethod = Object.class.getMethod("hashCode");
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
}
