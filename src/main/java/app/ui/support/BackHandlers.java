/*
 * Forwards all five arguments unchanged to the JVM signature of BackHandler. Here changed and
 * defaults are the Compose runtime's bit masks of changed and defaulted parameters.
 */
package app.ui.support;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Calls activity-compose's BackHandler with an explicit composer, which Kotlin callers outside a
 * composable cannot pass themselves.
 */
public final class BackHandlers {

    private BackHandlers() {
    }

    public static void handle(boolean enabled, Function0<kotlin.Unit> onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
