/*
 * Adapts a two-argument call into one of seven composable invocations, each fed the five values
 * captured at construction. invoke copies the captures into locals, and then the branch chosen by
 * switchId casts the first argument to Composer, derives a changed-flags value from a constant,
 * casts the captures to that target's parameter types and calls the target with the composer and
 * flags last. Every branch returns Unit.INSTANCE, and no field is reassigned after construction.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import github.daldetor.thanos.android.module.profile.LogActivity;

import java.util.List;

import now.fortuitous.thanos.process.v2.RunningService;

/**
 * One class serves seven call sites: switchId picks the composable, and the five captures must
 * have that branch's types or a ClassCastException follows. The dummy constructor argument is
 * never stored.
 */
public final class FunctionDispatcher implements Function2 {
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    public final Object capture5;
    /**
     * Fixed at construction, so a given instance always calls the same composable.
     */
    public final int switchId;

    /**
     * Assigns each capture to the field in the same position; the order matters because each
     * branch reads capture1 to capture5 as its target's parameters in sequence.
     */
    public FunctionDispatcher(Object capture1, Object capture2, Object capture3, Object capture4, Object capture5, int dummy, int switchId) {
        this.switchId = switchId;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
        this.capture5 = capture5;
    }

    // Each switchId forwards the captured values to a different composable.
    @Override
    public final Object invoke(Object info, Object counter) {
        // Reads each field once into a local so the branch casts and passes these values without
        // further field access.
        Object capture1 = this.capture1;
        Object capture2 = this.capture2;
        Object capture3 = this.capture3;
        Object capture4 = this.capture4;
        Object capture5 = this.capture5;
        Unit unit = Unit.INSTANCE;
        // The info argument is cast to Composer in every branch, so each caller must pass that
        // type.
        switch (this.switchId) {
            case 0:
                Composer info2 = (Composer) info;
                ((Integer) counter).getClass();
                // The updateChangedFlags argument differs per branch (1, 7 or 32769) and is always
                // passed as the call's last argument.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                LoadedBitmap capturedBitmap = (LoadedBitmap) capture5;
                // Here the captures map to ItemList, Modifier, an untyped value, ImageOptions and
                // LoadedBitmap; capture3 in this branch is the only capture anywhere that is
                // passed on without a cast.
                ReflectCache.ImageContent((ItemList) capture1, (Modifier) capture2, capture3, (ImageOptions) capture4, capturedBitmap, info2, i2);
                return unit;
            case 1:
                Composer info3 = (Composer) info;
                ((Integer) counter).getClass();
                int requiredFlags = LogActivity.ZERO;
                // This branch alone uses 32769 as the updateChangedFlags argument.
                int i3 = RecomposeScopeImplKt.updateChangedFlags(32769);
                // In this branch capture1 is the receiver of renderActions rather than an
                // argument, so the other four captures fill its four Provider2 parameters in
                // order.
                Provider2 progress16 = (Provider2) capture4;
                Provider2 updateAvailable17 = (Provider2) capture5;
                ((LogActivity) capture1).renderActions((Provider2) capture2, (Provider2) capture3, progress16, updateAvailable17, info3, i3);
                return unit;
            case 2:
                Composer info4 = (Composer) info;
                ((Integer) counter).getClass();
                int i4 = RecomposeScopeImplKt.updateChangedFlags(7);
                CoroutineScopeHolder onLogSelected1 = (CoroutineScopeHolder) capture1;
                Function1 onPackageSelected1 = (Function1) capture4;
                Function1 coroutineScope1 = (Function1) capture5;
                Layouter.composeSection(onLogSelected1, (NavState2) capture2, (Provider2) capture3, onPackageSelected1, coroutineScope1, info4, i4);
                return unit;
            case 3:
                Composer info5 = (Composer) info;
                ((Integer) counter).getClass();
                int i5 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 onPackageSelected2 = (Function1) capture4;
                Function1 untilDate2 = (Function1) capture5;
                // Three of the five captures are Function1 values here, so a mix-up among
                // capture3, capture4 and capture5 passes every cast and hands the wrong callback
                // to ClickableContainer.
                UiHelpers.ClickableContainer((MeasureProvider) capture1, (ContainerModel) capture2, (Function1) capture3, onPackageSelected2, untilDate2, info5, i5);
                return unit;
            case 4:
                Composer info6 = (Composer) info;
                ((Integer) counter).getClass();
                int i6 = RecomposeScopeImplKt.updateChangedFlags(7);
                RunningService service27 = (RunningService) capture2;
                CpuUsageMonitor monitor = (CpuUsageMonitor) capture3;
                Provider2 progress18 = (Provider2) capture4;
                Provider2 updateAvailable18 = (Provider2) capture5;
                // capture4 and capture5 are both Provider2, as in branch 1, so swapping them at
                // the construction site is not caught by the casts.
                PackageSetSelectionDialog.runningServiceItem((ValueWritable) capture1, service27, monitor, progress18, updateAvailable18, info6, i6);
                return unit;
            case 5:
                Composer info7 = (Composer) info;
                ((Integer) counter).getClass();
                int i7 = RecomposeScopeImplKt.updateChangedFlags(1);
                PkgSetController controller9 = (PkgSetController) capture4;
                String str = (String) capture5;
                // capture5 must be a String and capture3 a List; the list is cast only to the raw
                // List type, so its element type is not checked here.
                EffectHelper2.renderSettings((SyncState) capture1, (SettingsState) capture2, (List) capture3, controller9, str, info7, i7);
                return unit;
            // Handles every switchId other than 0 to 5, not just 6.
            default:
                Composer info8 = (Composer) info;
                ((Integer) counter).getClass();
                int i8 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposableLambda composableLambda = (ComposableLambda) capture1;
                Provider2 provider13 = (Provider2) capture4;
                StateHolder editor = (StateHolder) capture5;
                // The default branch expects capture1 and capture3 to be composable lambdas, with
                // a Function3 between them, then a Provider2 and a StateHolder.
                ComposeHelper.renderSlots(composableLambda, (Function3) capture2, (ComposableLambda) capture3, provider13, editor, info8, i8);
                return unit;
        }
    }
}
