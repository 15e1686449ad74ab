/*
 * Stores a version, flags, a timestamp and a size, and reads or writes them as one small binary
 * file. equals and hashCode compare all four fields, so two stamps read from the same file bytes
 * are equal.
 */
package app.ui.support;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileStamp {
    public final int version;
    public final int flags;
    public final long timestamp;
    public final long size;

    public FileStamp(int version, int flags, long timestamp, long size) {
        this.version = version;
        this.flags = flags;
        this.timestamp = timestamp;
        this.size = size;
    }

    /**
     * Reads two ints and then two longs, 24 bytes in the order write uses; a file shorter than
     * that ends in an EOFException.
     */
    public static FileStamp read(File file) throws IOException {
        try (DataInputStream input = new DataInputStream(new FileInputStream(file))) {
            return new FileStamp(input.readInt(), input.readInt(), input.readLong(), input.readLong());
        }
    }

    public final void write(File file) throws IOException {
        // The old file is deleted first, and the result of delete is not checked.
        file.delete();
        // DataOutputStream writes big-endian, which matches what DataInputStream reads in read.
        try (DataOutputStream output = new DataOutputStream(new FileOutputStream(file))) {
            output.writeInt(version);
            output.writeInt(flags);
            output.writeLong(timestamp);
            output.writeLong(size);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof FileStamp)) return false;
        FileStamp other = (FileStamp) o;
        return flags == other.flags
                && timestamp == other.timestamp
                && version == other.version
                && size == other.size;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(flags, timestamp, version, size);
    }
}
