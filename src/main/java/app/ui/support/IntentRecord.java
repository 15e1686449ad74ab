package app.ui.support;

/**
 * The last time (System.currentTimeMillis) a push intent for one package was handled; kept in
 * PushThrottleRegistry.LAST_INTENT_TIMES.
 */
public final class IntentRecord {
    public long time;
}
