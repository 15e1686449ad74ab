/*
 * Classifies process-start host-type strings into integer start-reason codes or into activity,
 * broadcast, provider and service checks, and pulls a ComponentName out of a host-name string. Its
 * only state is immutable sets, shared by the stateless methods of the single INSTANCE.
 */
package github.daldetor.android.thanos.services.app;

import android.content.ComponentName;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessStartCheckHelperKt {
    public static final ProcessStartCheckHelperKt INSTANCE = new ProcessStartCheckHelperKt();
    private static final Set<String> PROVIDER_TYPES = SetsKt.setOf("content provider");
    /**
     * All four activity variants pass isActivity, though getStartReasonFromHostType gives each its
     * own code.
     */
    private static final Set<String> ACTIVITY_TYPES = SetsKt.setOf(new String[]{"pre-top-activity", "pre-activity", "activity", "top-activity"});
    private static final Set<String> SERVICE_TYPES = SetsKt.setOf("service");
    private static final Set<String> BROADCAST_TYPES = SetsKt.setOf("broadcast");

    private ProcessStartCheckHelperKt() {
    }

    /**
     * Null and any unlisted string fall back to 6; for example "service" yields 2 and
     * "top-activity" yields 9.
     */
    public final int getStartReasonFromHostType(String hostType) {
        if (hostType == null) {
            return 6;
        }
        switch (hostType) {
            case "content provider":
                return 4;
            case "activity":
                return 1;
            case "broadcast":
                return 5;
            case "top-activity":
                return 9;
            case "service":
                return 2;
            case "pre-top-activity":
                return 8;
            case "pre-activity":
                return 7;
            default:
                return 6;
        }
    }

    public final boolean isActivity(String hostType) {
        // A null hostType throws here instead of returning false.
        Intrinsics.checkNotNullParameter(hostType, "hostType");
        return ACTIVITY_TYPES.contains(hostType);
    }

    public final boolean isBroadcast(String hostType) {
        Intrinsics.checkNotNullParameter(hostType, "hostType");
        return BROADCAST_TYPES.contains(hostType);
    }

    public final boolean isProvider(String hostType) {
        Intrinsics.checkNotNullParameter(hostType, "hostType");
        return PROVIDER_TYPES.contains(hostType);
    }

    public final boolean isService(String hostType) {
        Intrinsics.checkNotNullParameter(hostType, "hostType");
        return SERVICE_TYPES.contains(hostType);
    }

    public final ComponentName resolveComponentName(String hostName) {
        Intrinsics.checkNotNullParameter(hostName, "hostName");
        // Keeps the whole name when there is no "{"; "{com.a/.B}" becomes "com.a/.B}" here, then
        // "com.a/.B" once the last "}" is dropped.
        String afterBrace = StringsKt.substringAfter(hostName, "{", hostName);
        // unflattenFromString returns null when no "/" is present, so callers can get null.
        return ComponentName.unflattenFromString(StringsKt.substringBeforeLast(afterBrace, "}", afterBrace));
    }
}
