/*
 * On each activity creation, checks that the activity is non-null, reads LifecycleReports.token,
 * then passes the activity to ActivityLifecycleUtils.attach.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleHook extends ActivityCallbacksAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int i = LifecycleReports.token;
        ActivityLifecycleUtils.attach(activity);
    }
}
