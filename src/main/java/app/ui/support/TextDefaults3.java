/*
 * Holds one shared ComposableLambda, built once in the static initializer around
 * DefaultsSource.DEFAULT with its boolean flag false.
 */
package app.ui.support;

public abstract class TextDefaults3 {
    public static final ComposableLambda defaultLambda;

    static {
        DefaultsSource sentinel = DefaultsSource.DEFAULT;
        defaultLambda = new ComposableLambda(-91331245, sentinel, false);
    }
}
