package app.ui.support;

import android.os.Handler;

/**
 * The owner of a notification observer (NotificationObserverImpl): new-notification work is posted
 * to its handler, and is dropped while it has none.
 */
public class NotificationHost {
    public Handler handler;
}
