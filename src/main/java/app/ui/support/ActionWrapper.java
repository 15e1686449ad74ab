/*
 * Wraps a Provider and either clamps its numeric result to [0, 1] (kind 21) or, for any other
 * kind, runs it only for its effect and returns Unit.
 */
package app.ui.support;

public final class ActionWrapper implements Provider {
    public final int kind;
    public final Provider block;

    public ActionWrapper(int i, Provider block) {
        this.kind = i;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 21: {
                // Clamps the provided value to the range [0, 1]
                float floatValue = ((Number) this.block.invoke()).floatValue();
                // E.g. -0.2 becomes 0 and 1.4 becomes 1; NaN fails both comparisons and is
                // returned unchanged.
                if (floatValue < 0.0F) {
                    floatValue = 0.0F;
                }
                return floatValue > 1.0F ? 1.0F : floatValue;
            }
            default:
                this.block.invoke();
                return Unit.INSTANCE;
        }
    }
}
