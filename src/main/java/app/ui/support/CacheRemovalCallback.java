/*
 * Completion callback for a pending load: whether it receives an animation state (mode 0) or a
 * throwable (any other mode), it removes its key from the registry's shared pending map and sets
 * its done flag. Once the map is empty, it tells the registry it is idle. Both branches take the
 * same steps; only the cast of the incoming data differs.
 */
package app.ui.support;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheRemovalCallback implements ResultCallback3 {
    public final int mode;
    public final String key;
    public final AtomicBoolean done;

    public CacheRemovalCallback(String key, AtomicBoolean done, int mode) {
        this.mode = mode;
        this.key = key;
        this.done = done;
    }

    @Override
    public void onResult(Object data) {
        switch (this.mode) {
            case 0 -> {
                LottieAnimationState lottieAnimationState = (LottieAnimationState) data;
                HashMap map = LoadTaskRegistry.PENDING;
                map.remove(this.key);
                this.done.set(true);
                // The size is checked after the removal, so onIdle also fires when the key was
                // already absent and the map was already empty.
                if (map.size() == 0) {
                    LoadTaskRegistry.onIdle();
                }
            }
            default -> {
                Throwable th = (Throwable) data;
                HashMap map2 = LoadTaskRegistry.PENDING;
                map2.remove(this.key);
                this.done.set(true);
                if (map2.size() == 0) {
                    LoadTaskRegistry.onIdle();
                }
            }
        }
    }
}
