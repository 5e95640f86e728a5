/*
 * Describes EntityViewMessageBodyReader to the Quarkus ArC container as a Singleton-scoped bean.
 * The constructor receives suppliers for the Providers and UriInfo injection points. It builds
 * Instance providers for the entityViewManager, objectMapper and paramConverterProviders fields,
 * along with the set of bean types. get(CreationalContext) hands lookup to the active Singleton
 * context, which calls create when it needs an instance. create runs doCreate, which instantiates
 * the reader, fills its five fields in a fixed order and then calls init. The bean is its own
 * Supplier, and equality and hashing rest only on the fixed identifier.
 */
package com.renrador.persistence.integration.jaxrs.jackson;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.inject.Singleton;
import jakarta.ws.rs.core.UriInfo;
import jakarta.ws.rs.ext.Providers;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class EntityViewMessageBodyReader_Bean implements InjectableBean, Supplier {
   /**
    * These are the bean types the container matches injection requests against: the reader class,
    * MessageBodyReader<Object> and Object.
    */
   private final Set types;
   /**
    * providersSupplier and uriInfoSupplier come from the constructor's caller, and the other three
    * are built in the constructor around InstanceProvider objects. Each yields the provider that
    * doCreate asks for its field's value.
    */
   private final Supplier providersSupplier;
   private final Supplier objectMapperSupplier;
   private final Supplier uriInfoSupplier;
   private final Supplier paramConverterSupplier;
   private final Supplier entityViewManagerSupplier;

   /**
    * The fixed identifier returned here is the only thing equals compares.
    */
   public String getIdentifier() {
      return "jBmzmE2NCUw0tePUUMdtTwEPJHM";
   }

   /**
    * Returning itself lets the bean be passed wherever a Supplier of it is expected.
    */
   public Object get() {
      return this;
   }

   /**
    * Fields are filled in the order entityViewManager, objectMapper, paramConverterProviders,
    * providers, uriInfo. The first failure stops creation and is rethrown wrapped in a
    * RuntimeException whose message names that field. Later fields then stay unset and init never
    * runs.
    */
   private EntityViewMessageBodyReader doCreate(CreationalContext context) {
      EntityViewMessageBodyReader reader = new EntityViewMessageBodyReader();

      try {
         Object entityViewManagerProvider = this.entityViewManagerSupplier.get();
         // The child context is linked to the reader's own creational context, so whatever the
         // provider creates for this field is recorded under the reader.
         CreationalContextImpl entityViewManagerContext = CreationalContextImpl.child((InjectableReferenceProvider)entityViewManagerProvider, context);
         // The field receives an Instance handle rather than the EntityViewManager itself. The
         // manager is looked up only when the reader asks the handle for it.
         reader.entityViewManager = (Instance)((InjectableReferenceProvider)entityViewManagerProvider).get(entityViewManagerContext);
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<com.renrador.persistence.view.EntityViewManager> com.renrador.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader.entityViewManager", e);
      }

      try {
         Object objectMapperProvider = this.objectMapperSupplier.get();
         CreationalContextImpl objectMapperContext = CreationalContextImpl.child((InjectableReferenceProvider)objectMapperProvider, context);
         reader.objectMapper = (Instance)((InjectableReferenceProvider)objectMapperProvider).get(objectMapperContext);
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<com.fasterxml.jackson.databind.ObjectMapper> com.renrador.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader.objectMapper", e);
      }

      try {
         Object paramConverterProvider = this.paramConverterSupplier.get();
         CreationalContextImpl paramConverterContext = CreationalContextImpl.child((InjectableReferenceProvider)paramConverterProvider, context);
         reader.paramConverterProviders = (Instance)((InjectableReferenceProvider)paramConverterProvider).get(paramConverterContext);
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<jakarta.ws.rs.ext.ParamConverterProvider> com.renrador.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader.paramConverterProviders", e);
      }

      try {
         Object providersProvider = this.providersSupplier.get();
         CreationalContextImpl providersContext = CreationalContextImpl.child((InjectableReferenceProvider)providersProvider, context);
         reader.providers = (Providers)((InjectableReferenceProvider)providersProvider).get(providersContext);
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting jakarta.ws.rs.ext.Providers com.renrador.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader.providers", e);
      }

      try {
         Object uriInfoProvider = this.uriInfoSupplier.get();
         CreationalContextImpl uriInfoContext = CreationalContextImpl.child((InjectableReferenceProvider)uriInfoProvider, context);
         reader.uriInfo = (UriInfo)((InjectableReferenceProvider)uriInfoProvider).get(uriInfoContext);
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting jakarta.ws.rs.core.UriInfo com.renrador.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader.uriInfo", e);
      }

      // init runs only after all five fields are set, so it can rely on any of them.
      reader.init();
      return reader;
   }

   /**
    * Runtime exceptions, including the wrapped injection errors from doCreate, pass through
    * unchanged. Any other exception is wrapped in CreationException.
    */
   public EntityViewMessageBodyReader create(CreationalContext context) {
      try {
         return this.doCreate(context);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new CreationException(e);
         }
      }
   }

   /**
    * A fresh creational context is made on every call. The Singleton context returns its existing
    * reader when it has one and calls create only the first time, so one reader serves the
    * container.
    */
   public EntityViewMessageBodyReader get(CreationalContext context) {
      Context activeContext = Arc.container().getActiveContext(Singleton.class);
      CreationalContextImpl creationalContext = new CreationalContextImpl(this);
      return (EntityViewMessageBodyReader)activeContext.get(this, creationalContext);
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public int getPriority() {
      return 4999;
   }

   public Class getBeanClass() {
      return EntityViewMessageBodyReader.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * Equality ignores the class: any InjectableBean reporting the same identifier counts as equal.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null) {
         if (o instanceof InjectableBean) {
            InjectableBean bean = (InjectableBean)o;
            return "jBmzmE2NCUw0tePUUMdtTwEPJHM".equals(bean.getIdentifier());
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   /**
    * The hash is the same for every instance, which keeps it consistent with equals, since equals
    * never depends on instance state.
    */
   public int hashCode() {
      return 1472868031;
   }

   public String toString() {
      return Beans.toString(this);
   }

   /**
    * Classes are loaded through the thread's context class loader with initialization turned off,
    * so no static initializer of the named classes runs here.
    */
   public EntityViewMessageBodyReader_Bean(Supplier providersSupplier, Supplier uriInfoSupplier) {
      try {
         this.providersSupplier = providersSupplier;
         this.uriInfoSupplier = uriInfoSupplier;
         this.types = Sets.of(Class.forName("com.renrador.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader", false, Thread.currentThread().getContextClassLoader()), new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.MessageBodyReader", false, Thread.currentThread().getContextClassLoader()), new Type[]{Object.class}, (Type)null), Object.class);
         Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         Type[] typeArguments = new Type[]{Class.forName("com.renrador.persistence.view.EntityViewManager", false, Thread.currentThread().getContextClassLoader())};
         ParameterizedTypeImpl instanceType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), typeArguments, (Type)null);
         HashSet annotations = new HashSet();
         annotations.add(InjectLiteral.INSTANCE);
         // Each InstanceProvider records the requested Instance type, its qualifiers, this bean as
         // owner, the field's annotations and the reflected field. The reflected field ties the
         // injection point to that field of the reader.
         InstanceProvider entityViewManagerProvider = new InstanceProvider(instanceType, qualifiers, this, annotations, Reflections.findField(EntityViewMessageBodyReader.class, "entityViewManager"), -1, false);
         // Wrapping the provider in FixedValueSupplier gives these three the same Supplier form as
         // the two passed in, so doCreate handles all five alike.
         this.entityViewManagerSupplier = new FixedValueSupplier(entityViewManagerProvider);
         qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         typeArguments = new Type[]{Class.forName("com.fasterxml.jackson.databind.ObjectMapper", false, Thread.currentThread().getContextClassLoader())};
         instanceType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), typeArguments, (Type)null);
         annotations = new HashSet();
         annotations.add(InjectLiteral.INSTANCE);
         InstanceProvider objectMapperProvider = new InstanceProvider(instanceType, qualifiers, this, annotations, Reflections.findField(EntityViewMessageBodyReader.class, "objectMapper"), -1, false);
         this.objectMapperSupplier = new FixedValueSupplier(objectMapperProvider);
         // paramConverterProviders is qualified with @Any only, so its Instance covers every
         // ParamConverterProvider bean whatever other qualifiers it has.
         qualifiers = new HashSet();
         qualifiers.add(Any.Literal.INSTANCE);
         typeArguments = new Type[]{Class.forName("jakarta.ws.rs.ext.ParamConverterProvider", false, Thread.currentThread().getContextClassLoader())};
         instanceType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), typeArguments, (Type)null);
         annotations = new HashSet();
         annotations.add(Any.Literal.INSTANCE);
         annotations.add(InjectLiteral.INSTANCE);
         InstanceProvider paramConverterProvider = new InstanceProvider(instanceType, qualifiers, this, annotations, Reflections.findField(EntityViewMessageBodyReader.class, "paramConverterProviders"), -1, false);
         this.paramConverterSupplier = new FixedValueSupplier(paramConverterProvider);
      } catch (Throwable e) {
         // A failure such as a missing class is rethrown unchecked, so construction of the bean
         // fails.
         throw sneakyThrow(e);
      }
   }

   // Rethrows any throwable without the compiler requiring it to be declared.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
