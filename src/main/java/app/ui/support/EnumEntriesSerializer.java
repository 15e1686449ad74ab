/*
 * Serialized form of an enum entries list: it stores only the enum class, and on deserialization
 * readResolve rebuilds the entries from that class's constants.
 */
package app.ui.support;

import kotlin.enums.EnumEntriesKt;

import java.io.Serializable;

public final class EnumEntriesSerializer implements Serializable {
    private static final long serialVersionUID = 0L;

    // Field name is part of the serialized form.
    private final Class<Enum<?>> c;

    /**
     * The array's component type gives the enum class, so even an empty array identifies it.
     */
    public EnumEntriesSerializer(Enum[] entries) {
        KotlinSupport.checkNotNullParameter(entries, "entries");
        Class componentType = entries.getClass().getComponentType();
        KotlinSupport.checkNotNull(componentType);
        this.c = componentType;
    }

    /**
     * Java serialization calls this after reading and replaces this object with the entries list,
     * whose constants come in declaration order.
     */
    private final Object readResolve() {
        Object[] enumConstants = c.getEnumConstants();
        KotlinSupport.checkNotNullExpressionValue(enumConstants, "getEnumConstants(...)");
        return EnumEntriesKt.enumEntries((Enum[]) enumConstants);
    }
}
