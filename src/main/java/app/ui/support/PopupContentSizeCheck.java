/*
 * A no-argument function that returns true only when the host's result is present and valid and
 * the host reports a popup content size.
 */
package app.ui.support;

public final class PopupContentSizeCheck extends LambdaBase implements Provider2 {
    final WindowHost windowHost;

    public PopupContentSizeCheck(WindowHost windowHost) {
        super(0);
        this.windowHost = windowHost;
    }

    @Override
    public final Object invoke() {
        PackedValue result = WindowHost.getResult(windowHost);
        return (result == null || !result.isValid() ? null : result) != null && (windowHost.getPopupContentSize_bOM6tXw() != null);
    }
}
