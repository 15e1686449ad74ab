/*
 * Content lambda for a LazyColumn. It adds one items block whose composable body is a
 * LazyListBody, built from the stored items, spacing, padding, selection callback, arrangement and
 * text style.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class LazyListContent2 implements Function1 {
    public final List items;
    public final float spacing;
    public final ValueWritable padding;
    public final Function1 onSelect;
    public final FilterPredicate2 arrangement;
    public final AnimationOwner textStyle;

    public LazyListContent2(List list, float f, ValueWritable valueWritable, Function1 function1, FilterPredicate2 filterPredicate2, AnimationOwner animationOwner) {
        this.items = list;
        this.spacing = f;
        this.padding = valueWritable;
        this.onSelect = function1;
        this.arrangement = filterPredicate2;
        this.textStyle = animationOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeLazyItemsState composeLazyItemsState = (ComposeLazyItemsState) obj;
        Intrinsics.checkNotNullParameter(composeLazyItemsState, "$this$LazyColumn");

        // A new LazyListBody is built on each invocation and captures the current field values.
        LazyListBody lazyListBody = new LazyListBody(this.items, this.spacing, this.padding, this.onSelect, this.arrangement, this.textStyle);
        ComposeLazyItemsState.addItemsDefault(composeLazyItemsState, Integer.MAX_VALUE, null, new ComposableLambda(1762618098, lazyListBody, true), 6);

        return Unit.INSTANCE;
    }
}
