/*
 * Lazily creates one background HandlerThread named "thanos.bg" and a LatchedMessageHandler on its
 * looper, both shared through getHandler. getHandler refuses to run while ConfigConstants.state is
 * 0 or countOf(state) is below 1. Creation is guarded by the class lock.
 */
package app.ui.support;

import android.os.HandlerThread;

public final class Schedulers extends HandlerThread {
    public static Schedulers instance;
    public static LatchedMessageHandler handler;

    public static LatchedMessageHandler getHandler() {
        int state = ConfigConstants.state;
        if (state == 0 || StringBuilderUtils.countOf(state) < 1) {
            throw new IllegalStateException("System is not ready!!!");
        }
        synchronized (Schedulers.class) {
            if (instance == null) {
                instance = new Schedulers("thanos.bg", 10);
                // The thread must be started before getLooper, which returns a looper only once
                // the thread is running.
                Schedulers.instance.start();
                handler = new LatchedMessageHandler(Schedulers.instance.getLooper(), 0);
            }
            return handler;
        }
    }

    public Schedulers(String str, int i) {
        super(str, i);
    }
}
