/*
 * Lets implementers supply only onFrame and onEvent. onStart and tick both just call onFrame,
 * onCancel does nothing, isSuppressed is false and the default duration is
 * DurationDefaults.DEFAULT.
 */
package app.ui.support;


import androidx.compose.foundation.MutatePriority;
public interface GestureHandler extends LifecycleCallbacks2 {
    @Override
    default void onStart() {
        onFrame();
    }

    void onFrame();

    void onEvent(PointerEventClassifier event, MutatePriority pass, long bounds);

    default void onCancel() {
    }

    default void tick() {
        onFrame();
    }

    default boolean isSuppressed() {
        return false;
    }

    default long getDefaultDuration() {
        return DurationDefaults.DEFAULT;
    }
}
