/*
 * Wraps two files and an int mode as a deferred boolean check that may throw IOException;
 * getAsBoolean passes source then target to one of two FileUtils methods, chosen by mode.
 */
package app.ui.support;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOBooleanSupplier;

public final class FileContentCheck implements IOBooleanSupplier {

    public final File source;
    public final File target;
    // Picks which of the two FileUtils checks runs
    public final int mode;

    public FileContentCheck(File file, File file2, int checkMode) {
        mode = checkMode;
        source = file;
        target = file2;
    }

    @Override
    public final boolean getAsBoolean() throws IOException {
        // Any nonzero mode, not only 1, selects the first call.
        if (mode != 0) {
            return FileUtils.OooOOo0(source, target);
        }
        return FileUtils.OooOOo(source, target);
    }
}
