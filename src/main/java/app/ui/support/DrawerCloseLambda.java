/*
 * Semantics block that labels the received RequestValue with the closeDrawer string. It then
 * registers a CLOSE accessibility action whose callback wraps onClose in an OnCloseResultLambda.
 * The argument must also be a StatusColumnFormatter, since the action is set through that cast;
 * any other type throws ClassCastException.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class DrawerCloseLambda extends LambdaBase implements Function1 {
    final String closeDrawer;
    final Provider2 onClose;

    public DrawerCloseLambda(String str, Provider2 provider2) {
        super(1);
        this.closeDrawer = str;
        this.onClose = provider2;
    }

    @Override
    public final Object invoke(Object obj) {
        RequestValue requestValue = (RequestValue) obj;
        AccessibilityActions.applyLabel(requestValue, closeDrawer);
        OnCloseResultLambda onCloseResultLambda = new OnCloseResultLambda(onClose);
        AccessibilityKey accessibilityAction = AccessibilityKeys.CLOSE;
        ActionCallback tooltipActionCallback = new ActionCallback(null, onCloseResultLambda);
        StatusColumnFormatter configuration = (StatusColumnFormatter) requestValue;
        configuration.set(accessibilityAction, tooltipActionCallback);
        return Unit.INSTANCE;
    }
}
