/*
 * Holds a value and calls the listener only when a new value differs by equals. Setting an equal
 * value changes nothing and fires no callback.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ValueHolder3 extends LayoutModifierNode implements TaskCallback {
    public ValueData value;

    public Function1 listener;


    @Override
    public final void setValue(ValueData value) {
        if (!Intrinsics.areEqual(this.value, value)) {
            this.value = value;
            this.listener.invoke(value);
        }
    }
}
