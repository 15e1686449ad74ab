/*
 * Holds a shared default description function, which ignores the context it gets and returns the
 * same empty string on every call.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;

/**
 * Defaults of the app list screen configuration (BaseAppListFilterContainerConfig). Only the member
 * that class names stands here; other files name unrelated members under this class name.
 */
public final class DefaultFilterConfig {
    /**
     * The default feature description (Context -> String shown by PagerSectionContent): a screen
     * that gives none has an empty description.
     */
    public static final Function1 DEFAULT_FEATURE_DESCRIPTION = context -> "";

    /**
     * Private constructor: the class only carries its static field.
     */
    private DefaultFilterConfig() {
    }
}
