/*
 * Maps LayoutState ordinals to switch case numbers; Measuring gets 1 and every other entry stays
 * 0.
 */
package app.ui.support;

public abstract class PassStateSwitchMap {
    public static final int[] $SwitchMap$altanix$gbpw$cxhc$yhyir$LayoutState;

    static {
        int[] map = new int[LayoutState.values().length];
        try {
            map[LayoutState.Measuring.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$altanix$gbpw$cxhc$yhyir$LayoutState = map;
    }
}
