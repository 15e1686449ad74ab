/*
 * Reads a Location from slot 0 and a Descriptor from slot 1 of the buffer, then writes the
 * descriptor with its value for that location between stream.begin and stream.end.
 */
package app.ui.support;

public final class VersionWriter extends Operation {
    public static final VersionWriter INSTANCE = new VersionWriter(0, 2, 1);

    public VersionWriter(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void write(GapBuffer vector, OutputTarget target, Writer2 stream, Context2 mask) {
        Descriptor descriptor = (Descriptor) vector.get(1);
        Location id = (Location) vector.get(0);
        stream.begin();
        stream.write(descriptor, descriptor.getValue(id));
        stream.end();
    }
}
