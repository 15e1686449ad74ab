package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class TargetOffsetMapper extends LambdaBase implements Function1 {
    final Function1 $targetOffsetY;

    public TargetOffsetMapper(Function1 targetOffsetY) {
        super(1);
        this.$targetOffsetY = targetOffsetY;
    }

    @Override
    public final Object invoke(Object size) {
        long packed = ((PackedIntOffset)size).packedValue;
        // Only the low 32 bits reach the callback: packed 0x0000006400000032 passes 50.
        int offsetY = ((Number)this.$targetOffsetY.invoke((int)(packed & 0xFFFFFFFFL))).intValue();
        // x is zero in the high 32 bits, y sits in the low 32 bits
        return new IntOffsetValue(((long)0) << 0x20 | (((long)offsetY) & 0xFFFFFFFFL));
    }
}
