/*
 * Static helpers for the window sidecar library. One asks the provider for an implementation bound
 * to the application context, not to the given context. The other reads the provider's API version
 * string and parses it.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.TextUtils;

import androidx.window.sidecar.SidecarInterface;
import androidx.window.sidecar.SidecarProvider;

public abstract class SidecarHelper {
    public static SidecarInterface getSidecarInterface(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SidecarProvider.getSidecarImpl(context.getApplicationContext());
    }

    public static SidecarVersion getSidecarVersion() {
        SidecarVersion sidecarVersion = null;
        try {
            String apiVersion = SidecarProvider.getApiVersion();
            // A null or empty version string returns null without parsing. A NoClassDefFoundError,
            // raised when the sidecar classes are absent at runtime, or an
            // UnsupportedOperationException from the provider also returns null.
            if (!TextUtils.isEmpty(apiVersion)) {
                SidecarVersion empty = SidecarVersion.DEFAULT;
                sidecarVersion = EnqueueActions.parse(apiVersion);
            }
            return sidecarVersion;
        } catch (NoClassDefFoundError unused) {
            return null;
        } catch (UnsupportedOperationException unused2) {
            return null;
        }
    }
}
