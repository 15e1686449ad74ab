/*
 * Renders one back-stack entry inside animated content as a four-argument composable lambda. When
 * the flag state is false and the transition is not heading to targetEntry, the incoming entry is
 * swapped for the last equal entry in the observed entries list, or for none. With no entry, only
 * an empty replace group is emitted. Otherwise the entry's content is drawn through
 * UiHelpers.entryContent, using the holder factory and a remembered inner lambda.
 */
package app.ui.support;


import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.ListIterator;

public final class ListSelectionLambda implements Reducer4 {
    public final TransitionStateHolder transitionState;
    public final BackStackEntry targetEntry;
    public final HolderFactory holderFactory;
    public final ValueWritable flagState;
    public final State entriesState;

    public ListSelectionLambda(TransitionStateHolder transitionState, BackStackEntry targetEntry, HolderFactory holderFactory, ValueWritable flagState, State entriesState) {
        this.transitionState = transitionState;
        this.targetEntry = targetEntry;
        this.holderFactory = holderFactory;
        this.flagState = flagState;
        this.entriesState = entriesState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LayoutScope animatedContent = (LayoutScope) obj;
        BackStackEntry content = (BackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        // This is true only while the transition's current target equals targetEntry.
        boolean predicate = Checks.areEqual(((ObservableState) this.transitionState.targetState)
                        .getValue(), this.targetEntry);
        if (!((Boolean) this.flagState.getValue()).booleanValue() && !predicate) {
            // Use the last matching entry of the list, or none
            List value = (List) this.entriesState.getValue();
            ListIterator iterator = value.listIterator(value.size());
            Object found = null;
            // The list is walked from its end, so when there are duplicates the last equal entry
            // wins. If nothing matches, content becomes null and nothing is drawn.
            while (iterator.hasPrevious()) {
                Object previous = iterator.previous();
                if (Checks.areEqual(content, (BackStackEntry) previous)) {
                    found = previous;
                    break;
                }
            }
            content = (BackStackEntry) found;
        }
        ComposerImpl ye = (ComposerImpl) composer;
        // The two branches use different group keys, so the composer keeps the empty case and the
        // drawn case in separate slots.
        if (content == null) {
            ye.startReplaceGroup(105930796);
        } else {
            ye.startReplaceGroup(-1520603531);
            // The inner lambda captures both the entry and the animated scope, and it is
            // remembered under a fixed key across recompositions.
            Function3 x = AppLogger.rememberLambda(-1263531443, new ComposeLambda2(24, content, animatedContent),
                    ye);
            UiHelpers.entryContent(content, this.holderFactory, x, ye, 384);
        }
        ye.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
