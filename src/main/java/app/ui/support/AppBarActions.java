/*
 * Fills an app bar row with four actions when it is invoked as a Kotlin one-argument function on
 * an AppBarRowScope. The constructor keeps labels, handlers and state holders. invoke then adds
 * items to the scope's ItemCollector in a fixed order, pairs each with a SpringSpecs lambda and a
 * label, and returns Unit.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;

import android.content.Context;

public final class AppBarActions implements Function1 {
    public final Context context;
    public final PkgSetController addHandler;
    public final ValueWritable addState;
    public final LogExportTarget moreState;
    public final ValueWritable searchState;
    public final String subtitle;
    public final LauncherDelegate moreHandler;
    public final Controller searchHandler;
    public final String title;

    /**
     * Parameters map to fields by position, not by name: mainViewModel becomes addHandler,
     * mainActivity becomes moreHandler, and state, state2 and state3 become searchState, addState
     * and moreState.
     */
    public AppBarActions(String str, String str2, Controller controller, PkgSetController mainViewModel, LauncherDelegate mainActivity, Context context, ValueWritable state, ValueWritable state2, LogExportTarget state3) {
        this.title = str;
        this.subtitle = str2;
        this.searchHandler = controller;
        this.addHandler = mainViewModel;
        this.moreHandler = mainActivity;
        this.context = context;
        this.searchState = state;
        this.addState = state2;
        this.moreState = state3;
    }

    @Override
    public final Object invoke(Object obj) {
        AppBarRowScope appBarRowScope = (AppBarRowScope) obj;
        Intrinsics.checkNotNullParameter(appBarRowScope, "$this$AppBarRow");
        ActionTask actionTask = new ActionTask(6, this.searchHandler, this.addHandler);
        ComposableLambda composableLambda = SpringSpecs.expandSpring;
        ItemCollector items = appBarRowScope.items;
        // Items are added in this order: the search task, the Add item, then the entries labelled
        // with title and subtitle; addState is shared by the second and third.
        items.add(actionTask, composableLambda, "Search");
        items.add(new AddActionItem(this.moreHandler, this.context, this.searchState, this.addState, 1), SpringSpecs.rotateSpring, "Add");
        items.add(new ActionTask(7, this.moreState, this.addState), SpringSpecs.pulseSpring, this.title);
        items.add(new TextAction(this.context, 10), SpringSpecs.shakeSpring, this.subtitle);
        return Unit.INSTANCE;
    }
}
