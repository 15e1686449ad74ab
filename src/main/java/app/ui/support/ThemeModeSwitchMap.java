/*
 * At class load, fills a table indexed by ThemeMode ordinal with the case numbers 1 to 3 that
 * switch statements on ThemeMode use.
 */
package app.ui.support;

// Maps ThemeMode ordinals to switch case indices.
public abstract class ThemeModeSwitchMap {
    public static final int[] $SwitchMap$app$ui$support$ThemeMode;

    static {
        int[] map = new int[ThemeMode.values().length];
        // Each write sits in its own try, so a NoSuchFieldError leaves that entry at 0 without
        // affecting the others.
        try {
            ThemeMode mode = ThemeMode.FOLLOW_SYSTEM;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ThemeMode mode = ThemeMode.FOLLOW_SYSTEM;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ThemeMode mode = ThemeMode.FOLLOW_SYSTEM;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$support$ThemeMode = map;
    }
}
