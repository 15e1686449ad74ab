/*
 * Holds one static Context for the whole process; each setContext call replaces the one before.
 */
package github.tornaco.android.thanos.core.app;

import android.content.Context;

/**
 * Process-wide holder of the context that core classes fall back on when no context is passed in.
 * The application sets it in attachBaseContext and again in onCreate.
 */
public final class AppGlobals {
    /**
     * Volatile so a value set on one thread is seen by readers on other threads without locking.
     */
    private static volatile Context context;

    private AppGlobals() {
    }

    public static void setContext(Context context) {
        AppGlobals.context = context;
    }

    /**
     * Null until the application has called {@link #setContext}.
     */
    public static Context getContext() {
        return context;
    }
}
