/*
 * Contract for providing composable content under a key and later releasing it.
 */
package app.ui.support;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public interface ValueBinder {
    void release(Object key);

    void provide(Object key, Function3 content, Composer composer, int changed);
}
