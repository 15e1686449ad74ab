/*
 * Declares a DeclarationDescriptor that also reports a variance, reified and crossinline flags,
 * upper bounds, a parent, a default type and an index.
 */
package app.ui.support;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import java.util.List;

public interface Reporter extends DeclarationDescriptor {
    Variance getVariance2();

    boolean isCrossinline();

    boolean isReified();

    List getUpperBounds();

    Reporter getParent();

    SimpleType getDefaultType2();

    int getIndex();
}
