/*
 * Adapts a Kotlin function to ItemChangeListener by passing each ChangeEvent to delegate, which
 * must be assigned before any event arrives.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class DelegatingObserver extends LeaseBase implements ItemChangeListener {
    public Function1 delegate;

    @Override // app.ui.support.ItemChangeListener
    public final void onChange(ChangeEvent changeEvent) {
        this.delegate.invoke(changeEvent);
    }
}
