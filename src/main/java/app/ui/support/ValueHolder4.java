/*
 * An ExitState carrying one fixed TransitionData value.
 */
package app.ui.support;

public final class ValueHolder4 extends ExitState {
    public final TransitionData value;

    public ValueHolder4(TransitionData transitionData) {
        this.value = transitionData;
    }

}
