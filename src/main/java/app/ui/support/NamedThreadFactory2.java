/*
 * Thread factory that gives every thread it creates the same fixed name and daemon setting.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory2(String name, boolean daemon) {

        this.name = name;
        this.daemon = daemon;

    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String name = this.name;
        // Throws if the name is null, before any thread is created.
        Intrinsics.checkNotNullParameter(name, "$name");
        Thread thread = new Thread(runnable, name);
        // Daemon threads do not keep the JVM alive once all non-daemon threads have finished.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
