/*
 * Zero-argument callback that copies the owner's seekable transition duration into the owner's
 * durationMillis field, using zero when no transition is set.
 */
package app.ui.support;

public final class ByteCountUpdater extends LambdaBase implements Provider2 {

    final CoroutineOwner owner;

    public ByteCountUpdater(CoroutineOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ComposeTarget target = this.owner.seekableTransition;
        long duration;
        if (target != null) {
            duration = target.getDurationMillis();
        } else {
            duration = 0L;
        }

        // Written on every call, so a cleared transition resets the stored duration to 0.
        this.owner.durationMillis = duration;
        return Unit.INSTANCE;
    }
}
