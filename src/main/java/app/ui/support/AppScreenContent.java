/*
 * Composable body for one app screen, where kind, fixed by which constructor runs, picks one of
 * three branches in invoke. Kind 0 creates a material3 exit-until-collapsed scroll behaviour and
 * hooks its nested scroll connection onto the Scaffold modifier. It then passes a new kind 2
 * instance carrying that same behaviour as the topBar, so scrolling the StorageContentLambda
 * content collapses the LargeTopAppBar that kind 2 draws. Kind 1 builds a small-top-bar scaffold
 * over the same states, with no scroll link. Every branch first checks whether Compose lets it
 * skip.
 */
package app.ui.support;

import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.ComposerImpl;
import androidx.appcompat.app.AppCompatActivity;

public final class AppScreenContent implements Function2 {
    public final AppCompatActivity activity;
    public final Object extra;
    public final MutableState filterState;
    /**
     * Set to 0 or 1 by the two SetupViewModel constructors and to 2 by the scroll behaviour one;
     * invoke's switch treats any value other than 0 and 1 as the large top bar.
     */
    public final int kind;
    /**
     * Holds a DrawerState; kinds 1 and 2 hand it to SearchBarContent, while kind 0 only forwards
     * it to the kind 2 top bar it creates.
     */
    public final DrawerState scrollState;
    public final MutableState searchState;
    public final MutableState selectionState;
    public final MutableState sortState;
    public final State titleState;

    /**
     * Builds kind 0, the collapsing large-top-bar scaffold; every state is kept only to be
     * forwarded to the top bar and the content lambda that invoke creates.
     */
    public AppScreenContent(AppCompatActivity activity, State titleState, MutableState searchState, MutableState selectionState, MutableState sortState, DrawerState scrollState, MutableState filterState, SetupViewModel setupViewModel) {
        this.kind = 0;
        this.activity = activity;
        this.titleState = titleState;
        this.searchState = searchState;
        this.selectionState = selectionState;
        this.sortState = sortState;
        this.scrollState = scrollState;
        this.filterState = filterState;
        this.extra = setupViewModel;
    }

    /**
     * Builds kind 1 from the same values as the kind 0 constructor; only the swapped order of the
     * filterState and DrawerState parameters tells the two overloads apart, so passing those two
     * arguments the other way round selects the other kind.
     */
    public AppScreenContent(AppCompatActivity activity, State titleState, MutableState searchState, MutableState selectionState, MutableState sortState, MutableState filterState, DrawerState scrollState, SetupViewModel setupViewModel) {
        this.kind = 1;
        this.activity = activity;
        this.titleState = titleState;
        this.searchState = searchState;
        this.selectionState = selectionState;
        this.sortState = sortState;
        this.filterState = filterState;
        this.scrollState = scrollState;
        this.extra = setupViewModel;
    }

    /**
     * kind 2. extra holds the top bar's scroll behaviour (material3 TopAppBarScrollBehavior)
     * instead of a SetupViewModel, and invoke casts it according to kind.
     */
    public AppScreenContent(TopAppBarScrollBehavior stateNode, AppCompatActivity activity, State titleState, MutableState searchState, MutableState selectionState, MutableState sortState, DrawerState scrollState, MutableState filterState) {
        this.kind = 2;
        this.extra = stateNode;
        this.activity = activity;
        this.titleState = titleState;
        this.searchState = searchState;
        this.selectionState = selectionState;
        this.sortState = sortState;
        this.scrollState = scrollState;
        this.filterState = filterState;
    }

    @Override
    public final Object invoke(Object one, Object another) {
        int i = this.kind;
        Composer composer = (Composer) one;
        ComposerImpl composerImpl;
        switch (i) {
            case 0:
                int intValue = ((Number) another).intValue();
                // The second argument is the changed-flags int; when its low two bits equal 2 and
                // the composer reports skipping, skipToGroupEnd reuses the previous output instead
                // of emitting the scaffold again.
                if ((intValue & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // material3 TopAppBarDefaults.exitUntilCollapsedScrollBehavior() with all four
                    // arguments defaulted (state, canScroll, snap and fling specs).
                    TopAppBarScrollBehavior helper = TopAppBarDefaults.INSTANCE.exitUntilCollapsedScrollBehavior(null, null, null, null, composer, 0, 15);
                    // Putting the behaviour's nested scroll connection on the scaffold lets scroll
                    // events from the content reach the top bar's state, which drives the
                    // collapse; without it the bar would stay expanded.
                    Modifier topAppBar = NestedScrollModifierKt.nestedScroll(Modifier.Companion, helper.getNestedScrollConnection(), null);
                    // Passes this very behaviour object into a kind 2 instance, tying the
                    // LargeTopAppBar to the connection installed on the line above.
                    Function3 lambda = AppLogger.rememberLambda(-262857048, new AppScreenContent(helper, this.activity, this.titleState, this.searchState, this.selectionState, this.sortState, this.scrollState, this.filterState), composer);
                    // Content body, variant 0; the cast holds because the kind 0 constructor
                    // stores a SetupViewModel in extra.
                    Function3 lambda2 = AppLogger.rememberLambda(929637619, new StorageContentLambda((SetupViewModel) this.extra, this.titleState, this.activity, this.filterState, this.selectionState, this.sortState, 0), composer);
                    // material3 Scaffold(modifier, topBar, ..., content) through its Java form.
                    ScreenComposables.Scaffold(topAppBar, (kotlin.jvm.functions.Function2) lambda, null, null, null, 0, 0L, 0L, null, lambda2, composer, 805306416, 508);
                }
                return Unit.INSTANCE;
            case 1:
                int intValue2 = ((Number) another).intValue();
                // Same skip test as kind 0, applied to the small-bar scaffold.
                if ((intValue2 & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The bar parts here (title, filter-driven ComposeContent, DrawerState-driven
                    // SearchBarContent) mirror those of kind 2 with different variant numbers, and
                    // no scroll behaviour is created.
                    Function3 lambda3 = AppLogger.rememberLambda(-1880349381, new ComposeContentLambda7(this.activity, this.titleState, this.searchState, this.selectionState, this.sortState, 1), composer);
                    Function3 lambda4 = AppLogger.rememberLambda(-2070632796, new ComposeContent(this.filterState, 4), composer);
                    Function3 lambda5 = AppLogger.rememberLambda(-1381792579, new SearchBarContent(this.scrollState, 2), composer);
                    SetupViewModel setupViewModel = (SetupViewModel) this.extra;
                    // Content body variant 1, over the same states that kind 0 gives variant 0.
                    Function3 lambda6 = AppLogger.rememberLambda(234575749, new StorageContentLambda(setupViewModel, this.titleState, this.activity, this.filterState, this.selectionState, this.sortState, 1), composer);
                    // The small-top-bar scaffold (title, actions, navigation icon, content) through its Java form.
                    NavBridges.AppBarScaffold(null, (kotlin.jvm.functions.Function2) lambda3, lambda4, (kotlin.jvm.functions.Function2) lambda5, null, null, null, null, lambda6, composer, 100666800, 241);
                }
                return Unit.INSTANCE;
            default:
                int intValue3 = ((Number) another).intValue();
                if ((intValue3 & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Default material3 top app bar colours, read during composition so they
                    // follow the current theme.
                    TopAppBarColors colors = TopAppBarDefaults.INSTANCE.topAppBarColors(composer, 0);
                    Function3 topAppBar2 = AppLogger.rememberLambda(-1382293215, new ComposeContentLambda7(this.activity, this.titleState, this.searchState, this.selectionState, this.sortState, 0), composer);
                    Function3 scrollable = AppLogger.rememberLambda(1776729635, new SearchBarContent(this.scrollState, 0), composer);
                    Function3 slideDown = AppLogger.rememberLambda(221539404, new ComposeContent(this.filterState, 0), composer);
                    // Kind 2 always stores the scroll behaviour in extra.
                    TopAppBarScrollBehavior uiState = (TopAppBarScrollBehavior) this.extra;
                    // material3 LargeTopAppBar(title, modifier, navigationIcon, actions,
                    // collapsedHeight, expandedHeight, windowInsets, colors, scrollBehavior) through
                    // its Java form (the library's name is mangled); modifier, both heights and
                    // windowInsets are defaulted (mask 114).
                    ScreenComposables.LargeTopAppBar((kotlin.jvm.functions.Function2) topAppBar2, null, (kotlin.jvm.functions.Function2) scrollable, slideDown, 0.0f, 0.0f, null, colors, uiState, composer, 3462, 114);
                }
                return Unit.INSTANCE;
        }
    }
}
