/*
 * Composable body, invoked with a Composer and change flags, that lays out its content through
 * FieldLayout.render. The constructor captures every input. On each run that is not skipped, the
 * body sizes the modifier, wraps pagerState's packed value in an EngineThread, builds a remembered
 * inner content lambda from several captured values and passes it to render with the rest. Nothing
 * is rendered when the composer reports that the group can be skipped.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.R;


public final class PushDelegateScreenLambda
        implements Function2 {

    public final Modifier modifier;
    public final ComposeScope pagerState;
    public final Failure pushManager;
    public final Function1 onDismiss;
    public final boolean enabled;
    public final PainterState dialogState;
    public final KeyboardOptionsDefaults shape;
    public final DrawerColors colors;
    public final int elevation;
    public final int tonalElevation;
    public final SortKeyFactory typography;
    public final ConfigProvider contentPadding;
    public final ComposableLambda content;
    public final ColorState scrim;

    /**
     * Arguments are stored unchanged under different field names: the view model becomes
     * pushManager, drawerMaxElevation becomes tonalElevation, and drawerPadding becomes
     * contentPadding.
     */
    public PushDelegateScreenLambda(
            Modifier modifier,
            ComposeScope pagerState,
            Failure pushDelegateScreenViewModel,
            Function1 onDismiss,
            boolean enabled,
            PainterState dialogState,
            KeyboardOptionsDefaults shapeTopRoundedCornerDrawerShape,
            DrawerColors drawerColors,
            int drawerElevation,
            int drawerMaxElevation,
            SortKeyFactory drawerTypography,
            ConfigProvider drawerPadding,
            ComposableLambda content,
            ColorState scrim
    ) {
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.pushManager = pushDelegateScreenViewModel;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.dialogState = dialogState;
        this.shape = shapeTopRoundedCornerDrawerShape;
        this.colors = drawerColors;
        this.elevation = drawerElevation;
        this.tonalElevation = drawerMaxElevation;
        this.typography = drawerTypography;
        this.contentPadding = drawerPadding;
        this.content = content;
        this.scrim = scrim;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // The composer must be a GroupComposer, or this cast throws ClassCastException.
        GroupComposer groupComposer = (GroupComposer) composer;
        // The second argument is false only when the low two bits of the flags equal 2, for
        // example flags 6. If the skip check returns false, the group is skipped and nothing below
        // is emitted.
        if (!groupComposer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            groupComposer.skipToGroupEnd();
        } else {
            UiHelpers2.getAppString(R.string.default_error_message, groupComposer);
            float defaultSize = ItemRenderer.defaultSize;
            float width = FieldDimensions.width;
            float height = FieldDimensions.height;
            // The incoming modifier gets the FieldDimensions width and height as its minimum size
            // before it is passed on.
            Modifier sizedModifier = LayoutModifiers.defaultMinSize(modifier, width, height);
            EngineThread engineThread = new EngineThread(pagerState.packedValue);
            Failure pushDelegateScreenViewModel2 = pushManager;
            boolean isEnabled = enabled;
            SortKeyFactory drawerTypography2 = typography;
            ConfigProvider drawerPadding2 = contentPadding;
            int changedFlags = 196608;
            ColorState scrimState = scrim;
            // The inner lambda receives the view model, enabled flag, typography, padding,
            // content, scrim and pagerState, and is created through AppLogger.rememberLambda with
            // a fixed integer and the composer.
            ComposableLambda contentLambda = AppLogger.rememberLambda(-609710734, new PushDelegateContentLambda(pushDelegateScreenViewModel2, isEnabled, drawerTypography2, drawerPadding2, content, scrimState, pagerState), groupComposer);
            // Arguments are positional and must match render's parameter order; the two false
            // values, the null, 0 and 4096 are fixed here rather than taken from fields, and
            // changedFlags is passed next to last.
            FieldLayout.render(pushDelegateScreenViewModel2, onDismiss, sizedModifier, isEnabled, false, dialogState, shape, colors, false, elevation, tonalElevation, drawerTypography2, null, drawerPadding2, engineThread, contentLambda, groupComposer, 0, changedFlags, 4096);
        }
        // Unit is returned whether the group ran or was skipped.
        return Unit.INSTANCE;
    }
}
