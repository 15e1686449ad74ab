/*
 * A no-argument callback that acts on a shared BooleanStateHolder and returns Unit, with the kind
 * given at construction choosing the action.
 */
package app.ui.support;

public final class ActionRunnable2 implements Provider2 {
    public final int kind;
    public final BooleanStateHolder $mLock;

    public ActionRunnable2(BooleanStateHolder booleanStateHolder, int kind) {
        this.kind = kind;
        this.$mLock = booleanStateHolder;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both call reset(), while kind 2 and every other value, negatives included,
        // set the state to true.
        switch (this.kind) {
            case 0:
                this.$mLock.reset();
                return Unit.INSTANCE;
            case 1:
                this.$mLock.reset();
                return Unit.INSTANCE;
            case 2:
                this.$mLock.setState(true);
                return Unit.INSTANCE;
            default:
                this.$mLock.setState(true);
                return Unit.INSTANCE;
        }
    }
}
