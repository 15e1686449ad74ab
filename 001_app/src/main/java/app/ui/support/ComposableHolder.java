package app.ui.support;

public abstract class ComposableHolder {
    /**
     * One shared instance, built once when the class is loaded.
     */
    public static final KeyedLambda COMPOSABLE = new KeyedLambda(-1759434350, AndroidViewSetter.APPLY_ACTION_DEFAULT, false);
}
