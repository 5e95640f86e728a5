// Stand-in for the entity-view library's ValuesEntity, which can't be had here, in the form that
// Hibernate's bytecode enhancement gives an entity; dirty tracking goes to Hibernate's own tracker.
package com.renrador.persistence.impl.function.entity;

import java.util.Objects;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

import org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.engine.spi.SelfDirtinessTracker;

/**
 * An entity keyed by its string value, in the shape that Hibernate's bytecode enhancement gives:
 * reads and writes of value pass through the attribute interceptor whenever one is set, and a
 * write that differs from the current value records "value" in a field tracker created on first
 * use. The entity entry, the previous and next managed-entity links and the use-tracker flag are
 * plain fields with getters and setters, and the collection tracker is always the no-op one.
 */
@Entity
public class ValuesEntity implements ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker {
    @Id
    private String value;
    private transient EntityEntry $$_hibernate_entityEntryHolder;
    private transient ManagedEntity $$_hibernate_previousManagedEntity;
    private transient ManagedEntity $$_hibernate_nextManagedEntity;
    private transient boolean $$_hibernate_useTracker;
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
    private transient SimpleFieldTracker $$_hibernate_tracker;

    public String getValue() {
        return $$_hibernate_read_value();
    }

    public void setValue(String value) {
        $$_hibernate_write_value(value);
    }

    public String $$_hibernate_read_value() {
        if ($$_hibernate_attributeInterceptor != null) {
            value = (String) $$_hibernate_attributeInterceptor.readObject(this, "value", value);
        }
        return value;
    }

    public void $$_hibernate_write_value(String value) {
        if (!Objects.equals(this.value, value)) {
            $$_hibernate_trackChange("value");
        }
        this.value = $$_hibernate_attributeInterceptor == null ? value
                : (String) $$_hibernate_attributeInterceptor.writeObject(this, "value", this.value, value);
    }

    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return $$_hibernate_entityEntryHolder;
    }

    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        $$_hibernate_entityEntryHolder = entry;
    }

    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return $$_hibernate_previousManagedEntity;
    }

    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
        $$_hibernate_previousManagedEntity = entity;
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
        $$_hibernate_nextManagedEntity = entity;
    }

    public boolean $$_hibernate_useTracker() {
        return $$_hibernate_useTracker;
    }

    public void $$_hibernate_setUseTracker(boolean useTracker) {
        $$_hibernate_useTracker = useTracker;
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        $$_hibernate_attributeInterceptor = interceptor;
    }

    public void $$_hibernate_trackChange(String attributeName) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attributeName);
    }

    public String[] $$_hibernate_getDirtyAttributes() {
        return $$_hibernate_tracker == null ? new String[0] : $$_hibernate_tracker.get();
    }

    public boolean $$_hibernate_hasDirtyAttributes() {
        return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
    }

    public void $$_hibernate_clearDirtyAttributes() {
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
    }

    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return NoopCollectionTracker.INSTANCE;
    }
}
