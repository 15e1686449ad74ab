/*
 * Typed item for one TypeSort, with one shared instance per sort kept in a static registry. Static
 * setup builds instances for OBJECT, the primitive sorts, VOID and the primitive array sorts, plus
 * unknownInstance for METHOD_HANDLE and voidInstance for VAR_HANDLE, then registers the instances
 * from OBJECT through unknownInstance keyed by sort. Equality compares sorts, hashing and ordering
 * use the sort's descriptor string, and the Utf8String form of that descriptor is built lazily on
 * request.
 */
package app.ui.support;

import java.util.concurrent.ConcurrentHashMap;

public final class TypeDescriptor extends TypedItemBase {
    public static final TypeDescriptor defaultInstance;
    public static final TypeDescriptor unknownInstance;
    public static final TypeDescriptor voidInstance;
    public static final ConcurrentHashMap registry;
    public final TypeSort type;
    public Utf8String typeInfo;

    static {
        TypeDescriptor typeDescriptor = new TypeDescriptor(TypeSort.OBJECT);
        defaultInstance = typeDescriptor;
        TypeDescriptor typeDescriptor2 = new TypeDescriptor(TypeSort.BOOLEAN);
        TypeDescriptor typeDescriptor3 = new TypeDescriptor(TypeSort.BYTE);
        TypeDescriptor typeDescriptor4 = new TypeDescriptor(TypeSort.CHAR);
        TypeDescriptor typeDescriptor5 = new TypeDescriptor(TypeSort.DOUBLE);
        TypeDescriptor typeDescriptor6 = new TypeDescriptor(TypeSort.FLOAT);
        TypeDescriptor typeDescriptor7 = new TypeDescriptor(TypeSort.LONG);
        TypeDescriptor typeDescriptor8 = new TypeDescriptor(TypeSort.INT);
        TypeDescriptor typeDescriptor9 = new TypeDescriptor(TypeSort.SHORT);
        TypeDescriptor typeDescriptor10 = new TypeDescriptor(TypeSort.VOID);
        TypeDescriptor typeDescriptor11 = new TypeDescriptor(TypeSort.BOOLEAN_ARRAY);
        TypeDescriptor typeDescriptor12 = new TypeDescriptor(TypeSort.BYTE_ARRAY);
        TypeDescriptor typeDescriptor13 = new TypeDescriptor(TypeSort.CHAR_ARRAY);
        TypeDescriptor typeDescriptor14 = new TypeDescriptor(TypeSort.DOUBLE_ARRAY);
        TypeDescriptor typeDescriptor15 = new TypeDescriptor(TypeSort.FLOAT_ARRAY);
        TypeDescriptor typeDescriptor16 = new TypeDescriptor(TypeSort.LONG_ARRAY);
        TypeDescriptor typeDescriptor17 = new TypeDescriptor(TypeSort.INT_ARRAY);
        TypeDescriptor typeDescriptor18 = new TypeDescriptor(TypeSort.SHORT_ARRAY);
        unknownInstance = new TypeDescriptor(TypeSort.METHOD_HANDLE);
        voidInstance = new TypeDescriptor(TypeSort.VAR_HANDLE);
        // The registry must exist before the first register call below; register reads it, so
        // moving this line after those calls would throw NullPointerException.
        registry = new ConcurrentHashMap(1000, 0.75f);
        register(typeDescriptor);
        register(typeDescriptor2);
        register(typeDescriptor3);
        register(typeDescriptor4);
        register(typeDescriptor5);
        register(typeDescriptor6);
        register(typeDescriptor7);
        register(typeDescriptor8);
        register(typeDescriptor9);
        register(typeDescriptor10);
        register(typeDescriptor11);
        register(typeDescriptor12);
        register(typeDescriptor13);
        register(typeDescriptor14);
        register(typeDescriptor15);
        register(typeDescriptor16);
        register(typeDescriptor17);
        register(typeDescriptor18);
        register(unknownInstance);
    }

    public TypeDescriptor(TypeSort typeSort) {
        // A null sort and KNOWN_NULL are both rejected, so type is never null or KNOWN_NULL.
        if (typeSort == null) {
            throw new NullPointerException("type == null");
        }
        if (typeSort != TypeSort.KNOWN_NULL) {
            this.type = typeSort;
            this.typeInfo = null;
        } else {
            throw new UnsupportedOperationException("KNOWN_NULL is not representable");
        }
    }

    public static void register(TypeDescriptor typeDescriptor) {
        // putIfAbsent returns the existing entry for a sort already present, so registering a
        // second descriptor for, say, TypeSort.INT throws IllegalStateException instead of
        // replacing the first.
        if (registry.putIfAbsent(typeDescriptor.type, typeDescriptor) != null) {
            throw new IllegalStateException("Attempted re-init of ".concat(String.valueOf(typeDescriptor)));
        }
    }

    @Override
    public final String asString() {
        return this.type.toHumanString();
    }

    @Override
    public final int compareSameType(ConstantItem other) {
        // Casts other to TypeDescriptor and orders by descriptor string, so the result is negative
        // when this descriptor comes first in String.compareTo order.
        return this.type.descriptor.compareTo(((TypeDescriptor) other).type.descriptor);
    }

    public final Utf8String getDefaultTypeInfo() {
        // Builds the Utf8String on the first call and returns the cached one afterwards; typeInfo
        // starts null from the constructor.
        if (this.typeInfo == null) {
            this.typeInfo = new Utf8String(this.type.descriptor);
        }
        return this.typeInfo;
    }

    @Override
    public final String getTypeName() {
        return "type";
    }

    @Override
    public final TypeSort getType() {
        // Reports CLASS for every instance, whatever sort it wraps.
        return TypeSort.CLASS;
    }

    @Override
    public final int hashCode() {
        // Equal sorts give equal descriptors, so hashCode agrees with equals, which compares the
        // sort by identity.
        return this.type.descriptor.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("type{", this.type.toHumanString(), "}");
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TypeDescriptor)) {
            return false;
        }
        return this.type == ((TypeDescriptor) obj).type;
    }
}
