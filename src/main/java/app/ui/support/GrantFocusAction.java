/*
 * Returns a no-argument callback that asks its focus source to refresh its focus state each time
 * it is invoked, then returns Unit.
 */
package app.ui.support;

public final class GrantFocusAction extends LambdaBase implements Provider2 {
    final FocusSource focusSource;

    public GrantFocusAction(FocusSource focusSource) {
        super(0);
        this.focusSource = focusSource;
    }

    @Override 
    public final Object invoke() {
        this.focusSource.refreshFocusState();
        return Unit.INSTANCE;
    }
}
