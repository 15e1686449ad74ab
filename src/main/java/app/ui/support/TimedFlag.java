/*
 * Plain holder pairing a boolean enabled state with a long timestamp.
 */
package app.ui.support;

public final class TimedFlag {
    public boolean enabled;
    public long timestamp;
}
