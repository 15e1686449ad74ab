/*
 * Field kinds, each with its starting default value; ENUM and MESSAGE have no fixed default, so
 * theirs is null.
 */
package app.ui.support;

import com.google.protobuf.ByteString;
import java.io.Serializable;

public enum FieldType {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    private final Object defaultDefault;

    FieldType(Serializable obj) {
        this.defaultDefault = obj;
    }
}
