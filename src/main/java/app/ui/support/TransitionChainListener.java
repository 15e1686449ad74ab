package app.ui.support;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

/**
 * Helper listener for a set of transitions. Mode 1 tracks child start and end, mode 2 runs the
 * stored transition when one ends, and mode 0 handles a cancelled child.
 */
public final class TransitionChainListener extends TransitionListenerBase {
    public final int mode;
    public Transition transitionSet;

    public TransitionChainListener() {
        super();
        this.mode = 1;
    }

    public TransitionChainListener(Transition transition, int mode) {
        super();
        this.mode = mode;
        this.transitionSet = transition;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        switch (this.mode) {
            case 1:
                TransitionSet transitionSet = (TransitionSet) this.transitionSet;
                // mStarted makes sure the set starts once, however many children start.
                if (!transitionSet.mStarted) {
                    transitionSet.start();
                    transitionSet.mStarted = true;
                }
                break;
        }
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        switch (this.mode) {
            case 1:
                TransitionSet transitionSet = (TransitionSet) this.transitionSet;
                // mCurrentListeners counts children still running. The child that takes it to zero
                // resets mStarted and ends the set.
                int i = transitionSet.mCurrentListeners - 1;
                transitionSet.mCurrentListeners = i;
                if (i == 0) {
                    transitionSet.mStarted = false;
                    transitionSet.end();
                }
                // Detaching here stops this listener from counting the same child twice.
                transition.removeListener(this);
                break;
            case 2:
                // The stored transition can be any Transition here, not only a TransitionSet.
                this.transitionSet.runAnimators();
                transition.removeListener(this);
                break;
        }
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        switch (this.mode) {
            case 0:
                TransitionSet transitionSet = (TransitionSet) this.transitionSet;
                // A cancelled child is removed from the set. If no animators remain, the set reports
                // CANCEL, is marked ended, and then reports END.
                transitionSet.mTransitions.remove(transition);
                boolean hasAnimators = transitionSet.hasAnimators();
                if (!hasAnimators) {
                    transitionSet.notifyListeners(transitionSet, TransitionEvent.CANCEL, false);
                    transitionSet.mEnded = true;
                    transitionSet.notifyListeners(transitionSet, TransitionEvent.END, false);
                    break;
                }
                break;
        }
    }
}
