/*
 * Remember-observer that gets a subscription in onStart by invoking its source function with
 * EffectHelper.SUBSCRIPTION_KEY and cancels it in onRemembered; onAbandoned does nothing.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class LifecycleSubscriber implements RememberObserver {
    public final Function1 source;
    public Subscription subscription;

    public LifecycleSubscriber(Function1 function1) {
        this.source = function1;
    }

    @Override // app.ui.support.RememberObserver
    public final void onAbandoned() {
    }

    @Override // app.ui.support.RememberObserver
    public final void onRemembered() {
        // A null subscription is not cancelled, and the field is cleared either way, so a repeat
        // call does nothing.
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.cancel();
        }
        this.subscription = null;
    }

    @Override // app.ui.support.RememberObserver
    public final void onStart() {
        this.subscription = (Subscription) this.source.invoke(EffectHelper.SUBSCRIPTION_KEY);
    }
}
