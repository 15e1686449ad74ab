/*
 * Both fields are public and static, and the class offers no accessors. The locking rule therefore
 * holds only because each caller wraps its own access in synchronized (LOCK).
 */
package app.ui.support;

import java.util.HashMap;

/**
 * When each package last had a push intent handled (PushService, Action kind 16): package name
 * to IntentRecord. The map is a plain HashMap; every read and write holds LOCK.
 */
public final class PushThrottleRegistry {
    public static final Object LOCK = new Object();
    public static final HashMap<String, IntentRecord> LAST_INTENT_TIMES = new HashMap<>();

    private PushThrottleRegistry() {
    }
}
