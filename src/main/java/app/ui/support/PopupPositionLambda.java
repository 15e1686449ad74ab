/*
 * An effect body that gives popupPositionProvider to popupLayout, recomputes the popup position
 * and returns a new IndexHolder(0).
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class PopupPositionLambda extends LambdaBase implements Function1 {
    final WindowHost popupLayout;
    final LongResolver popupPositionProvider;

    public PopupPositionLambda(WindowHost popupLayout, LongResolver popupPositionProvider) {
        super(1);
        this.popupLayout = popupLayout;
        this.popupPositionProvider = popupPositionProvider;
    }

    @Override
    public final Object invoke(Object p0) {
        SubscriptionKey $this$DisposableEffect = (SubscriptionKey)p0;
        {
            // The provider is set before updatePosition, so the recomputation uses the new
            // provider.
            this.popupLayout.setPositionProvider(this.popupPositionProvider);
            this.popupLayout.updatePosition();
            return new IndexHolder(0);
        }
    }
}
