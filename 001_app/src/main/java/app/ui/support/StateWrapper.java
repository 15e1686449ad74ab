package app.ui.support;

public final class StateWrapper implements SettingsHolder{
    public final ValueWritable stateHolder;

    public StateWrapper(Object value) {
        this.stateHolder = androidx.compose.runtime.OooO0o.OooOO0(value);
    }

    /**
     * stateHolder must be a MutableState, otherwise this throws ClassCastException.
     */
    public final Object getValue() {
        return ((MutableState)this.stateHolder).getValue();
    }
}
