/*
 * Reads a four-byte header from the stream held in input, keeping the first two bytes as a short
 * in result and skipping the other two.
 */
package app.types.abbreviation;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.logging.Logger;

public final class HeaderReader {

    public HeaderStream input;
    public ShortResult result;

    static {
        Logger.getLogger(HeaderReader.class.getName());
    }

    public final void readHeader() throws IOException {
        HeaderStream input = this.input;
        int high;
        byte low;

        try {
            DataInputStream stream = (DataInputStream) input.stream;
            byte[] buffer = (byte[]) input.buffer;
            stream.readFully(buffer, 0, 2);
            // With bytes 0x34 then 0x12, high is 0x1200 and the result is 0x1234.
            high = (buffer[1] & 0xff) << 8;
            low = buffer[0];
        } catch (EOFException e) {
            result = new ShortResult((short) -1);
            return;
        }

        DataInputStream stream = (DataInputStream) input.stream;
        // Two further bytes are read and discarded
        stream.readByte();
        stream.readByte();
        input.finishHeader();
        // Little-endian 16-bit value from the first two bytes
        result = new ShortResult((short) (high | low & 0xff));
    }
}
