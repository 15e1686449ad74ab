/*
 * Keeps only the Context passed at construction, in a public final field that is assigned once and
 * read directly.
 */
package app.ui.support;

import android.content.Context;

/**
 * The app-wide repository of the app component (ObjectProvider type 1), built once on the application context.
 */
public final class AppRepository {
    public final Context context;

    public AppRepository(Context context) {
        this.context = context;
    }
}
