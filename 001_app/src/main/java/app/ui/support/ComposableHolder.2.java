package app.ui.support;

import app.ui.support.x71;

/**
 * All three constants are built once, when this class is initialized. Each pairs a fixed integer
 * with one palette lambda and passes false as the last argument.
 */
public abstract class ComposableHolder {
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
