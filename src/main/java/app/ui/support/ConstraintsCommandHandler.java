/*
 * Holds the context, processor and start id for one constraints command, and builds a
 * ConstraintTracker from the cache providers of the dispatcher's work manager.
 */
package app.ui.support;

import android.content.Context;

public final class ConstraintsCommandHandler {
    /**
     * The tag is created once and shared by all instances.
     */
    public static final String TAG = WorkLogger.createTag("ConstraintsCmdHandler");
    public final ConstraintTracker constraintsTracker;
    public final Context context;
    public final SharedHelpers processor;
    public final int startId;

    public ConstraintsCommandHandler(Context context, SharedHelpers processor, int startId, SystemAlarmDispatcher dispatcher) {
        this.context = context;
        this.processor = processor;
        this.startId = startId;
        CacheProviders cacheProviders = dispatcher.workManager.cacheProviders;
        this.constraintsTracker = new ConstraintTracker(cacheProviders);
    }
}
