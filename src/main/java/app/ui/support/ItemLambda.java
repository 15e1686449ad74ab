/*
 * One-argument function that ignores its EffectScope argument and returns a new EffectDisposer for
 * the stored pinnable item, passing the constant 8.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ItemLambda extends LambdaBase implements Function1 {
    final PinnableItem pinnableItem;

    public ItemLambda(PinnableItem pinnableItem) {
        super(1);
        this.pinnableItem = pinnableItem;
    }

    @Override
    public final Object invoke(Object obj) {
        EffectScope scope = (EffectScope) obj;
        PinnableItem item = this.pinnableItem;
        return new EffectDisposer(item, 8);
    }
}
