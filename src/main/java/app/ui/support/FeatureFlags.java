/*
 * Holds a fixed one-element list of feature names, built once at class load.
 */
package app.ui.support;


import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class FeatureFlags {
    public static final List FEATURES = CollectionsKt.listOf("TransformOriginInterruptionHandling");
}
