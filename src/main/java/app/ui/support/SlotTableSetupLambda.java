/*
 * Composable body for a ComposeHost. When the composer is not skipping, it looks for an inspection
 * slot-table Set tagged on the host view or its parent. If it finds one, it adds the composer's
 * ScopeRecord to it, sets two composer flags and resets composer state. It then starts two
 * LaunchedEffects keyed on the host view, one with each continuation. Last, it composes the
 * wrapped content with the found Set, or null, passed to DefaultConfig.DEFAULT.OooO00o.
 */
package app.ui.support;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import android.view.View;

import androidx.compose.ui.R;

import java.util.Set;

public final class SlotTableSetupLambda extends LambdaBase implements xc3 {
    final xc3 content;
    final ComposeHost host;

    public SlotTableSetupLambda(ComposeHost host, xc3 content) {
        super(2);
        this.host = host;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer emptyMarker3 = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) emptyMarker3;
        // Composition is skipped only when the low two changed bits equal 2 and the composer
        // allows skipping. In that case skipToGroupEnd keeps the previous output.
        if (((changedFlags & 3) != 2 || !composerImpl.getSkipping())) {
            // The inspection table set is looked up on the view first, then on its parent
            Object tag = this.host.view.getTag(R.id.inspection_slot_table_set);
            // A tag counts only if it is a Set. A Marker5 that is not also a Marker6 is rejected.
            if (!(tag instanceof Set) || ((tag instanceof Marker5) && !(tag instanceof Marker6))) {
                tag = null;
            }
            Set set = (Set) tag;
            if (set == null) {
                Object parent = this.host.view.getParent();
                View view = parent instanceof View ? (View) parent : null;
                Object tag2 = view != null ? view.getTag(R.id.inspection_slot_table_set) : null;
                if (!(tag2 instanceof Set) || ((tag2 instanceof Marker5) && !(tag2 instanceof Marker6))) {
                    tag2 = null;
                }
                set = (Set) tag2;
            }
            if (set != null) {
                ScopeRecord scopeRecord = composerImpl.OoooO00;
                // The ScopeRecord is created once per composer and cached, so later passes add the
                // same object to the set.
                if (scopeRecord == null) {
                    MosaicApplier mosaicApplier = composerImpl.OooO0oO;
                    scopeRecord = new ScopeRecord(mosaicApplier);
                    composerImpl.OoooO00 = scopeRecord;
                }
                set.add(scopeRecord);
                composerImpl.OooOOOo = true;
                composerImpl.OooOoo0 = true;
                composerImpl.OooO0OO.OooOO0();
                composerImpl.Oooo00O.OooOO0();
                Writer2 writer2 = composerImpl.Oooo00o;
                dp8 table = writer2.reader;
                // Copies the reader table's group and slot fields into the writer.
                writer2.currentGroups = table.OooOo0O;
                writer2.currentSlots = table.OooOo0o;
            }
            Object obj3 = this.host.view;
            ComposeHost composeHost = this.host;
            boolean hostChanged = composerImpl.changedInstance(composeHost);
            Object obj4 = composerImpl.rememberedValue();
            Object empty = pe1.OooO00o;
            // A new continuation is remembered only when the host instance changed or nothing was
            // remembered yet. Otherwise the stored one is reused across recompositions.
            if (hostChanged || obj4 == empty) {
                obj4 = new ObserveStateContinuation(this.host, null);
                composerImpl.updateRememberedValue(obj4);
            }
            // Being keyed on the host view, the effect restarts only when that view object
            // changes.
            EffectsKt.LaunchedEffect(obj3, (xc3) obj4, composerImpl, 0);
            Object obj5 = this.host.view;
            ComposeHost composeHost2 = this.host;
            boolean hostChanged2 = composerImpl.changedInstance(composeHost2);
            Object obj6 = composerImpl.rememberedValue();
            if (hostChanged2 || obj6 == empty) {
                obj6 = new ObserveSlotsContinuation(this.host, null);
                composerImpl.updateRememberedValue(obj6);
            }
            EffectsKt.LaunchedEffect(obj5, (xc3) obj6, composerImpl, 0);
            va7 provides = DefaultConfig.DEFAULT.OooO00o(set);
            ComposeHost composeHost3 = this.host;
            Translator.provideContent(provides, AppLogger.rememberLambda(-1193460702, new ProvidedContent(composeHost3, this.content), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
