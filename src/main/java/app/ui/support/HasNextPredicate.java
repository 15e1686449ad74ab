/*
 * Zero-argument Provider2 that reports, as a Boolean, whether the animator's current index is
 * still below the size of its items.
 */
package app.ui.support;

public final class HasNextPredicate extends LambdaBase implements Provider2 {
    final ProgressAnimator animator;

    public HasNextPredicate(ProgressAnimator progressAnimator) {
        super(0);
        this.animator = progressAnimator;
    }

    @Override
    public final Object invoke() {
        ProgressAnimator progressAnimator = this.animator;
        // items must be an IntHolder2 or the cast throws; an index equal to the size gives false.
        return Boolean.valueOf(progressAnimator.currentIndex() < ((IntHolder2) progressAnimator.items).size());
    }
}
