/*
 * Compose content lambda that draws a scaffold's surface around a caller-supplied modifier. It
 * remembers an insets updater keyed on the captured safe and content insets and wraps it in a
 * drawing modifier joined to the incoming one. It then renders a surface in the captured
 * background and content colors. The surface body is a scaffold body lambda built from the
 * captured bars, content, floating button settings, snackbar host and scaffold state.
 * Recomposition is skipped when the change flags and composer allow it.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ScaffoldContentLambda3 extends LambdaBase implements Function3 {
    final MutableInsets $safeInsets;
    final Modifier3 $contentWindowInsets;
    final long $backgroundColor;
    final long $contentColor;
    final boolean $isFloatingActionButtonDocked;
    final int $floatingActionButtonPosition;
    final Function2 $topBar;
    final Function3 $content;
    final Function2 $floatingActionButton;
    final Function2 $bottomBar;
    final Function3 $snackbarHost;
    final ComponentPair $scaffoldState;

    public ScaffoldContentLambda3(MutableInsets safeInsets, Modifier3 contentWindowInsets, long backgroundColor, long contentColor, boolean isFloatingActionButtonDocked, int floatingActionButtonPosition, Function2 topBar, Function3 content, Function2 floatingActionButton, Function2 bottomBar, Function3 snackbarHost, ComponentPair scaffoldState) {
        // Arity 3 matches the modifier, composer and change-flags arguments that invoke unpacks.
        super(3);
        this.$safeInsets = safeInsets;
        this.$contentWindowInsets = contentWindowInsets;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$isFloatingActionButtonDocked = isFloatingActionButtonDocked;
        this.$floatingActionButtonPosition = floatingActionButtonPosition;
        this.$topBar = topBar;
        this.$content = content;
        this.$floatingActionButton = floatingActionButton;
        this.$bottomBar = bottomBar;
        this.$snackbarHost = snackbarHost;
        this.$scaffoldState = scaffoldState;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        this.op((Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    private void op(Modifier modifier, Composer composer, int changed) {
        // If the low two bits are unset, the caller has not reported the modifier's state, so the
        // composer is asked and 4 (changed) or 2 (same) is recorded.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(modifier) ? 4 : 2;
        }

        // Work is skipped only when (changed & 19) equals 18, that is, bits 2 and 16 are set and
        // bit 1 is clear. For example, changed = 18 with a skipping composer jumps to the group
        // end, while changed = 4 always recomposes.
        if (((changed & 19) != 18 || !((ComposerImpl) composer).getSkipping())) {
            boolean invalid = ((ComposerImpl) composer).changed(this.$safeInsets) | ((ComposerImpl) composer).changed(this.$contentWindowInsets);
            MutableInsets safeInsets = this.$safeInsets;
            Modifier3 contentWindowInsets = this.$contentWindowInsets;
            Object value = ((ComposerImpl) composer).rememberedValue();
            // The updater is rebuilt when either insets object changed or nothing has been
            // remembered yet. Otherwise, the stored instance is reused across recompositions.
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = new InsetsUpdater(safeInsets, contentWindowInsets);
                ((ComposerImpl) composer).updateRememberedValue(value);
            }

            Function1 updater = (Function1) value;
            ModifierInfo info = LayerCallbacks.DEFAULT;
            // The remembered updater is wrapped in a drawing modifier and appended to the caller's
            // modifier.
            Modifier contentModifier = CloseUtil.combine(modifier, new CanvasDrawer(updater));
            long backgroundColor = this.$backgroundColor;
            long contentColor = this.$contentColor;
            // The body is registered as a composable lambda under a fixed key, so Compose can
            // track it across recompositions.
            Function3 body = ComposableFactory.composableLambda(1772955108, new ScaffoldBodyLambda(this.$isFloatingActionButtonDocked, this.$floatingActionButtonPosition, this.$topBar, this.$content, this.$floatingActionButton, this.$safeInsets, this.$bottomBar, this.$snackbarHost, this.$scaffoldState), (ComposerImpl) composer);
            // The surface receives the combined modifier, both colors and the body. Its other
            // arguments are fixed null and zero values.
            CharClassifier2.surface(contentModifier, null, backgroundColor, contentColor, null, 0.0F, body, (ComposerImpl) composer, 1572864, 50);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
    }
}
