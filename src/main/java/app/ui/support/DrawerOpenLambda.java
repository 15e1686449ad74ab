/*
 * Fills a semantics receiver for the navigation drawer. It sets the title from the captured menu
 * string and, when the drawer's anchored state reads Open, adds a DISMISS action built from the
 * drawer state and scope.
 */
package app.ui.support;




import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
public final class DrawerOpenLambda extends LambdaBase implements Function1 {
    final String navigationMenu;
    final DrawerState drawerState;
    final CoroutineScope scope;

    public DrawerOpenLambda(String str, DrawerState drawerState, CoroutineScope providerHolder) {
        super(1);
        this.navigationMenu = str;
        this.drawerState = drawerState;
        this.scope = providerHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        ScrollCallback2 semanticsPropertyReceiver = (ScrollCallback2) obj;
        // The title is always set. The dismiss action is added only while the drawer is open.
        AccessibilityActions.setTitle(semanticsPropertyReceiver, this.navigationMenu);
        DrawerState drawerState = this.drawerState;
        // The state is read when invoke runs, so a closed drawer gets no dismiss action until this
        // block runs again.
        if (((DrawerValue) ((MutableState) drawerState.anchoredState.valueState).getValue()) == DrawerValue.Open) {
            // Captures the drawer state and scope so the action can use them after this call
            // returns.
            DrawerCloseAction closeAction = new DrawerCloseAction(drawerState, this.scope);
            PropertyKey semanticsPropertyKey = ActionKeys.DISMISS;
            // The label is null, so the action carries no custom text.
            LabeledAction accessibilityAction = new LabeledAction(null, closeAction);
            ((MutableText) semanticsPropertyReceiver).set(semanticsPropertyKey, accessibilityAction);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
