/*
 * Declares the UiAutomation operations the program calls: waiting for idle, getting and setting
 * service info, event listening, root node lookup, running a command while awaiting an event, and
 * input injection.
 */
package app.ui.support;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.UiAutomation;
import android.view.InputEvent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.concurrent.TimeoutException;

public interface UiAutomationConnection {
  /**
   * Declared to throw TimeoutException, so callers must handle the idle wait running out.
   */
  void waitForIdle(long idleTimeout, long globalTimeout) throws TimeoutException;

  void setServiceInfo(AccessibilityServiceInfo info);

  AccessibilityServiceInfo getServiceInfo();

  void setOnAccessibilityEventListener(UiAutomation.OnAccessibilityEventListener listener);

  AccessibilityNodeInfo getRootInActiveWindow();

  /**
   * Runs command and returns an event accepted by filter, or throws TimeoutException once
   * timeoutMillis passes.
   */
  AccessibilityEvent executeAndWaitForEvent(Runnable command,
                                            UiAutomation.AccessibilityEventFilter filter,
                                            long timeoutMillis) throws TimeoutException;

  boolean injectInputEvent(InputEvent event, boolean sync);
}
