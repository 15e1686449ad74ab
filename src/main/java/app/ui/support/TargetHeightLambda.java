package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class TargetHeightLambda extends LambdaBase implements Function1 {
    final Function1 $targetHeight;

    public TargetHeightLambda(Function1 function1) {
        super(1);
        this.$targetHeight = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The low half is masked as unsigned before narrowing. The new height is masked too, so a
        // negative value cannot sign-extend into the upper half.
        long packedValue = ((PackedIntOffset) obj).packedValue;
        // Keeps the upper half and replaces the lower half with the target height.
        return new PackedIntOffset(((long) ((int) (packedValue >> 32)) << 32) | (((Number) this.$targetHeight.invoke(Integer.valueOf((int) (packedValue & 4294967295L)))).intValue() & 4294967295L));
    }
}
