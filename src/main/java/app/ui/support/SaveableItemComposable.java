/*
 * Stores the arguments of one item slot call and, when invoked with a Composer, passes them all
 * back to ReflectCache.ItemSlot with adjusted change flags.
 */
package app.ui.support;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Calls ReflectCache.ItemSlot again with the captured item provider, state holder, index and key.
 */
public final class SaveableItemComposable extends LambdaBase implements Function2 {
    /**
     * Change flags of the captured call, reused on every invoke.
     */
    final int $$changed;
    final Object $key;
    final int $index;
    final Object $saveableStateHolder;
    final ItemValue $itemProvider;

    public SaveableItemComposable(ItemValue itemValue, Object object, int n, Object object2, int n2) {
        super(2);
        this.$itemProvider = itemValue;
        this.$saveableStateHolder = object;
        this.$index = n;
        this.$key = object2;
        this.$$changed = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second argument is unboxed as a Number, but its int value is discarded.
        object = (Composer)object;
        ((Number)object2).intValue();
        // Bit 1 is forced on in the stored flags before updateChangedFlags converts them.
        ReflectCache.ItemSlot(this.$itemProvider, this.$saveableStateHolder, this.$index, this.$key, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
