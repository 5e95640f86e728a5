/*
 * Builds a Hibernate ByteBuddy proxy of ValuesEntity with an interceptor that has no session, and
 * checks what it answers without loading, what fails, and how the managed-entity links behave.
 */
package com.renrador.persistence.impl.function.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.hibernate.LazyInitializationException;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.pojo.bytebuddy.ByteBuddyInterceptor;
import org.junit.jupiter.api.Test;

class ValuesEntityProxyTest {

    @Test
    void uninitializedProxyAnswersItsIdentifierAndCannotLoadWithoutSession() throws Exception {
        ValuesEntity$HibernateProxy$htM14Vms proxy = new ValuesEntity$HibernateProxy$htM14Vms();
        // The two nulls are the composite id type and the session; getValue is given as the
        // identifier getter.
        proxy.$$_hibernate_set_interceptor(new ByteBuddyInterceptor(ValuesEntity.class.getName(), ValuesEntity.class,
                new Class<?>[] { HibernateProxy.class }, "abc", ValuesEntity.class.getMethod("getValue"),
                ValuesEntity.class.getMethod("setValue", String.class), null, null, false));

        // getValue is the identifier getter, so the interceptor answers with the stored id and
        // does not load.
        assertEquals("abc", proxy.getValue());
        assertEquals("abc", proxy.getHibernateLazyInitializer().getIdentifier());
        // toString needs the real entity, and with no session to load it the call fails.
        assertThrows(LazyInitializationException.class, proxy::toString);

        ValuesEntity next = new ValuesEntity();
        proxy.$$_hibernate_setNextManagedEntity(next);
        assertSame(next, proxy.$$_hibernate_getNextManagedEntity());
        assertSame(proxy, proxy.$$_hibernate_getEntityInstance());
    }
}
