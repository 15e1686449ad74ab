/*
 * Pairs a description with a kind, both fixed at construction. format passes this option and the
 * descriptor to LazyListKt.formatCheck, and getDescription returns the stored text; both switches
 * give the same result for every kind.
 */
package app.ui.support;

public abstract class NamedOption implements DescribedCheck {
    public final int kind;
    public final String description;

    /**
     * The description comes first and the kind second.
     */
    public NamedOption(String str, int kind) {
        this.kind = kind;
        this.description = str;
    }

    @Override
    public final String format(FunctionDescriptor descriptor) {
        switch (this.kind) {
            case 0:
                return LazyListKt.formatCheck(this, descriptor);
            default:
                return LazyListKt.formatCheck(this, descriptor);
        }
    }

    @Override
    public final String getDescription() {
        switch (this.kind) {
            case 0:
                return this.description;
            default:
                return this.description;
        }
    }
}
