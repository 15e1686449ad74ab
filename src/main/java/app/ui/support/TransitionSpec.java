/*
 * A contract with an enabled check, a fraction adjuster and a suspend run that takes a
 * MutatePriority. Interactive and skippable both default to true.
 */
package app.ui.support;

import androidx.compose.foundation.MutatePriority;
import kotlin.coroutines.Continuation;

public interface TransitionSpec {
    boolean isEnabled();

    float adjust(float fraction);

    Object run(MutatePriority priority, Function2 block, Continuation $completion);

    default boolean isInteractive() {
        return true;
    }

    default boolean isSkippable() {
        return true;
    }
}
