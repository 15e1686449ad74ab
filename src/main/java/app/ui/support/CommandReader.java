/*
 * Hands out command arguments in order and lazily opens one output writer over the descriptor fd,
 * caching both the stream and the writer for later calls.
 */
package app.ui.support;

import java.io.FileDescriptor;
import java.io.FileOutputStream;

public abstract class CommandReader {

    public FileDescriptor fd;
    public String[] args;
    public int argIndex;
    public FileOutputStream fileOut;
    public OutputWriter errWriter;
    public OutputWriter out;

    /**
     * With args {"a", "b"}, calls return "a", then "b", then null from then on; argIndex stops at
     * args.length.
     */
    public final String nextArg() {
        int i = this.argIndex;
        String[] strArr = this.args;
        if (i < strArr.length) {
            this.argIndex = i + 1;
            return strArr[i];
        }
        return null;
    }

    public final OutputWriter getOutput() {
        if (this.out == null) {
            if (this.fileOut == null) {
                FileDescriptor descriptor = this.fd;
                this.fileOut = new FileOutputStream(descriptor);
            }
            FileOutputStream stream = this.fileOut;
            this.out = new OutputWriter(stream);
        }
        return this.out;
    }
}
