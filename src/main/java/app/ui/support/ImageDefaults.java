/*
 * Shared image defaults: a composition local whose default comes from DefaultDensity.TRUE_FACTORY,
 * plus a 48-by-48 size packed into one long.
 */
package app.ui.support;

public abstract class ImageDefaults {
    public static final StateHolderFactory defaultPlaceholder;
    public static final long defaultSize;

    static {
        DefaultDensity defaultDensity = DefaultDensity.TRUE_FACTORY;
        defaultPlaceholder = new StateHolderFactory(defaultDensity);
        defaultSize = UiHelpers.packFloatPair(48f, 48f);
    }
}
