package app.ui.support;

import app.ui.support.o1a;
import app.ui.support.qe1;
import app.ui.support.xc3;
import app.ui.support.ye1;

public final class ItemContentLambda extends LambdaBase implements xc3 {
    final ItemValue $itemProvider;
    final int $index;
    final Object $key;

    public ItemContentLambda(int i, Object obj, ItemValue itemValue) {
        // The arity of 2 matches the two arguments of invoke.
        super(2);
        this.$itemProvider = itemValue;
        this.$index = i;
        this.$key = obj;
    }

    @Override // altanix.gbpw.cxhc.yhyir.xc3
    public final Object invoke(Object obj, Object obj2) {
        qe1 composer = (qe1) obj;
        int flags = ((Number) obj2).intValue();
        ye1 composerImpl = (ye1) composer;
        // Only the low two bits of flags are read: bit 0, and whether the pair equals 2. For
        // example, flags 2 passes false and flags 3 passes true.
        boolean shouldExecute = composerImpl.Oooo0OO(flags & 1, (flags & 3) != 2);
        if (shouldExecute) {
            this.$itemProvider.item(this.$index, this.$key, composerImpl);
            return o1a.OooO00o;
        }
        // Reached when the item is skipped. Both paths return the same o1a.OooO00o value.
        composerImpl.Oooo0oO();
        return o1a.OooO00o;
    }
}
