/*
 * Packs the arguments of one of five composable calls into a single Function2 so the call can be
 * run again later with a Composer. Each constructor sets kind and spreads its arguments over the
 * five Object slots and the flag, each in its own order. invoke switches on kind, casts the slots
 * back and passes them, with the Composer and adjusted flags, to the matching function. The slot
 * order in a constructor and the casts in its case must always be changed together.
 */
package app.ui.support;


import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import github.tornaco.android.thanos.module.compose.common.widget.SortItem;

public final class ComposableLambda implements Function2 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final boolean flag;
    /**
     * Flag bits saved from the original call; invoke sets the lowest bit before reusing them.
     */
    public final int index;

    /**
     * Kind 3: the slots follow the parameter order, with the content lambda in fifthArg.
     */
    public ComposableLambda(androidx.compose.foundation.lazy.LazyItemScope itemScope, ItemSpec itemSpec, SortItem sortItem, Modifier textLayoutInput, boolean z, Function3 composableContent, int i) {
        this.kind = 3;
        this.firstArg = itemScope;
        this.secondArg = itemSpec;
        this.thirdArg = sortItem;
        this.fourthArg = textLayoutInput;
        this.flag = z;
        this.fifthArg = composableContent;
        this.index = i;
    }

    /**
     * Kind 2: the Provider2 goes to thirdArg and the Modifier to secondArg, not in parameter
     * order; case 2 reads them back the same way.
     */
    public ComposableLambda(Function3 composableContent, Provider2 provider2, Modifier modifier2, boolean z, MenuContent menuContent, CoroutineScopeHolder coroutineScopeHolder, int i) {
        this.kind = 2;
        this.firstArg = composableContent;
        this.thirdArg = provider2;
        this.secondArg = modifier2;
        this.flag = z;
        this.fourthArg = menuContent;
        this.fifthArg = coroutineScopeHolder;
        this.index = i;
    }

    /**
     * Kind 4 has no case of its own in invoke and is handled by its default branch.
     */
    public ComposableLambda(Modifier textLayoutInput, BlockState blockState, boolean z, ConfigProvider configProvider, Function3 composableContent, Function3 composableContent2, int i) {
        this.kind = 4;
        this.firstArg = textLayoutInput;
        this.secondArg = blockState;
        this.flag = z;
        this.thirdArg = configProvider;
        this.fourthArg = composableContent;
        this.fifthArg = composableContent2;
        this.index = i;
    }

    /**
     * Kind 1: the Provider2 sits in firstArg ahead of the Modifier in secondArg, matching the
     * casts in case 1.
     */
    public ComposableLambda(Modifier modifier2, Provider2 provider2, boolean z, ContentShape contentShape, ComposeExtras composeExtras, Function2 function2, int i) {
        this.kind = 1;
        this.secondArg = modifier2;
        this.firstArg = provider2;
        this.flag = z;
        this.thirdArg = contentShape;
        this.fourthArg = composeExtras;
        this.fifthArg = function2;
        this.index = i;
    }

    /**
     * Kind 0: the two StrokeStyle arguments go to fourthArg and fifthArg, in that order.
     */
    public ComposableLambda(boolean z, ScrollStateHolder scrollStateHolder, Modifier modifier2, ItemFactory itemFactory, StrokeStyle strokeStyle, StrokeStyle strokeStyle2, int i) {
        this.kind = 0;
        this.flag = z;
        this.firstArg = scrollStateHolder;
        this.secondArg = modifier2;
        this.thirdArg = itemFactory;
        this.fourthArg = strokeStyle;
        this.fifthArg = strokeStyle2;
        this.index = i;
    }

    @Override // app.ui.support.Function2
    public final Object invoke(Object obj, Object obj2) {
        int iInterleaveBits;
        switch (this.kind) {
            case 0:
                // The second argument is only checked: the cast fails on a non-Integer and
                // getClass fails on null; its number is never used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Or-ing 1 forces the lowest bit, so a saved index of 6 becomes 7 and 7 stays 7;
                // the result then passes through updateChangedFlags.
                int iInterleaveBits2 = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                ScrollStateHolder scrollStateHolder = (ScrollStateHolder) this.firstArg;
                StrokeStyle strokeStyle = (StrokeStyle) this.fourthArg;
                StrokeStyle strokeStyle2 = (StrokeStyle) this.fifthArg;
                ScrollableContent.render(this.flag, scrollStateHolder, (Modifier) this.secondArg, (ItemFactory) this.thirdArg, strokeStyle, strokeStyle2, composer, iInterleaveBits2);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                ComposeExtras composeExtras = (ComposeExtras) this.fourthArg;
                Function2 function2 = (Function2) this.fifthArg;
                CoreChecks.lazyListItems((Modifier) this.secondArg, (Provider2) this.firstArg, this.flag, (ContentShape) this.thirdArg, composeExtras, function2, composer2, iInterleaveBits);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iInterleaveBits3 = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                Function3 composableContent = (Function3) this.firstArg;
                MenuContent menuContent = (MenuContent) this.fourthArg;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.fifthArg;
                DropDownMenuKt.DropDownMenuContent(composableContent, (Provider2) this.thirdArg, (Modifier) this.secondArg, this.flag, menuContent, coroutineScopeHolder, composer3, iInterleaveBits3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                UiHelpers2.ReorderableItem((androidx.compose.foundation.lazy.LazyItemScope) this.firstArg, (ItemSpec) this.secondArg, (SortItem) this.thirdArg, (Modifier) this.fourthArg, this.flag, (Function3) this.fifthArg, composer4, iInterleaveBits);
                return Unit.INSTANCE;
            // Only the Modifier-first constructor sets kind 4, which lands here; the constructors
            // set no kind outside 0 to 4.
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                BlockState blockState = (BlockState) this.secondArg;
                Function3 composableContent2 = (Function3) this.fourthArg;
                Function3 composableContent3 = (Function3) this.fifthArg;
                Slider.Slider((Modifier) this.firstArg, blockState, this.flag, (ConfigProvider) this.thirdArg, composableContent2, composableContent3, composer5, iInterleaveBits);
                return Unit.INSTANCE;
        }
    }
}
