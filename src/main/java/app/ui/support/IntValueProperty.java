/*
 * Maps untyped State reads and writes onto MutableIntState; implementers must also be
 * MutableIntState, or the casts throw ClassCastException.
 */
package app.ui.support;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

public interface IntValueProperty extends ValueWritable, State {
    @Override
    default Object getValue() {
        return ((MutableIntState) this).getIntValue();
    }

    /**
     * Accepts any Number; intValue narrows it, so 3.7 stores 3.
     */
    @Override // app.ui.support.ValueWritable
    default void setValue(Object obj) {
        ((MutableIntState) this).setIntValue(((Number) obj).intValue());
    }
}
