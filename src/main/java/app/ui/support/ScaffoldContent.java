/*
 * Captures every argument of a ScaffoldKt.Scaffold call so the same call can be replayed later
 * with a fresh Composer. Each captured value is forwarded unchanged except the two change masks,
 * which invoke refreshes through updateChangedFlags before calling Scaffold again. Together with
 * the defaults mask, they decide which parameters the replayed call treats as changed or
 * defaulted.
 */
package app.ui.support;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ScaffoldContent extends Lambda implements Function2 {
    final Function3 $content;
    /**
     * Color arguments are stored as raw long values and forwarded unchanged.
     */
    final long $contentColor;
    final StreamReader $contentWindowInsets;
    final boolean $drawerGesturesEnabled;
    final long $drawerScrimColor;
    final Shape $drawerShape;
    final Function3 $drawerContent;
    final long $drawerBackgroundColor;
    final long $drawerContentColor;
    final boolean $isFloatingActionButtonDocked;
    final Function2 $floatingActionButton;
    final long $backgroundColor;
    final Function2 $bottomBar;
    final float $drawerElevation;
    final Function2 $topBar;
    final int $floatingActionButtonPosition;
    final Modifier $modifier;
    final Function3 $snackbarHost;
    final ComponentPair $scaffoldState;
    /**
     * First change mask as given to the original call; invoke sets its lowest bit before passing
     * it on.
     */
    final int $$changed;
    /**
     * Second change mask, refreshed by updateChangedFlags in invoke but given no extra bit.
     */
    final int $$changed1;
    /**
     * Bitmask of parameters that took default values; passed to Scaffold as is so the same
     * parameters stay defaulted.
     */
    final int $$default;

    public ScaffoldContent(StreamReader contentWindowInsets, Modifier modifier, ComponentPair scaffoldState, Function2 topBar, Function2 bottomBar, Function3 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition, boolean isFloatingActionButtonDocked, Function3 drawerContent, boolean drawerGesturesEnabled, Shape drawerShape, float drawerElevation, long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor, long backgroundColor, long contentColor, Function3 content, int changed, int changed1, int defaultMask) {
        // Declares arity 2: a Composer and an int of changed flags.
        super(2);
        this.$contentWindowInsets = contentWindowInsets;
        this.$modifier = modifier;
        this.$scaffoldState = scaffoldState;
        this.$topBar = topBar;
        this.$bottomBar = bottomBar;
        this.$snackbarHost = snackbarHost;
        this.$floatingActionButton = floatingActionButton;
        this.$floatingActionButtonPosition = floatingActionButtonPosition;
        this.$isFloatingActionButtonDocked = isFloatingActionButtonDocked;
        this.$drawerContent = drawerContent;
        this.$drawerGesturesEnabled = drawerGesturesEnabled;
        this.$drawerShape = drawerShape;
        this.$drawerElevation = drawerElevation;
        this.$drawerBackgroundColor = drawerBackgroundColor;
        this.$drawerContentColor = drawerContentColor;
        this.$drawerScrimColor = drawerScrimColor;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Replays Scaffold with the stored arguments and the current composer; ORing 1 into the
        // first mask sets its lowest bit, so a stored mask of 6 becomes 7 before
        // updateChangedFlags adjusts it.
        ScaffoldKt.Scaffold(this.$contentWindowInsets, this.$modifier, this.$scaffoldState, this.$topBar, this.$bottomBar, this.$snackbarHost, this.$floatingActionButton, this.$floatingActionButtonPosition, this.$isFloatingActionButtonDocked, this.$drawerContent, this.$drawerGesturesEnabled, this.$drawerShape, this.$drawerElevation, this.$drawerBackgroundColor, this.$drawerContentColor, this.$drawerScrimColor, this.$backgroundColor, this.$contentColor, this.$content, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        // Returns Unit since the composable produces no value.
        return Unit.INSTANCE;
    }
}
