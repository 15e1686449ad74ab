/*
 * Zero-argument function that reads a Compose State holding a Provider2 and calls it, so each
 * invoke uses the latest provider.
 */
package app.ui.support;


import androidx.compose.runtime.State;
public final class CurrentItemSupplier extends LambdaBase implements Provider2{
    final State currentItemProvider;

    public CurrentItemSupplier(State valueHolder) {
        super(0);
        this.currentItemProvider = valueHolder;
    }

    public final Object invoke() {
        return ((Provider2)this.currentItemProvider.getValue()).invoke();
    }
}
