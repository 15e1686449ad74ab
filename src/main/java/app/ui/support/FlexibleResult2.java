/*
 * An immutable pair set once by the constructor; unlike FlexibleResult it carries no warning-only
 * flag.
 */
package app.ui.support;

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

/**
 * Result of enhancing a possibly flexible type (CompatHelper2.computeProjection): the new type, or
 * null when nothing changed, and the number of qualifier slots it used.
 */
public final class FlexibleResult2 {
    /**
     * Null is an ordinary result here.
     */
    public final UnwrappedType type;
    public final int size;

    public FlexibleResult2(UnwrappedType type, int size) {
        this.type = type;
        this.size = size;
    }
}
