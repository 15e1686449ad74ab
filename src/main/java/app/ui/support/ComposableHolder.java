package app.ui.support;

import app.ui.support.x71;

/**
 * Shared composable lambdas, built once when the class is loaded. Each pairs a fixed integer key
 * with one lambda and passes false as the last argument.
 */
public abstract class ComposableHolder {
    public static final KeyedLambda COMPOSABLE = new KeyedLambda(-1759434350, AndroidViewSetter.APPLY_ACTION_DEFAULT, false);
    public static final x71 LAMBDA_1;
    public static final x71 LAMBDA_2;
    public static final x71 LAMBDA_3;
    static {
        final TypographyPalette itemLambda = TypographyPalette.item;
        LAMBDA_1 = new x71(136851232, itemLambda, false);
        final TypographyPalette settingsGroupSpacerLambda = TypographyPalette.settingsGroupSpacer;
        LAMBDA_2 = new x71(-295518253, settingsGroupSpacerLambda, false);
        final ColorPalette dialogWithXOfLinesLambda = ColorPalette.dialogWithXOfLines;
        LAMBDA_3 = new x71(1918704597, dialogWithXOfLinesLambda, false);
    }
}
