/*
 * Forwards accessibility events into a shared TextEventTracker. Each event is handled while
 * holding owner.lock. Text-traversal events store their first text item in
 * owner.lastTraversedText. Every event ends with notifyAll, so threads waiting on that lock wake
 * up and can read the tracker again.
 */
package app.ui.support;

import android.app.UiAutomation;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;

/**
 * A listener to accessibility events which sends updates through an object.
 */
public final class AccessibilityTextListener implements UiAutomation.OnAccessibilityEventListener {
    public final TextEventTracker owner;

    public AccessibilityTextListener(TextEventTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        synchronized (owner.lock) {
            if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
                if (event.getText() != null && event.getText().size() > 0 && event.getText().get(0) != null) {
                    TextEventTracker target = owner;
                    String text = event.getText().get(0).toString();
                    target.getClass();
                }
            } else if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_TEXT_TRAVERSED_AT_MOVEMENT_GRANULARITY) {
                if (event.getText() != null && event.getText().size() > 0 && event.getText().get(0) != null) {
                    // Only a non-null first text item replaces the stored value; an event with a
                    // null or empty text list leaves the previous traversal text in place.
                    owner.lastTraversedText = event.getText().get(0).toString();
                }
                // The log prints whatever is stored, which may be the text of an earlier event.
                if (TextEventTracker.DEBUG) {
                    Log.d("ec7", "Last text selection reported: " + owner.lastTraversedText);
                }
            }
            // Runs for every event type, not only the two checked above, so unrelated events also
            // wake the waiters.
            owner.lock.notifyAll();
        }
    }
}
