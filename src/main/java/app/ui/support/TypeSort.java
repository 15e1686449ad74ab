/*
 * Models type descriptors as interned objects, so code can compare types with == and turn them
 * back into Java source spelling. One concurrent table is shared by all threads and is filled
 * first with the primitive, common class and primitive-array types. fromDescriptor validates any
 * new descriptor before adding it, and toHumanString walks array descriptors back through
 * fromDescriptor.
 */
package app.ui.support;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A type of the dex code model, named by its type descriptor ("I", "Ljava/lang/String;", "[B").
 * Instances are interned: fromDescriptor returns the one instance for a descriptor, so types
 * compare by identity. KNOWN_NULL is the type of the null constant ("&lt;null&gt;").
 */
public final class TypeSort {
    /**
     * This must stay declared above the constants. Static fields initialise in source order, so
     * the constants' intern calls would otherwise find this map null and class initialisation
     * would fail.
     */
    private static final ConcurrentHashMap<String, TypeSort> INTERNED = new ConcurrentHashMap<>(10000, 0.75f);

    /**
     * fromDescriptor returns these instances from the table. A table hit is the only way V and
     * <null> pass, because both fail the class-descriptor check further down.
     */
    public static final TypeSort BOOLEAN = intern(new TypeSort("Z"));
    public static final TypeSort BYTE = intern(new TypeSort("B"));
    public static final TypeSort CHAR = intern(new TypeSort("C"));
    public static final TypeSort DOUBLE = intern(new TypeSort("D"));
    public static final TypeSort FLOAT = intern(new TypeSort("F"));
    public static final TypeSort INT = intern(new TypeSort("I"));
    public static final TypeSort LONG = intern(new TypeSort("J"));
    public static final TypeSort SHORT = intern(new TypeSort("S"));
    public static final TypeSort VOID = intern(new TypeSort("V"));
    public static final TypeSort KNOWN_NULL = intern(new TypeSort("<null>"));
    public static final TypeSort OBJECT = intern(new TypeSort("Ljava/lang/Object;"));
    public static final TypeSort STRING = intern(new TypeSort("Ljava/lang/String;"));
    public static final TypeSort CLASS = intern(new TypeSort("Ljava/lang/Class;"));
    public static final TypeSort METHOD_HANDLE = intern(new TypeSort("Ljava/lang/invoke/MethodHandle;"));
    public static final TypeSort VAR_HANDLE = intern(new TypeSort("Ljava/lang/invoke/VarHandle;"));
    public static final TypeSort BOOLEAN_ARRAY = intern(new TypeSort("[Z"));
    public static final TypeSort BYTE_ARRAY = intern(new TypeSort("[B"));
    public static final TypeSort CHAR_ARRAY = intern(new TypeSort("[C"));
    public static final TypeSort DOUBLE_ARRAY = intern(new TypeSort("[D"));
    public static final TypeSort FLOAT_ARRAY = intern(new TypeSort("[F"));
    public static final TypeSort INT_ARRAY = intern(new TypeSort("[I"));
    public static final TypeSort LONG_ARRAY = intern(new TypeSort("[J"));
    public static final TypeSort SHORT_ARRAY = intern(new TypeSort("[S"));

    /** The type descriptor, e.g. "Ljava/lang/Object;". */
    public final String descriptor;

    private TypeSort(String descriptor) {
        this.descriptor = descriptor;
    }

    private static TypeSort intern(TypeSort type) {
        // putIfAbsent keeps the first instance stored for a descriptor. When two threads race on
        // the same new descriptor, the loser gets the winner's object, so identity comparison
        // stays correct.
        TypeSort existing = INTERNED.putIfAbsent(type.descriptor, type);
        return existing != null ? existing : type;
    }

    /**
     * The interned type for a field type descriptor: a primitive letter, "L" + internal class name
     * + ";", or "[" + an element descriptor. "V" is accepted for void.
     *
     * @throws NullPointerException when descriptor is null
     * @throws IllegalArgumentException when descriptor is not a valid type descriptor
     */
    public static TypeSort fromDescriptor(String descriptor) {
        if (descriptor == null) {
            throw new NullPointerException("descriptor == null");
        }
        TypeSort known = INTERNED.get(descriptor);
        if (known != null) {
            return known;
        }
        if (descriptor.startsWith("[")) {
            // Validates the element type; void and the null type cannot be array elements.
            TypeSort element = fromDescriptor(descriptor.substring(1));
            if (element == VOID || element == KNOWN_NULL) {
                throw new IllegalArgumentException("bad descriptor: " + descriptor);
            }
            return intern(new TypeSort(descriptor));
        }
        int length = descriptor.length();
        // Anything else must have the form L name ; with at least one name character, so L; and
        // unknown single letters such as X are rejected here.
        if (length < 3 || descriptor.charAt(0) != 'L' || descriptor.charAt(length - 1) != ';') {
            throw new IllegalArgumentException("bad descriptor: " + descriptor);
        }
        for (int i = 1; i < length - 1; i++) {
            char c = descriptor.charAt(i);
            // Slashes between package names are allowed. Dots, brackets, semicolons and
            // parentheses inside the name are rejected, so Ljava.lang.String; fails.
            if (c == '.' || c == '[' || c == ';' || c == '(' || c == ')') {
                throw new IllegalArgumentException("bad descriptor: " + descriptor);
            }
        }
        return intern(new TypeSort(descriptor));
    }

    /**
     * The type as Java source writes it: "int", "java.lang.String", "byte[]". The null type gives
     * its descriptor.
     */
    public String toHumanString() {
        switch (this.descriptor) {
            case "Z":
                return "boolean";
            case "B":
                return "byte";
            case "C":
                return "char";
            case "D":
                return "double";
            case "F":
                return "float";
            case "I":
                return "int";
            case "J":
                return "long";
            case "S":
                return "short";
            case "V":
                return "void";
            default:
                break;
        }
        if (this.descriptor.startsWith("[")) {
            // Each bracket adds one [], so [[Ljava/lang/String; becomes java.lang.String[][]. The
            // call cannot throw here, because this descriptor and its element were validated when
            // they were interned.
            return fromDescriptor(this.descriptor.substring(1)).toHumanString() + "[]";
        }
        if (this.descriptor.startsWith("L")) {
            // Drops the leading L and the trailing ; and turns package slashes into dots; a $ in a
            // nested class name stays as it is.
            return this.descriptor.substring(1, this.descriptor.length() - 1).replace('/', '.');
        }
        return this.descriptor;
    }

    /**
     * There is no equals override. Each descriptor has exactly one instance, so the inherited
     * identity equality and hash agree with descriptor equality.
     */
    @Override
    public String toString() {
        return this.descriptor;
    }
}
