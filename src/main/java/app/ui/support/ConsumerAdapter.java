/*
 * Adapts one IOConsumer to one of two static callbacks, chosen by an integer mode, passing the
 * stored value and the accepted object cast to the type that callback expects.
 */
package app.ui.support;

import java.io.Writer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;
import org.apache.commons.io.output.FilterCollectionWriter;

public final class ConsumerAdapter implements IOConsumer {
    public final int mode;
    public final int value;

    /**
     * Arguments arrive value first and mode second, the reverse of the field order.
     */
    public ConsumerAdapter(int i, int i2) {
        this.mode = i2;
        this.value = i;
    }

    @Override
    public final void accept(Object obj) {
        // Mode 0 casts to Writer; any other mode casts to ObservableInputStream.Observer, so a
        // mismatched object throws ClassCastException.
        switch (this.mode) {
            case 0:
                FilterCollectionWriter.OooOOoo(this.value, (Writer) obj);
                return;
            default:
                ObservableInputStream.OooO0Oo(this.value, (ObservableInputStream.Observer) obj);
                return;
        }
    }
}
