/*
 * Listener that receives numbered events with serializable payloads, plus a close notification.
 */
package app.ui.support;

import java.io.Serializable;

public interface EventListener2 {
    void onEvent(int eventId, Serializable data);

    void onClose();
}
