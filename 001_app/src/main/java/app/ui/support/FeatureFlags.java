package app.ui.support;

import java.util.List;

public abstract class FeatureFlags {
    /**
     * Holds one feature name; the list is built once at class load.
     */
    public static final List FEATURES = Collections2.listOf("TransformOriginInterruptionHandling");
}
