/*
 * Packs many small I/O actions into one IOConsumer class: the kind chosen at construction picks
 * which action accept runs, pairing the captured target with the accepted value. Kinds 4 to 6 pass
 * an IOException to a proxy stream's or writer's handleIOException, kind 8 forwards to a plain
 * Consumer, and kind 9 feeds the value in as the consumer of an IOSpliterator's remaining
 * elements.
 */
package app.ui.support;

import java.io.IOException;
import java.io.Writer;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOSpliterator;
import org.apache.commons.io.input.ObservableInputStream;
import org.apache.commons.io.input.ProxyInputStream;
import org.apache.commons.io.input.XmlStreamReader;
import org.apache.commons.io.output.FilterCollectionWriter;
import org.apache.commons.io.output.ProxyOutputStream;
import org.apache.commons.io.output.ProxyWriter;
import org.apache.commons.io.output.UncheckedFilterOutputStream;

public final class IoConsumerAdapter implements IOConsumer {
    public final int kind;
    public final Object target;

    public IoConsumerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object t) {
        // Target and argument are cast per kind, so a mismatch between the kind and the objects
        // given throws ClassCastException at accept time, not at construction.
        switch (this.kind) {
            case 0:
                FilterCollectionWriter.OooO0Oo((String) this.target, (Writer) t);
                break;
            case 1:
                FilterCollectionWriter.OooOoO0((CharSequence) this.target, (Writer) t);
                break;
            case 2:
                FilterCollectionWriter.OooO0oO((char[]) this.target, (Writer) t);
                break;
            case 3:
                ObservableInputStream.OooO0oO((IOException) this.target, (ObservableInputStream.Observer) t);
                break;
            case 4:
                ((ProxyInputStream) this.target).handleIOException((IOException) t);
                break;
            case 5:
                ((ProxyOutputStream) this.target).handleIOException((IOException) t);
                break;
            case 6:
                ((ProxyWriter) this.target).handleIOException((IOException) t);
                break;
            case 7:
                UncheckedFilterOutputStream.OooO0oO((UncheckedFilterOutputStream) this.target, (byte[]) t);
                break;
            case 8:
                ((Consumer) this.target).accept(t);
                break;
            case 9:
                ((IOSpliterator) this.target).forEachRemaining((IOConsumer) t);
                break;
            // Any kind not matched above, including negatives and values over 9, lands here.
            default:
                XmlStreamReader.OooO0Oo((StringBuilder) this.target, (String) t);
                break;
        }
    }
}
