/*
 * Singleton instance of the Metadata annotation with no member values. It compares equal to any
 * Metadata instance and hashes to 0, as an annotation without members does. It prints as "@" plus
 * the class name plus "()".
 */
package app.ui.support;

public final class EmptyAnnotation implements Metadata {
    public static final EmptyAnnotation INSTANCE = new EmptyAnnotation();

    @Override
    public final Class annotationType() {
        return Metadata.class;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Metadata;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendClassName(Metadata.class, new StringBuilder("@"), "()");
    }
}
