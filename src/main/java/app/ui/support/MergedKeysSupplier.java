/*
 * Supplier that merges names from a ComponentsScope with names from a NameSource. Mode 0 joins the
 * scope's function-name keys with the source's function names. Every other mode joins the
 * property-name keys with the source's variable names.
 */
package app.ui.support;

public final class MergedKeysSupplier implements Provider2 {
    public final int mode;
    public final ComponentsScope left;
    public final NameSource right;

    public MergedKeysSupplier(ComponentsScope left, NameSource right, int mode) {
        this.mode = mode;
        this.left = left;
        this.right = right;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return ComposeUtils3.plusElements(this.left.functionsByName.keySet(), (Iterable) this.right.getFunctionNames());
            default:
                return ComposeUtils3.plusElements(this.left.propertiesByName.keySet(), (Iterable) this.right.getVariableNames());
        }
    }
}
