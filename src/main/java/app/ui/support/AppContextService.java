/*
 * Holds one Context for the component that asks for it; it stores the reference and adds no logic.
 */
package app.ui.support;

import android.content.Context;

/**
 * The app component's context service (ObjectProvider type 4; read as the smart-freeze repository), built on the application context.
 */
public final class AppContextService {
    public final Context context;

    public AppContextService(Context context) {
        this.context = context;
    }
}
