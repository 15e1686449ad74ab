/*
 * Holds three shared ComposableContent constants, built once in the static initializer. One comes
 * from a screen action set and two from menu action sets, and each is created with its last flag
 * false.
 */
package app.ui.support;

public abstract class ActionAreaComposables {
    public static final ComposableContent ACTIONS_A;
    public static final ComposableContent ACTIONS_B;
    public static final ComposableContent ACTIONS_C;

    static {
        ScreenActions screenActions = ScreenActions.CONTENT;
        ACTIONS_A = new ComposableContent(-194832356, screenActions, false);
        MenuActions menuActions = MenuActions.PRIMARY_CONTENT;
        ACTIONS_B = new ComposableContent(2098204755, menuActions, false);
        MenuActions menuActions1 = MenuActions.SECONDARY_CONTENT;
        ACTIONS_C = new ComposableContent(1206231112, menuActions1, false);
    }
}
