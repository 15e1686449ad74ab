/*
 * NewThreadWorker built from a given ThreadFactory, with an added public mutable offset that
 * starts at zero.
 */
package app.ui.support;

import io.reactivex.internal.schedulers.NewThreadWorker;
import java.util.concurrent.ThreadFactory;

public final class PositionCursor extends NewThreadWorker {

    public long offset = 0;

    public PositionCursor(ThreadFactory namedThreadFactory3) {
        super(namedThreadFactory3);
    }
}
