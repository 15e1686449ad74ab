/*
 * Replays a captured Scaffolds.scaffold call: the constructor copies each argument into a final
 * field, and invoke forwards them along with the Composer it receives. The second invoke argument
 * is unboxed to an int and then ignored, so only the stored masks decide the flags scaffold sees.
 * invoke changes none of the fields, so repeated calls pass identical arguments apart from the
 * Composer.
 */
package app.ui.support;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Holds every argument of one Scaffolds.scaffold call so it can run again with a fresh Composer.
 */
@SuppressWarnings("ALL")
public final
class ScaffoldComposableLambda
        extends LambdaBase
        implements Function2 {
    /**
     * The eighteen fields from modifier to content line up one to one with scaffold's leading
     * parameters, in declaration order.
     */
    final Modifier modifier;
    final ComponentPair scaffoldState;
    final Function2 topBar;
    final Function2 bottomBar;
    final Function3 snackbarHost;
    final Function2 floatingActionButton;
    final int floatingActionButtonPosition;
    final boolean isFloatingActionButtonDocked;
    final Function3 drawerContent;
    final boolean drawerGesturesEnabled;
    final Shape drawerShape;
    final float drawerElevation;
    /**
     * The five colour fields hold packed long values that are forwarded unchanged; nothing here
     * decodes them.
     */
    final long drawerBackgroundColor;
    final long drawerContentColor;
    final long drawerScrimColor;
    final long backgroundColor;
    final long contentColor;
    final Function3 content;
    /**
     * The change masks are kept as given; invoke forces bit 0 of changed and passes both masks
     * through updateChangedFlags.
     */
    final int changed;
    /**
     * Unlike changed, this mask goes through updateChangedFlags without bit 0 being set.
     */
    final int changedSecond;
    /**
     * Forwarded as the final argument with no update step applied.
     */
    final int defaultBits;

    /**
     * Takes each value as is, with no null checks; a null reference is stored and only reaches
     * scaffold when invoke runs.
     */
    public ScaffoldComposableLambda(Modifier modifier, ComponentPair scaffoldState, Function2 topBar, Function2 bottomBar, Function3 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition, boolean isFloatingActionButtonDocked, Function3 drawerContent, boolean drawerGesturesEnabled, Shape drawerShape, float drawerElevation, long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor, long backgroundColor, long contentColor, Function3 content, int changed, int changedSecond, int defaultBits) {
        // Arity 2 matches invoke(composer, int), the two arguments this lambda takes.
        super(2);
        this.modifier = modifier;
        this.scaffoldState = scaffoldState;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.snackbarHost = snackbarHost;
        this.floatingActionButton = floatingActionButton;
        this.floatingActionButtonPosition = floatingActionButtonPosition;
        this.isFloatingActionButtonDocked = isFloatingActionButtonDocked;
        this.drawerContent = drawerContent;
        this.drawerGesturesEnabled = drawerGesturesEnabled;
        this.drawerShape = drawerShape;
        this.drawerElevation = drawerElevation;
        this.drawerBackgroundColor = drawerBackgroundColor;
        this.drawerContentColor = drawerContentColor;
        this.drawerScrimColor = drawerScrimColor;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.content = content;
        this.changed = changed;
        this.changedSecond = changedSecond;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails here with ClassCastException before
        // scaffold is called.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The argument order must match scaffold's parameters exactly. Many neighbours share a
        // type (the long colours, the Function2 slots), so a swap still compiles.
        Scaffolds.scaffold(this.modifier, this.scaffoldState, this.topBar, this.bottomBar, this.snackbarHost, this.floatingActionButton, this.floatingActionButtonPosition, this.isFloatingActionButtonDocked, this.drawerContent, this.drawerGesturesEnabled, this.drawerShape, this.drawerElevation, this.drawerBackgroundColor, this.drawerContentColor, this.drawerScrimColor, this.backgroundColor, this.contentColor, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedSecond), this.defaultBits);
        // Unit is the empty result that the Function2 contract still requires invoke to return.
        return Unit.INSTANCE;
    }
}
