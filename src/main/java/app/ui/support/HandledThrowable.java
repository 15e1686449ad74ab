/*
 * Pairs a throwable with a handled flag kept as a volatile int, 1 or 0, so STATE_UPDATER can read
 * and change it atomically.
 */
package app.ui.support;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HandledThrowable {

    /**
     * The updater finds its field by name, so renaming the field makes class initialization fail.
     */
    public static final AtomicIntegerFieldUpdater STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            HandledThrowable.class, "_handled$volatile");
    public final Throwable cause;
    private volatile int _handled$volatile;

    public HandledThrowable(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "[" + this.cause + "]";
    }
}
