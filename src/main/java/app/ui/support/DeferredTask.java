/*
 * Callable that runs one of two deferred jobs, chosen by which constructor built it and recorded
 * in kind. Kind 0 passes the key, a supervisor and a ComponentName to the interceptor registry's
 * intercept call and returns its result. Kind 1 reads work rows for the key from a WorkDatabase,
 * appends them to the caller's list, and returns a second lookup by the same key.
 */
package app.ui.support;

import android.content.ComponentName;

import androidx.work.impl.WorkDatabase;

import github.tornaco.android.thanos.services.xposed.hooks.activity.ActivityStartInterceptorRegistry33;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DeferredTask implements Callable {
    /**
     * Set to 0 by the supervisor constructor and 1 by the database constructor; call() treats any
     * value other than 0 as the database job.
     */
    public final int kind;
    public final String key;
    public final Object target;
    /**
     * Holds the ComponentName for kind 0 and the output ArrayList for kind 1; both types implement
     * Cloneable, which lets one field carry either.
     */
    public final Cloneable extra;

    public DeferredTask(String str, now.fortuitous.app.AppLockStackSupervisor supervisor, ComponentName componentName) {
        this.kind = 0;
        this.key = str;
        this.target = supervisor;
        this.extra = componentName;
    }

    public DeferredTask(WorkDatabaseHolder workDatabaseHolder, ArrayList arrayList, String str) {
        this.kind = 1;
        this.target = workDatabaseHolder;
        this.extra = arrayList;
        this.key = str;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        if (i != 0) {
            WorkDatabase database = ((WorkDatabaseHolder) this.target).database;
            WorkRecordDao workRecordDao = database.OooO();
            ArrayList byKey = workRecordDao.getByKey(this.key);
            ((ArrayList) this.extra).addAll(byKey);
            return database.OooO0oo().findByKey(this.key);
        }
        String str = this.key;
        Object obj = this.target;
        return ActivityStartInterceptorRegistry33.intercept(str, (now.fortuitous.app.AppLockStackSupervisor) obj, (ComponentName) this.extra);
    }
}
