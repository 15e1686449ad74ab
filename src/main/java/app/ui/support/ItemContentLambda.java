/*
 * A two-argument composable lambda that calls the item provider for the stored index and key, or
 * skips its group when Compose allows it.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui.support.xc3;

public final class ItemContentLambda extends LambdaBase implements xc3 {
    final ItemValue $itemProvider;
    final int $index;
    final Object $key;

    /**
     * super(2) records the arity, matching the two arguments that invoke takes.
     */
    public ItemContentLambda(int i, Object obj, ItemValue itemValue) {
        super(2);
        this.$itemProvider = itemValue;
        this.$index = i;
        this.$key = obj;
    }

    @Override // altanix.gbpw.cxhc.yhyir.xc3
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skipping happens only when the low two bits of flags are exactly 2 and the composer
        // reports skipping. For example, flags 6 (binary 110) with skipping on will skip, while
        // flags 7 always executes.
        boolean shouldExecute = ((flags & 3) != 2 || !composerImpl.getSkipping());
        if (shouldExecute) {
            this.$itemProvider.item(this.$index, this.$key, composerImpl);
            return Unit.INSTANCE;
        }
        // Reached when the item is skipped. Both paths return the same Unit.INSTANCE value.
        composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
