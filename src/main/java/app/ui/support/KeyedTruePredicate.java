/*
 * Implements a one-argument function that accepts every FadeInFadeOutAnimationItem and returns
 * true for it.
 */
package app.ui.support;



import kotlin.jvm.functions.Function1;
public final class KeyedTruePredicate extends LambdaBase implements Function1 {
    EmptyMarker key;

    public KeyedTruePredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0) {
        FadeInFadeOutAnimationItem layoutInfo = (FadeInFadeOutAnimationItem) p0;
        // Fails on a null argument, and the cast above fails on any other type, so only a real
        // item yields true.
        layoutInfo.getClass();
        return Boolean.valueOf(true);
    }
}
