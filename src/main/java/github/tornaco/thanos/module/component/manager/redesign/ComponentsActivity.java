/*
 * Hosts the components of one app and one kind. renderContent hands the screen to
 * ComponentsScreen.render. renderItem lets the row lambdas draw each component through
 * ComponentsScreen.Item and passes both callbacks through untouched.
 */
package github.tornaco.thanos.module.component.manager.redesign;

import androidx.compose.runtime.Composer;

import app.ui.support.ComponentSortItem;
import app.ui.support.ComponentType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The components of one kind of one app (opened by AppActions.startComponents with the app under
 * "app" and the kind under "type"): the content is ComponentsScreen over the view model Hilt builds
 * (ProvidersLoader, an AppViewModel2).
 */
public class ComponentsActivity extends Hilt_ComponentsActivity {
    /**
     * Compose stability of the class (unstable); Compose code reads it under these names.
     */
    public static final int $stable = 8;
    /**
     * STABILITY, stability, stableFlag and stableFlags all hold the value of $stable, 8.
     */
    public static final int STABILITY = $stable;
    public static final int stability = $stable;
    public static final int stableFlag = $stable;
    public static final int stableFlags = $stable;

    @Override
    public final void renderContent(int changed, Composer composer) {
        ComponentsScreen.render(this, composer, 0);
    }

    /**
     * One row of the list (ComponentListItemContent, ComponentItemsLambda): onToggle turns the
     * component on or off, onClick is the row's click.
     */
    public final void renderItem(ComponentSortItem item, ComponentType type, boolean selectMode, boolean selected,
                                 Function2 onToggle, Function1 onClick, Composer composer, int changed) {
        // Item calls onToggle with the item and the new on/off value, and onClick with the item;
        // the raw types here do not check that the callbacks accept these.
        ComponentsScreen.Item(item, type, selectMode, selected, onToggle, onClick, composer, 0);
    }
}
