/*
 * Runs one of two jobs on a worker thread, picked by kind, with limit and payload read differently
 * by each. Kind 0 hands out the next scheduler id from the preference row "next_job_scheduler_id"
 * in a work database. Any other kind loads a Lottie composition from the raw resource whose id is
 * held in limit, using a cache key only when the view asks for caching.
 */
package app.ui.support;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

/**
 * Holds its inputs in final fields, so the same work can be rebuilt and run again on any executor.
 */
public final class CallableTask implements Callable {
    public final int kind;
    public final Object payload;
    /**
     * For kind 0 this is the highest id that may be returned; for other kinds it is the raw
     * resource id to load.
     */
    public final int limit;

    public CallableTask(int limit, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.limit = limit;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = 0;
        switch (this.kind) {
            case 0:
                WorkDatabaseHolder holder = (WorkDatabaseHolder) this.payload;
                WorkDatabase workDatabase = holder.workDatabase;
                Long l = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");
                // A missing row counts as 0, so the first call on a fresh database returns 0 and
                // stores 1.
                int currentId = l != null ? (int) l.longValue() : 0;
                // Wraps to 0 instead of overflowing when the stored id is Integer.MAX_VALUE.
                int nextId = currentId == Integer.MAX_VALUE ? 0 : currentId + 1;
                workDatabase.preferenceDao().insertPreference(new Preference2("next_job_scheduler_id", (long) nextId));
                // An id outside 0..limit resets the row to 1 and returns 0. With limit 10: stored
                // 5 writes 6 and returns 5; stored 11 first writes 12, then overwrites it with 1,
                // and returns 0.
                if (currentId < 0 || currentId > this.limit) {
                    holder.workDatabase.preferenceDao().insertPreference(new Preference2("next_job_scheduler_id", (long) 1));
                } else {
                    i = currentId;
                }
                return Integer.valueOf(i);
            default:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.payload;
                // Without caching, no cache key is computed, so each call loads the resource
                // fresh.
                if (!lottieAnimationView.cacheComposition) {
                    return CompositionLoader.loadRawResource(lottieAnimationView.getContext(), this.limit, null);
                }
                Context applicationContext = lottieAnimationView.getContext();
                return CompositionLoader.loadRawResource(applicationContext, this.limit, CompositionLoader.rawCacheKey(applicationContext, this.limit));
        }
    }
}
