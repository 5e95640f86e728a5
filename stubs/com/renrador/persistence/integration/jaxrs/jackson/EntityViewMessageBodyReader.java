// Stand-in for the entity-view library's JSON body reader, which can't be had here: it reads a
// JSON body into the requested type with Jackson.
package com.renrador.persistence.integration.jaxrs.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.renrador.persistence.view.EntityViewManager;

import jakarta.enterprise.inject.Instance;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.UriInfo;
import jakarta.ws.rs.ext.MessageBodyReader;
import jakarta.ws.rs.ext.ParamConverterProvider;
import jakarta.ws.rs.ext.Providers;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public class EntityViewMessageBodyReader implements MessageBodyReader<Object> {
    Instance<EntityViewManager> entityViewManager;
    Instance<ObjectMapper> objectMapper;
    Instance<ParamConverterProvider> paramConverterProviders;
    Providers providers;
    UriInfo uriInfo;
    private ObjectMapper mapper;

    public void init() {
        mapper = objectMapper.isResolvable() ? objectMapper.get() : new ObjectMapper();
    }

    @Override
    public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        return mediaType != null && (mediaType.getSubtype().equals("json") || mediaType.getSubtype().endsWith("+json"));
    }

    @Override
    public Object readFrom(Class<Object> type, Type genericType, Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, String> httpHeaders, InputStream entityStream) throws IOException {
        // Plain Jackson, with entityViewManager never used; the entity-view library's reader
        // deserializes through an entity-view-aware mapper built on that manager.
        return mapper.readValue(entityStream, mapper.constructType(genericType));
    }
}
