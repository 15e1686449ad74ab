/*
 * Supplies small Compose content lambdas that render a stored label. The caller passes a receiver
 * scope, the Composer and an int of flags, and kind picks the layout. Each branch either emits its
 * content or, when the flags masked with 0x11 equal 0x10 and the composer is skipping, jumps to
 * the group end so the earlier output is kept. Kinds 0 and 1 draw the label as 12 sp text colored
 * from a composition local. Kind 2 puts an icon and a spacer before it, and the rest draw it as
 * plain Text.
 */
package app.ui.support;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import github.tornaco.android.thanos.icon.remix.R;

public final class ComposeContent2 implements Function3 {
    /**
     * Selects the branch in invoke. Values other than 0 to 4 fall to the default branch.
     */
    public final int kind;
    /**
     * Text shown by every branch.
     */
    public final String label;

    public ComposeContent2(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, final Object obj3) {
        switch (this.kind) {
            default: {
                final ComponentScope componentScope = (ComponentScope) obj;
                final Composer emptyMarker3 = (Composer) obj2;
                // The third argument arrives boxed and must be a Number; it carries the bits
                // tested below.
                final int n2 = ((Number) obj3).intValue();
                // This is the same mask test as the other branches, but here the skip check decides
                // and also receives bit 0 as forced.
                final boolean changed = (n2 & 0x11) != 0x10;
                final int forced = n2 & 1;
                final ComposerImpl composer = (ComposerImpl) emptyMarker3;
                // Trace: flags 0x10 with a skipping composer give changed false, so the group is
                // skipped. Flags 0x11 or 0 give changed true, so the label is rendered.
                if ((changed || !composer.getSkipping())) {
                    // Only the label and composer vary in this call; the other arguments are the
                    // same in every branch.
                    TextKt.Text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final ComponentScope componentScope2 = (ComponentScope) obj;
                final Composer emptyMarker4 = (Composer) obj2;
                final int n3 = ((Number) obj3).intValue();
                // Throws if the receiver scope is null, before any composition work.
                Intrinsics.checkNotNullParameter((Object) componentScope2, "$this$TextButton");
                if ((n3 & 0x11) != 0x10 || !((ComposerImpl) emptyMarker4).getSkipping()) {
                    TextKt.Text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer)emptyMarker4, 0, 0, 262142);
                }
                else {
                    ((ComposerImpl) emptyMarker4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final ComponentScope componentScope3 = (ComponentScope) obj;
                final Composer emptyMarker5 = (Composer) obj2;
                final int n4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter((Object) componentScope3, "$this$TextButton");
                if ((n4 & 0x11) != 0x10 || !((ComposerImpl) emptyMarker5).getSkipping()) {
                    TextKt.Text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer)emptyMarker5, 0, 0, 262142);
                }
                else {
                    ((ComposerImpl) emptyMarker5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 2 receives a Badge scope rather than a TextButton one, as its null-check name
            // shows.
            case 2: {
                final ComponentScope componentScope4 = (ComponentScope) obj;
                final Composer emptyMarker6 = (Composer) obj2;
                final int n5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter((Object) componentScope4, "$this$Badge");
                if ((n5 & 0x11) != 0x10 || !((ComposerImpl) emptyMarker6).getSkipping()) {
                    // Draws the user icon at size 9 with content description Filter. The icon and
                    // spacer come before the label, in that order.
                    IconKt.Icon(Launcher.painterResource(R.drawable.ic_remix_user_line, emptyMarker6), "Filter", LayoutModifiers.size(Modifier.Companion, 9), 0L, emptyMarker6, 432, 8);
                    EnqueueActions.spacer(0, emptyMarker6);
                    TextKt.Text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer)emptyMarker6, 0, 0, 262142);
                }
                else {
                    ((ComposerImpl) emptyMarker6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final ComponentScope componentScope5 = (ComponentScope) obj;
                final Composer emptyMarker7 = (Composer) obj2;
                final int n6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter((Object) componentScope5, "$this$TextButton");
                if ((n6 & 0x11) != 0x10 || !((ComposerImpl) emptyMarker7).getSkipping()) {
                    // Reads the color from the composition local behind StateHelper.themeKey
                    // through the composer, so it follows whatever value the nearest provider
                    // supplies.
                    final StateHolderFactory themeKey2 = StateHelper.themeKey;
                    ComposeInvoker2.renderText(this.label, null, ((FrameTiming) ((ComposerImpl) emptyMarker7).consume(themeKey2)).color, TextUnits.sp(12), 6, emptyMarker7, 27648, 2);
                }
                else {
                    ((ComposerImpl) emptyMarker7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Renders exactly like kind 1.
            case 0: {
                final ComponentScope componentScope6 = (ComponentScope)obj;
                final Composer emptyMarker8 = (Composer) obj2;
                final int n7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter((Object) componentScope6, "$this$TextButton");
                if ((n7 & 0x11) != 0x10 || !((ComposerImpl) emptyMarker8).getSkipping()) {
                    final StateHolderFactory themeKey3 = StateHelper.themeKey;
                    ComposeInvoker2.renderText(this.label, null, ((FrameTiming) ((ComposerImpl) emptyMarker8).consume(themeKey3)).color, TextUnits.sp(12), 6, emptyMarker8, 27648, 2);
                }
                else {
                    ((ComposerImpl) emptyMarker8).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
