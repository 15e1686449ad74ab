/*
 * A single-method callback: callers pass the switch's new value and learn whether it was accepted.
 */
package app.ui.support;

import java.io.Serializable;

/**
 * Takes the new value of the "bypass smart stand-by while a window is visible" switch; true means
 * the value was taken.
 */
public interface ToggleCallback {
    boolean setSmartStandByBypass(Serializable value);
}
