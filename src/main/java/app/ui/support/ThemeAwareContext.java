/*
 * Abstract ContextWrapper created with a null base context. Its static checkResources tests
 * whether a context's resources are a BaseManifestNode.
 */
package app.ui.support;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ThemeAwareContext extends ContextWrapper {
    public static final Object placeholder = null;

    protected ThemeAwareContext() {
        super(null);
    }

    public static void checkResources(Context context) {
        if (!(context.getResources() instanceof BaseManifestNode)) {
            context.getResources();
            int nextItemAfterFlag = ModeDefaults.defaultMode;
        }
    }
}
