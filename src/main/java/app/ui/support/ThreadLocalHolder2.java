package app.ui.support;

/**
 * Hands out the instance kept by {@link #THREAD_LOCAL}.
 */
public final class ThreadLocalHolder2 {
    public static final SingletonFactory THREAD_LOCAL = new SingletonFactory(1);

    public static ThreadLocalHolder2 getInstance() {
        // Throws ClassCastException if the factory yields a different type.
        return (ThreadLocalHolder2) THREAD_LOCAL.get();
    }
}
