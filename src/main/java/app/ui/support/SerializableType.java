/*
 * Declares an abstract Serializable type whose subclasses check compatibility, cast to a class,
 * convert values, build a Jackson ObjectIdGenerator.IdKey and return the type from getOriginal.
 */
package app.ui.support;

import com.fasterxml.jackson.annotation.ObjectIdGenerator;
import java.io.Serializable;

public abstract class SerializableType implements Serializable {
    public abstract boolean isCompatibleWith(SerializableType other);

    public abstract SerializableType castTo(Class targetClass);

    public abstract Object convertValue(Object value);

    public abstract ObjectIdGenerator.IdKey toCodec(Object value);

    public abstract SerializableType getOriginal();
}
