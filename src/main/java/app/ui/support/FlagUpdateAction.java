/*
 * Reads state afresh on every invoke, so a licence activated after construction takes effect on
 * the next call. The return value is always Unit.
 */
package app.ui.support;

import androidx.compose.runtime.MutableState;

/**
 * Both kinds act the same: focus the controller when the licence state is activated, otherwise
 * show the toast.
 */
public final class FlagUpdateAction implements Provider2 {
   public final int kind;
   public final MutableState state;
   public final Controller controller;

   public FlagUpdateAction(Controller controller, MutableState state, int kind) {
      this.kind = kind;
      this.controller = controller;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            // state must hold a LicenseState.Status; any other value makes the cast throw.
            if (((LicenseState.Status)state.getValue()).activated) {
               controller.setFocused(true);
            } else {
               ToastHelper.INSTANCE.show();
            }

            return Unit.INSTANCE;
         default:
            if (((LicenseState.Status)state.getValue()).activated) {
               controller.setFocused(true);
            } else {
               ToastHelper.INSTANCE.show();
            }

            return Unit.INSTANCE;
      }
   }
}
