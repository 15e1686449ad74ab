/*
 * Zero-argument provider that reports, as a Boolean, whether the offset provider's packed long
 * differs from the fixed marker in either 32-bit half.
 */
package app.ui.support;

public final class IsOffsetSpecifiedLambda
extends LambdaBase
implements Provider2 {
    public final OffsetProvider offsetProvider;

    public IsOffsetSpecifiedLambda(OffsetProvider offsetProvider) {
        super(0);
        this.offsetProvider = offsetProvider;
    }

    @Override
    public final Object invoke() {
        long l = this.offsetProvider.value();
        // The mask leaves 0x7FFFFFFF, which the next line copies into both halves as
        // 0x7FFFFFFF7FFFFFFF.
        long l2 = 0x7FFFFFFFL;
        // compares both packed halves, sign bits ignored, against the unspecified marker
        boolean bl = (l & ((l2 &= 0xFFFFFFFFFFFFFFL) << 32 | l2)) != 0x7FC000007FC00000L;
        return (Boolean)bl;
    }
}
