/*
 * Static color roles and two alpha values, 0.1 and 0.38, that callers read directly; the class
 * holds constants only.
 */
package app.ui.support;

public abstract class SwitchColors {
    public static final ColorRole containerColor = ColorRole.SecondaryContainer;
    public static final ColorRole contentColor = ColorRole.OnSurface;
    public static final float disabledContainerAlpha = 0.1f;
    public static final ColorRole disabledContentColor = ColorRole.OnSurface;
    public static final float disabledContentAlpha = 0.38f;
    public static final ColorRole onSecondaryContainerColor = ColorRole.OnSecondaryContainer;
}
