/*
 * Wraps a no-argument click action so that invoking it runs the action only when enabled was true
 * at construction, and does nothing otherwise.
 */
package app.ui.support;

public final class ConditionalClickAction extends LambdaBase implements Provider2 {
    final boolean enabled;
    final Provider2 onClick;

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.onClick.invoke();
        }
        return Unit.INSTANCE;
    }

    public ConditionalClickAction(Provider2 onClick, boolean enabled) {
        super(0);
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
