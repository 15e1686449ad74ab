/*
 * Holds the fully qualified names of the two annotations kotlin.internal.NoInfer and
 * kotlin.internal.Exact, as a set.
 */
package app.ui.support;

import java.util.Set;

public abstract class InternalAnnotations {
    public static final Set annotationNames = ArrayCollections.toSet(new FqName[]{new FqName("kotlin.internal.NoInfer"),
            new FqName("kotlin.internal.Exact")});
}
