/*
 * Holds a dialog, its dismiss callback, its properties and a layout direction. Each no-argument
 * invoke shows the dialog with those three stored values and returns Unit, so repeated invokes
 * call show again with the same values.
 */
package app.ui.support;

public final class DialogLambda extends LambdaBase implements Provider2 {
   final DialogHolder dialog;
   final Provider2 onDismissRequest;
   final DialogProperties properties;
   final LayoutDirection layoutDirection;

   public DialogLambda(DialogHolder dialog, Provider2 onDismissRequest, DialogProperties properties, LayoutDirection layoutDirection) {
      super(0);
      this.dialog = dialog;
      this.onDismissRequest = onDismissRequest;
      this.properties = properties;
      this.layoutDirection = layoutDirection;
   }

   @Override
   public Object invoke() {
      this.dialog.show(this.onDismissRequest, this.properties, this.layoutDirection);
      return Unit.INSTANCE;
   }
}
