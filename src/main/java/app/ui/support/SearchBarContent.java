/*
 * A composable function object. invoke either skips its group or draws NavBridges.DrawerMenuButton
 * for the held drawer state, passing 0 as the button's change flags.
 */
package app.ui.support;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The navigation icon of the launcher's top bars (AppScreenContent: kind 0 in the large top bar,
 * kind 2 in the kind-1 scaffold): the menu button that opens the drawer whose state it holds. Both
 * kinds draw the same button.
 */
public final class SearchBarContent implements Function2<Composer, Integer, kotlin.Unit> {
    public final DrawerState drawerState;
    public final int kind;

    public SearchBarContent(DrawerState drawerState, int kind) {
        this.drawerState = drawerState;
        this.kind = kind;
    }

    @Override
    public final kotlin.Unit invoke(Composer composer, Integer changed) {
        // Low two bits equal to 2 mean no inputs changed; the group is skipped only if the
        // composer is skipping too.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            // For changed 6, 6 & 3 is 2, so a skipping composer jumps to the group end and the
            // button keeps its last drawing. For changed 0 or 1, the button is drawn again.
            composer.skipToGroupEnd();
        } else {
            NavBridges.DrawerMenuButton(this.drawerState, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
