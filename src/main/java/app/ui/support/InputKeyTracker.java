package app.ui.support;

import android.hardware.input.InputManager;
import android.hardware.input.InputManagerGlobal;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;

import github.tornaco.android.thanos.core.util.OsUtils;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The input side of the profile engine (its IInput handle, DispatchHolder): the last key seen
 * and key injection.
 */
public final class InputKeyTracker extends PlaybackState {
    /** Key code of the last key event reported by the input hook; 0 before any. */
    public final AtomicInteger lastKey = new AtomicInteger();
    /** Uptime millis of that key event; 0 before any. */
    public final AtomicLong lastKeyTime = new AtomicLong();

    public InputKeyTracker(StartGuard server) {
        super(server);
    }

    /**
     * Presses the key: injects a down and an up event from the keyboard source and returns whether
     * both were accepted. Injection needs the system's INJECT_EVENTS permission.
     */
    public boolean injectKey(int keyCode) {
        long now = SystemClock.uptimeMillis();
        KeyEvent down = new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0);
        KeyEvent up = new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0);
        down.setSource(InputDevice.SOURCE_KEYBOARD);
        up.setSource(InputDevice.SOURCE_KEYBOARD);
        return inject(down) && inject(up);
    }

    private static boolean inject(KeyEvent event) {
        int mode = InputManager.INJECT_INPUT_EVENT_MODE_ASYNC;
        // InputManager.getInstance is gone from Android 14 on; InputManagerGlobal took its place.
        if (OsUtils.isUOrAbove()) {
            return InputManagerGlobal.getInstance().injectInputEvent(event, mode);
        }
        return InputManager.getInstance().injectInputEvent(event, mode);
    }
}
