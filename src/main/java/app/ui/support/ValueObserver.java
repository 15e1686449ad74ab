/*
 * Forwards the value stored under LayerCallbacks.KEY to the callback only when it differs, by
 * null-safe equals, from the last one forwarded; observers compare and hash by their callback.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class ValueObserver implements ValueListener {
    public StreamReader lastValue;
    public final ChangeCallback callback;

    public ValueObserver(ChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(ValueSource val) {
        StreamReader fileReader = (StreamReader) val.get(LayerCallbacks.KEY);
        // lastValue starts null, so a first null value is not forwarded.
        if (!Intrinsics.areEqual(fileReader, this.lastValue)) {
            this.lastValue = fileReader;
            this.callback.invoke(fileReader);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueObserver)) {
            return false;
        }
        return ((ValueObserver) obj).callback == this.callback;
    }

    public final int hashCode() {
        return this.callback.hashCode();
    }
}
