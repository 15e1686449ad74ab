/*
 * Holds nine ComposableContent constants. Each is built in the static initializer from a fixed
 * integer key, a lambda taken from ComposeLambdas or LambdaSources, and false. Because they are
 * created once when the class loads, every reader of these fields shares the same instances
 * instead of building a new wrapper per use.
 */
package app.ui.support;

public abstract class LambdaKeys {


    public static final ComposableContent composableKey1;
    public static final ComposableContent composableKey2;
    public static final ComposableContent composableKey3;
    public static final ComposableContent composableKey4;
    public static final ComposableContent composableKey5;
    public static final ComposableContent composableKey6;
    public static final ComposableContent composableKey7;
    public static final ComposableContent composableKey8;
    public static final ComposableContent composableKey9;

    static {
        composableKey1 = new ComposableContent(129626335, ComposeLambdas.OnLabel, false);
        composableKey2 = new ComposableContent(-1982877034, ComposeLambdas.OffLabel, false);
        composableKey3 = new ComposableContent(-1080303863, LambdaSources.RowLambda, false);
        composableKey4 = new ComposableContent(-1630847263, LambdaSources.ColumnLambda, false);
        composableKey5 = new ComposableContent(-619191409, LambdaSources.BoxLambda, false);
        composableKey6 = new ComposableContent(392121920, LambdaSources.IconLambda, false);
        composableKey7 = new ComposableContent(498372305, LambdaSources.TextLambda, false);
        composableKey8 = new ComposableContent(-1696783622, LambdaSources.SpacerLambda, false);
        composableKey9 = new ComposableContent(1413108505, LambdaSources.DividerLambda, false);
    }
}
