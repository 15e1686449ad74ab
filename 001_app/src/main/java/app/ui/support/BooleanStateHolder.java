package app.ui.support;

/**
 * Boolean flag held in Compose state that starts false; reset just writes false through setState.
 */
public class BooleanStateHolder {
    public final ValueWritable state;

    public BooleanStateHolder() {
        Boolean bool = Boolean.FALSE;
        this.state = androidx.compose.runtime.StateFactory.newState(bool);
    }

    public void reset() {
        setState(false);
    }

    public final boolean getState() {
        return ((Boolean) ((StateCell) this.state).getValue()).booleanValue();
    }

    public final void setState(boolean value) {
        ((StateCell) this.state).setValue(Boolean.valueOf(value));
    }
}
