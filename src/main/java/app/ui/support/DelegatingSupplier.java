/*
 * Supplier that returns the ValueSource it was built with.
 */
package app.ui.support;

public final class DelegatingSupplier implements Provider2 {
    public final ValueSource source;
    public final int kind;

    public DelegatingSupplier(ValueSource source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Both branches return the same source, so kind, including any unknown value, has no
        // effect on the result.
        switch (this.kind) {
            case 0:
                return this.source;
            default:
                return this.source;
        }
    }
}
