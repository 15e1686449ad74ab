package app.ui.support;

import com.fasterxml.jackson.core.JsonLocation;

/**
 * Holds a known Object Id, the class it belongs to and the location
 * where it was found.
 */
public final class ObjectIdInfo
{
    public final Object objectId;

    public final Class<?> forClass;

    public final JsonLocation location;

    /**
     * No argument is checked for null.
     */
    public ObjectIdInfo(Object oid, Class<?> forClass, JsonLocation loc) {
        objectId = oid;
        this.forClass = forClass;
        location = loc;
    }

    @Override
    public final String toString() {
        // With %s, a null id or location prints as "null" instead of throwing.
        return String.format("Object id [%s] (for %s) at %s",
                objectId,
                ReflectionUtils2.getDescription(forClass), location);
    }
}
