/*
 * A one-argument function that ignores its argument, shows the held dialog and returns a
 * DialogWrapper over it, built with the argument 2.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ShowDialogAction extends LambdaBase implements Function1 {
    final Dialog2 dialog;

    public ShowDialogAction(Dialog2 dialog2) {
        super(1);
        this.dialog = dialog2;
    }

    @Override
    public final Object invoke(Object obj) {
        this.dialog.show();
        return new DialogWrapper(this.dialog, 2);
    }
}
