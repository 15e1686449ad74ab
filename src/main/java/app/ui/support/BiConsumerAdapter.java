/*
 * Routes a two-argument call to one of four targets, chosen by the kind fixed at construction.
 * Kinds 0, 1 and 2 pass the target, cast to IOBiConsumer, and both arguments to static helpers,
 * while every other kind sends a String key and UsageStats pair through a Parcel target.
 */
package app.ui.support;

import android.app.usage.UsageStats;
import android.os.Parcel;

import github.tornaco.android.thanos.core.app.usage.IUsageStatsManager;

import java.util.function.BiConsumer;

import org.apache.commons.io.function.IOBiConsumer;
import org.apache.commons.io.function.IOStream;

public final class BiConsumerAdapter implements BiConsumer {
    public final int kind;
    public final Object target;

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                IOBiConsumer.OooO00o((IOBiConsumer) target, obj, obj2);
                return;
            case 1:
                IOStream.OooOo00((IOBiConsumer) target, obj, obj2);
                return;
            case 2:
                IOStream.OoooO0((IOBiConsumer) target, obj, obj2);
                return;
            // Any kind other than 0 to 2 lands here, so a wrong kind or wrong argument types fail
            // with ClassCastException at these casts.
            default:
                {
                    String key = (String) obj;
                    UsageStats stats = (UsageStats) obj2;
                    IUsageStatsManager.Stub.OooO0o((Parcel) target, key, stats);
                    return;
                }
        }
    }

    public BiConsumerAdapter(Object obj, int kind) {
        this.kind = kind;
        target = obj;
    }
}
