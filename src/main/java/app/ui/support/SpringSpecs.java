/*
 * Builds a fixed set of shared x71 values once, in the static initializer, and exposes them as
 * static finals. Each is constructed from an integer constant, a singleton from ColorPalette,
 * ScreenActions or TypographyPalette, and false. No two integer constants are the same. Field
 * names do not show where the paired singleton comes from, so only the assignments below fix each
 * pairing.
 */
package app.ui.support;

import app.ui.support.x71;

public abstract class SpringSpecs {
    public static final x71 fadeSpring;
    public static final x71 scaleSpring;
    public static final x71 slideSpring;
    public static final x71 bounceSpring;
    public static final x71 collapseSpring;
    public static final x71 expandSpring;
    public static final x71 rotateSpring;
    public static final x71 pulseSpring;
    public static final x71 shakeSpring;
    public static final x71 wobbleSpring;
    public static final x71 dragSpring;
    public static final x71 releaseSpring;
    public static final x71 snapSpring;
    public static final x71 flingSpring;
    public static final x71 settleSpring;
    public static final x71 hoverSpring;
    public static final x71 pressSpring;
    public static final x71 tapSpring;
    public static final x71 focusSpring;
    public static final x71 exitSpring;
    public static final x71 enterSpring;
    static {
        // ColorPalette supplies ten: fadeSpring, collapseSpring, snapSpring, flingSpring,
        // settleSpring, hoverSpring, pressSpring, tapSpring, exitSpring and enterSpring.
        final ColorPalette fadeContentLambda = ColorPalette.fadeContent;
        // Every field passes false as the third argument; only the integer and the singleton vary.
        fadeSpring = new x71(802599181, fadeContentLambda, false);
        // ScreenActions supplies seven: scaleSpring, bounceSpring, expandSpring, wobbleSpring,
        // dragSpring, releaseSpring and focusSpring.
        final ScreenActions freezeActionLambda = ScreenActions.SmartFreezeTitle;
        scaleSpring = new x71(1851058770, freezeActionLambda, false);
        // TypographyPalette supplies four: slideSpring, rotateSpring, pulseSpring and shakeSpring.
        final TypographyPalette manageAppSourcesLambda = TypographyPalette.manageAppSources;
        slideSpring = new x71(668041235, manageAppSourcesLambda, false);
        final ScreenActions bounceContentLambda = ScreenActions.MoreAction;
        bounceSpring = new x71(353020633, bounceContentLambda, false);
        final ColorPalette collapseContentLambda = ColorPalette.collapseContent;
        collapseSpring = new x71(-1847711689, collapseContentLambda, false);
        final ScreenActions bindingLambda = ScreenActions.SearchActionFour;
        expandSpring = new x71(1027867541, bindingLambda, false);
        final TypographyPalette rotateContentLambda = TypographyPalette.rotateContent;
        rotateSpring = new x71(557282174, rotateContentLambda, false);
        final TypographyPalette localFocusManagerLambda = TypographyPalette.localFocusManager;
        pulseSpring = new x71(690869085, localFocusManagerLambda, false);
        final TypographyPalette widthLambda = TypographyPalette.width;
        shakeSpring = new x71(824455996, widthLambda, false);
        final ScreenActions wobbleContentLambda = ScreenActions.FreezeActionAlt;
        wobbleSpring = new x71(-1778596141, wobbleContentLambda, false);
        final ScreenActions sourceNodeLambda = ScreenActions.IconAction;
        dragSpring = new x71(-1118810973, sourceNodeLambda, false);
        final ScreenActions releaseContentLambda = ScreenActions.IconActionAlt;
        releaseSpring = new x71(1859938522, releaseContentLambda, false);
        final ColorPalette entranceAnimationLambda = ColorPalette.entranceAnimation;
        snapSpring = new x71(-885576075, entranceAnimationLambda, false);
        final ColorPalette setSystemBarsAppearanceLambda = ColorPalette.setSystemBarsAppearance;
        flingSpring = new x71(-1650574009, setSystemBarsAppearanceLambda, false);
        final ColorPalette onCancelledLambda = ColorPalette.onCancelled;
        settleSpring = new x71(754300283, onCancelledLambda, false);
        final ColorPalette hoverContentLambda = ColorPalette.hoverContent;
        hoverSpring = new x71(-1634591188, hoverContentLambda, false);
        final ColorPalette lambdaMethodVisitorLambda = ColorPalette.lambdaMethodVisitor;
        pressSpring = new x71(1823581165, lambdaMethodVisitorLambda, false);
        final ColorPalette dropdownMenuItemLambda = ColorPalette.dropdownMenuItem;
        tapSpring = new x71(986786222, dropdownMenuItemLambda, false);
        final ScreenActions invokeDynamicLambda = ScreenActions.SortAction;
        focusSpring = new x71(-252048846, invokeDynamicLambda, false);
        final ColorPalette exitContentLambda = ColorPalette.exitContent;
        exitSpring = new x71(-1836048245, exitContentLambda, false);
        final ColorPalette enterContentLambda = ColorPalette.enterContent;
        enterSpring = new x71(1096869620, enterContentLambda, false);
    }
}
