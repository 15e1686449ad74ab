/*
 * Packs four arguments and a changed mask into one two-argument callable that, when given a
 * composer, re-invokes one of three composables chosen by kind. Kind 0 lays out an image from a
 * modifier, painter, alignment and scale; kind 1 renders an item from three strings and a
 * provider; any other kind shows the package-set selection dialog. Each call casts the stored
 * slots to the types the chosen branch expects, so the slot order must match the kind.
 */
package app.ui.support;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import now.fortuitous.thanos.process.v2.RunningProcessState;

public final class ComposeAction implements Function2 {

    public final int kind; // selects which composable invoke() renders

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    /**
     * In this constructor the changed mask comes before the kind in the parameter list.
     */
    public ComposeAction(
        Object a1,
        Object a2,
        Object a3,
        Object a4,
        int c,
        int k
    ) {
        kind = k;
        first = a1;
        second = a2;
        third = a3;
        fourth = a4;
        changed = c;
    }

    /**
     * Always yields kind 1 and fills the slots in the order subtitle, title, summary, checked;
     * kind 1 passes these on as its three strings and its provider.
     */
    public ComposeAction(
        String subtitle,
        String title,
        String summary,
        Provider2 checked,
        int icon,
        int changed
    ) {
        kind = 1;
        first = subtitle;
        second = title;
        third = summary;
        fourth = checked;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object keyCount) {
        switch (kind) {
            case 0:
                Composer composer3 = (Composer) composer;
                ((Integer) keyCount).intValue();
                // The low bit is set on changed before interleaving, so updateChangedFlags(changed |
                // 1) is always odd-based.
                Layouter.layout(
                        (Modifier) first,
                        (AsyncPainter) second,
                        (Alignment3) third,
                        (ContentScale) fourth,
                        composer3,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composer;
                ((Integer) keyCount).intValue();
                // Unlike the other branches, this one passes a constant updateChangedFlags(7) and
                // forwards changed unmodified as an extra argument.
                MathUtils.renderItem(
                        (String) first,
                        (String) second,
                        (String) third,
                        (Provider2) fourth,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(7),
                        changed
                );
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 lands here, so an unexpected kind still shows the
                // dialog as long as the casts succeed.
                Composer composer1 = (Composer) composer;
                ((Integer) keyCount).intValue();
                PackageSetSelectionDialog.show(
                        (ValueWritable) first,
                        (CpuUsageMonitor) second,
                        (RunningProcessState) third,
                        (Provider2) fourth,
                        composer1,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                return Unit.INSTANCE;
        }
    }
}
