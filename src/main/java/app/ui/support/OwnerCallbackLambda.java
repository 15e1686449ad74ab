/*
 * Passes a change notice one level up: invoking it calls notifyChanged on the parent of the owner,
 * and does nothing when the owner has none.
 */
package app.ui.support;

public final class OwnerCallbackLambda extends LambdaBase implements Provider2 {
   final CallbackOwner owner;

   public OwnerCallbackLambda(CallbackOwner owner) {
      super(0);
      this.owner = owner;
   }

   @Override
public final Object invoke() {
        CallbackOwner parent = this.owner.parent;
        if (parent != null) {
            parent.notifyChanged();
        }

        return Unit.INSTANCE;
    }
}
