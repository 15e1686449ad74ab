package app.ui.support;


import kotlin.collections.CollectionsKt;
import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.collection.ScatterMap;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Toast;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import com.google.android.material.carousel.CarouselLayoutManager;

import github.tornaco.android.thanos.core.persist.UserStringSetRepo;
import github.tornaco.android.thanos.core.pm.AddPluginCallback;
import github.tornaco.android.thanos.core.secure.ops.AppOpsManager;
import github.tornaco.android.thanos.core.util.OsUtils;
import github.tornaco.android.thanos.services.AppOpsManagerV29;
import github.tornaco.android.thanos.services.AppOpsManagerV30;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

// import now.fortuitous.thanos.apps.AppDetailsActivity; (only kind 12 uses it, and nothing builds kind 12)

// Runnable that performs one of several tasks on its target, chosen by type.
public final class TaskDispatcher implements Runnable {
    /**
     * Picks the branch in run(). target is cast to whatever that branch expects, so a mismatched
     * pair throws ClassCastException. Any type without a case below (outside 0 to 28, or a kind
     * moved to notes/library-cases or notes/unbuilt-cases) runs the default branch, which throws.
     */
    public final int type;
    public final Object target;

    public TaskDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // kind 0: library-internal, out of the build (notes/library-cases)
            case 1:
                ((Refreshable) this.target).refresh();
                return;
            case 2:
                // Only logs; target must be a String.
                ProfileLog.logFormatted("IActor, Prepare execute delayed task: %s", (String) this.target);
                return;
            case 3:
                ((StepRunner) this.target).execute();
                return;
            case 4:
                ((AddPluginCallback) this.target).onPluginAdd();
                return;
            // kind 5: library-internal, out of the build (notes/library-cases)
            // kind 6: library-internal, out of the build (notes/library-cases)
            // kind 7: library-internal, out of the build (notes/library-cases)
            case 8:
                ((Callback2) this.target).perform();
                return;
            // kind 9: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 10: library-internal, out of the build (notes/library-cases)
            // kind 11: built nowhere, out of the build (notes/unbuilt-cases)
            case 12:
                // Nothing builds this kind (AppDetailsActivity's backup menu calls AppDetailsAction kind
                // 1 itself, with LicenseState), so its lines are left out:
                // AppDetailsActivity appDetailsActivity = (AppDetailsActivity) this.target;
                // The state is read when the task runs, not when it was created.
                // new AppDetailsAction(appDetailsActivity, 1).invoke(((AppState) Settings2.INSTANCE.getStateFlow().getValue()).current);
                return;
            case 13:
                AppOpsServiceImpl appOpsServiceImpl = (AppOpsServiceImpl) this.target;
                ClickHandler clickHandler = new ClickHandler(appOpsServiceImpl, 6);
                // The fixed ops come first, followed by MERGED_LOCATION_OPS. Both are unboxed into
                // one int array.
                Integer[] numArr = {26, 29, 30, 27};
                int[] iArr3 = AppOpsManager.MERGED_LOCATION_OPS;
                Intrinsics.checkNotNullExpressionValue(iArr3, "MERGED_LOCATION_OPS");
                Integer[] numArr2 = new Integer[iArr3.length];
                int length6 = iArr3.length;
                for (int i26 = 0; i26 < length6; i26++) {
                    numArr2[i26] = Integer.valueOf(iArr3[i26]);
                }
                Integer[] numArr3 = kotlin.collections.ArraysKt.plus(numArr, numArr2);
                Context context = appOpsServiceImpl.context;
                int length7 = numArr3.length;
                int[] iArr4 = new int[length7];
                for (int i27 = 0; i27 < length7; i27++) {
                    iArr4[i27] = numArr3[i27].intValue();
                }
                AppLogger.logWarn("AppOpsManagerCompat startWatchingActive");
                // isQ is tested first, so the second branch covers API 30 and above. Below Q
                // nothing is registered, though the log line above is still written.
                if (OsUtils.isQ()) {
                    AppOpsManagerV29.startWatchingActive(context, iArr4, new OpListener(clickHandler, 0));
                    return;
                } else if (OsUtils.isROrAbove()) {
                    AppOpsManagerV30.startWatchingActive(context, iArr4, new OpListener(clickHandler, 1));
                    return;
                } else {
                    return;
                }
            // kind 14: library-internal, out of the build (notes/library-cases)
            case 15:
                ((PendingUpdater) this.target).update(true);
                return;
            case 16:
                RunnableHolder runnableHolder = (RunnableHolder) this.target;
                Runnable runnable2 = runnableHolder.runnable;
                if (runnable2 != null) {
                    runnable2.run();
                    // Cleared after running, so a later run does nothing. If the runnable throws,
                    // the field stays set.
                    runnableHolder.runnable = null;
                    return;
                }
                return;
            case 17:
                ((Releasable) this.target).release();
                return;
            case 18:
                AppState toastHost = (AppState) this.target;
                String string = toastHost.appResources.getString("service_toast_current_component_copied_to_clipboard", new Object[0]);
                Toast.makeText(toastHost.context, string, Toast.LENGTH_SHORT).show();
                return;
            // kind 19: library-internal, out of the build (notes/library-cases)
            case 20:
                ObjectRef objectRef = (ObjectRef) this.target;
                Intrinsics.checkNotNullParameter(objectRef, "$seekCancelLambda");
                Function0 continuation2 = (Function0) objectRef.element;
                // The cancel action runs only if one has been stored.
                if (continuation2 != null) {
                    continuation2.invoke();
                    return;
                }
                return;
            case 21:
                ViewVisibilityUtils.setVisibility2(4, (ArrayList) this.target);
                return;
            // kind 22: library-internal, out of the build (notes/library-cases)
            // kind 23: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 24: library-internal, out of the build (notes/library-cases)
            case 25:
                ((androidx.core.util.Consumer) this.target).accept(new androidx.window.layout.WindowLayoutInfo(Collections3.EMPTY));
                return;
            case 26:
                Owner2 owner2 = (Owner2) this.target;
                ThanosDataChecker.checkInstalledAndRun(owner2.requireContext(), new AppDetailPrefBinder(owner2, 3));
                return;
            // kind 27: library-internal, out of the build (notes/library-cases)
            // kind 28: library-internal, out of the build (notes/library-cases)
            // kind default: built nowhere, out of the build (notes/unbuilt-cases)
            default:
                throw new IllegalStateException("TaskDispatcher kind " + this.type);
        }
    }
}
