/*
 * Supplies the current value of a Compose State as a boxed Float each time invoke is called,
 * reading the holder anew on every call rather than caching it.
 */
package app.ui.support;


import androidx.compose.runtime.State;
public final class FloatProvider implements Provider2 {
    /**
     * Holds the source read by invoke; its value must be a Number, so an Integer 3 comes back as
     * 3.0f.
     */
    public final State state;
    public final int switchId;

    /**
     * The int argument is stored only as switchId.
     */
    public FloatProvider(State holder, int i) {
        this.switchId = i;
        this.state = holder;
    }

    @Override
    public final Object invoke() {
        // Every branch performs the same conversion, so switchId does not change the result.
        switch (this.switchId) {
            case 0:
                // A non-Number state value throws ClassCastException; null throws
                // NullPointerException.
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 1:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 2:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 3:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 4:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            default:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
        }
    }
}
