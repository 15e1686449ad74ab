/*
 * A plain immutable value: three final public fields set once by the constructor, with no
 * behaviour of its own.
 */
package app.ui.support;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;

/**
 * Result of enhancing one inflexible type (CompatHelper2.computeFlexibleType): the new type, or null
 * when nothing changed; the number of qualifier slots the type and its arguments used; and whether
 * the changed nullability came from a qualifier that only warns.
 */
public final class FlexibleResult {
    /**
     * Readers must test for null, which is an ordinary result here.
     */
    public final SimpleType type;
    public final int size;
    public final boolean nullable;

    public FlexibleResult(SimpleType type, int size, boolean nullable) {
        this.type = type;
        this.size = size;
        this.nullable = nullable;
    }
}
