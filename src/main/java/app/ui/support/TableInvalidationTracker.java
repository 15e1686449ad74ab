/*
 * Holds per-database state for table invalidation tracking: the table names, an observer map with
 * a lock, start and stop tasks, and a RetryController. The controller is built from the database,
 * both name maps and a method reference to notifyInvalidatedObservers. syncTables asks the
 * controller to sync its triggers, but only when the database is not in compatibility mode or is
 * open.
 */
package app.ui.support;


import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class TableInvalidationTracker
{
    public final BaseDatabase database;
    public final LinkedHashMap observerMap;
    public final ReentrantLock lock;
    public final RetryController tracker;
    public final TrackerTask startTask;
    public final TrackerTask stopTask;
    public ServiceTracker syncJob;
    public final Object syncLock;
    public final String[] tableNames;
    public Intent intent;

    public TableInvalidationTracker(BaseDatabase database, HashMap hashMap, HashMap hashMap2, String... strArr) {
        this.database = database;
        this.tableNames = strArr;
        this.tracker = new RetryController(database, hashMap, hashMap2, strArr, database.getUseTempTrackingTable$room_runtime_release(), new MethodReference(1, this, TableInvalidationTracker.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 6));
        this.observerMap = new LinkedHashMap();
        this.lock = new ReentrantLock();
        this.startTask = new TrackerTask(this, 0);
        this.stopTask = new TrackerTask(this, 1);
        Intrinsics.checkNotNullExpressionValue(Collections.newSetFromMap(new IdentityHashMap()), "newSetFromMap(...)");
        this.syncLock = new Object();
        // The controller's invalidation callback is set after construction to a third TrackerTask
        // variant, 2.
        this.tracker.invalidationCallback = new TrackerTask(this, 2);
    }

    public final Object syncTables(AbstractArityLambda abstractArityLambda) {
        BaseDatabase db = this.database;
        if (!db.inCompatibilityMode$room_runtime_release() || db.isOpenInternal()) {
            Object result = this.tracker.syncTriggers(abstractArityLambda);
            // A suspended marker is returned unchanged so the caller's coroutine suspends; any
            // other result is replaced by Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
