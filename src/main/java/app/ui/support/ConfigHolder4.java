/*
 * Shared providers built once at class initialization: three SingletonProvider values wrapped by
 * UiHelpers2.requireSchedulerResult, plus the empty provider singleton.
 */
package app.ui.support;

public abstract class ConfigHolder4 {
    public static final Provider4 lazyFirst = UiHelpers2.requireSchedulerResult(new SingletonProvider(3));
    public static final Provider4 lazySecond = UiHelpers2.requireSchedulerResult(new SingletonProvider(0));
    public static final Provider4 lazyThird = UiHelpers2.requireSchedulerResult(new SingletonProvider(1));
    public static final EmptyProvider defaultEmpty = EmptyProvider.INSTANCE;

    static {
        UiHelpers2.requireSchedulerResult(new SingletonProvider(2));
    }
}
