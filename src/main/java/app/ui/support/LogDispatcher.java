package app.ui.support;

/**
 * Routes log events, chosen by the constructor used, either to standard output, formatted from the
 * time, tag, message and event, or to each callback in an array in order.
 */
public final class LogDispatcher implements Callback {
    // 0 prints through a formatter, 1 forwards to the callbacks
    public final int mode;
    public Object delegates;

    public LogDispatcher() {
        mode = 0;
    }

    public LogDispatcher(Callback[] callbacks) {
        mode = 1;
        delegates = callbacks;
    }

    @Override
    public final void onEvent(int event, final String tag, final String message) {
        if (mode == 0) {
            // In this mode delegates must already hold an ArrangementHelper, since it is cast and
            // used directly.
            ArrangementHelper dispatcher = (ArrangementHelper) delegates;
            String string = dispatcher.resolve(System.currentTimeMillis(), tag, message, event).toString();
            System.out.println(string);
            return;
        }
        Callback[] callbacks = (Callback[]) delegates;
        for (Callback callback : callbacks) {
            callback.onEvent(event, tag, message);
        }
    }
}
