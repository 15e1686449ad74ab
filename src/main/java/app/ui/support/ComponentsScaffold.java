/*
 * Builds a scaffold whose scrolling is connected to a remembered nested-scroll state, handing its
 * captured fields to three content lambdas. On each call it either skips when the composer says
 * nothing changed or rebuilds the modifier and lambdas. The twelve constructor values are only
 * stored and passed through to the lambdas.
 */
package app.ui.support;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.Context;

public final class ComponentsScaffold implements Action2 {
    public final Context context;
    public final MutableState statusState;
    public final ComposeModifier modifier;
    public final MainViewModel viewModel;
    public final MutableState uiState;
    public final CarouselHost carouselHost;
    public final boolean enabled;
    public final MutableState colorState;
    public final Provider2 onClick;
    public final Provider2 onDoubleClick;
    public final Provider2 onLongClick;
    public final MutableState labelState;

    public ComponentsScaffold(Context context, MutableState vo, ComposeModifier mg, MainViewModel m,
                              MutableState vo2, CarouselHost mb, boolean z, MutableState vo3,
                              Provider2 jc, Provider2 jc2, Provider2 jc3, MutableState vo4) {
        this.context = context;
        this.statusState = vo;
        this.modifier = mg;
        this.viewModel = m;
        this.uiState = vo2;
        this.carouselHost = mb;
        this.enabled = z;
        this.colorState = vo3;
        this.onClick = jc;
        this.onDoubleClick = jc2;
        this.onLongClick = jc3;
        this.labelState = vo4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer qe = (Composer) obj;
        ComposerImpl ye;
        // Bits 0 and 1 of the change flags equal to 2 mean no parameter changed, so when the
        // composer is also skipping the whole group is left as is.
        if ((((Number) obj2).intValue() & 3) == 2 && (ye = (ComposerImpl) qe).getSkipping()) {
            ye.skipToGroupEnd();
        } else {
            float f = ComposeDefaults2.SmallSpacing;
            NodeState cq = ListContainer.rememberState(qe);
            Object kn = Composer.Companion.getEmpty();
            ComposerImpl ye2 = (ComposerImpl) qe;
            // Remembered with no key, so the InitialState is created once on first composition and
            // kept for the life of this slot.
            Object remembered = ye2.rememberedValue();
            if (remembered == kn) {
                remembered = new InitialState(4);
                ye2.updateRememberedValue(remembered);
            }
            Provider2 jc = (Provider2) remembered;
            // The non-short-circuit | makes both changed checks run on every pass, since each
            // check reads and records its key in the slot table; skipping one would misalign the
            // slots that follow.
            boolean changed = ye2.changed(cq) | ye2.changed(jc);
            Object remembered2 = ye2.rememberedValue();
            if (changed || remembered2 == kn) {
                remembered2 = new DetachedStateNode(cq, jc);
                ye2.updateRememberedValue(remembered2);
            }
            DetachedStateNode cr = (DetachedStateNode) remembered2;
            // The remembered node's connection feeds the nested scroll modifier, so the scaffold's
            // scrolling reports to the state built from cq and jc.
            Modifier nestedScroll = NestedScrollModifierKt.nestedScroll(Modifier.Companion, cr.connection, null);
            Function3 content = AppLogger.rememberLambda(-1269888473, new ComposeLambda(cr, this.context, this.statusState, this.modifier, 8), qe);
            Function3 content2 = AppLogger.rememberLambda(1779098372, new ComposeLambda2(21, this.viewModel, this.uiState), qe);
            // Created fresh on each pass, then wrapped by rememberLambda under a fixed key
            // together with the other content lambdas.
            ContentLambda4 contentLambda4 = new ContentLambda4(this.carouselHost, this.enabled, this.colorState, this.onClick, this.onDoubleClick, this.uiState, this.onLongClick, this.labelState);
            ComposeLayers.scaffold(nestedScroll, content, null, null, content2, 0, 0L, 0L, null, AppLogger.rememberLambda(-104529092, contentLambda4, qe), qe, 805330992, 492);
        }
        return Unit.INSTANCE;
    }
}
