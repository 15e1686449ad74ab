/*
 * Holds only the Context it was constructed with, in a public final field that is set once and
 * read directly.
 */
package app.ui.support;

import android.content.Context;

/**
 * The app component's navigator (ObjectProvider type 3), built once on the application context.
 */
public final class AppNavigator {
    public final Context context;

    public AppNavigator(Context context) {
        this.context = context;
    }
}
