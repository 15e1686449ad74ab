/*
 * A recompose callback that runs RunningProcessScreens.showProcessContent again with the filter,
 * the process list state and the six item-event callbacks captured at construction. It adds
 * changed flags computed from 7 and returns Unit.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ListItemsAction implements Function2 {
    public final FilterPredicate2 context;
    public final ProcessListState owner;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onSwipe;
    public final Function1 onDismiss;
    public final Function1 onDrag;
    public final Function1 onDrop;

    public ListItemsAction(FilterPredicate2 filterPredicate2, ProcessListState processListState, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, int flags) {
        this.context = filterPredicate2;
        this.owner = processListState;
        this.onClick = function1;
        this.onLongClick = function12;
        // The third and fourth callbacks are stored in onDismiss and onSwipe, the reverse of the
        // field order; invoke passes them on in constructor order, so the third callback arrives
        // third.
        this.onDismiss = function13;
        this.onSwipe = function14;
        this.onDrag = function15;
        this.onDrop = function16;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        Function1 function1 = this.onDrag;
        Function1 function12 = this.onDrop;
        RunningProcessScreens.showProcessContent(context, owner, onClick, onLongClick, onDismiss, onSwipe, function1, function12, composer, changedFlags);
        return Unit.INSTANCE;
    }

}
