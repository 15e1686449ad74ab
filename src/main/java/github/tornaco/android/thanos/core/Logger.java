/*
 * Each Logger keeps only its tag. The adapter is one static field shared by every instance, so
 * setting it redirects all loggers at once, including ones made earlier. Every level method
 * funnels into the private println.
 */
package github.tornaco.android.thanos.core;

import android.util.Log;

/**
 * Tagged logger of the core classes. Lines go to the adapter set with {@code setLogAdapter}, or to
 * android.util.Log while none is set.
 */
public class Logger {
    /**
     * Volatile, so an adapter set on one thread is seen by loggers on every other thread.
     */
    private static volatile LogAdapter adapter;

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    static void setAdapter(LogAdapter logAdapter) {
        adapter = logAdapter;
    }

    public void i(Object message) {
        // String.valueOf turns a null message into the text null instead of failing.
        println(Log.INFO, String.valueOf(message));
    }

    public void w(Object message) {
        println(Log.WARN, String.valueOf(message));
    }

    public void e(Object message) {
        println(Log.ERROR, String.valueOf(message));
    }

    /**
     * The stack trace of e follows the message on the next line.
     */
    public void e(Throwable e, Object message) {
        println(Log.ERROR, message + "\n" + Log.getStackTraceString(e));
    }

    private void println(int priority, String message) {
        // Read once into a local, so a concurrent setAdapter cannot change it between the null
        // check and the call.
        LogAdapter logAdapter = adapter;
        if (logAdapter != null) {
            logAdapter.println(priority, tag, message);
        } else {
            Log.println(priority, tag, message);
        }
    }
}
