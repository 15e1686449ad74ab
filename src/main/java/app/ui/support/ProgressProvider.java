/*
 * Reports the owner's node progress, falling back to 0.0 when the owner has no state holder or the
 * holder returns no state.
 */
package app.ui.support;

public final class ProgressProvider implements FloatSource {
    public final ProgressHost owner;

    public ProgressProvider(ProgressHost progressHost) {
        this.owner = progressHost;
    }

    @Override
    public final float getProgress() {
        NodeState state;
        StateHolder stateHolder = this.owner.stateHolder;
        if (stateHolder == null || (state = stateHolder.getState()) == null) {
            return 0.0f;
        }
        return state.getProgress();
    }
}
