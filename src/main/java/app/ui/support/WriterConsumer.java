/*
 * Captures a data slice (data, offset, length) and, when given a target, hands the slice and
 * target to a static helper picked by kind. Kinds 0, 1 and 2 take a CharSequence, char array or
 * String with a Writer; any other kind takes a byte array with an ObservableInputStream.Observer.
 */
package app.ui.support;

import java.io.Writer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;
import org.apache.commons.io.output.FilterCollectionWriter;

public final class WriterConsumer implements IOConsumer {
   public final int kind;
   public final Object data;
   public final int offset;
   public final int length;

   public WriterConsumer(Object data, int offset, int length, int kind) {
      this.kind = kind;
      this.data = data;
      this.offset = offset;
      this.length = length;
   }

   @Override
public final void accept(Object obj) {
        // data and the accepted object must match the kind, or the casts throw ClassCastException.
        switch (this.kind) {
            case 0:
                FilterCollectionWriter.OooO((CharSequence) this.data, this.offset, this.length, (Writer) obj);
                return;
            case 1:
                FilterCollectionWriter.OooOoo0((char[]) this.data, this.offset, this.length, (Writer) obj);
                return;
            case 2:
                FilterCollectionWriter.OooOo0((String) this.data, this.offset, this.length, (Writer) obj);
                return;
            default:
                ObservableInputStream.OooO((byte[]) this.data, this.offset, this.length, (ObservableInputStream.Observer) obj);
                return;
        }
    }
}
