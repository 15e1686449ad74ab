/*
 * Zero-argument callback that dismisses the menu through the stored builder, then closes it via
 * the stored state, returning Unit.
 */
package app.ui.support;

public final class MenuDismissAction extends LambdaBase implements Provider2 {
   final ContextState state;
   final OuterCaller contextMenuBuilder;

   public MenuDismissAction(ContextState menuState, OuterCaller builder) {
      super(0);
      this.state = menuState;
      this.contextMenuBuilder = builder;
   }

   @Override
   public final Object invoke() {
      // The builder is dismissed before the state is closed.
      this.contextMenuBuilder.dismiss();
      ComposeInvoker2.closeMenu(this.state);
      return Unit.INSTANCE;
   }
}
