/*
 * One static copy routine that streams a file into a caller's OutputStream in 8192-byte chunks and
 * owns both streams, closing them when the copy ends or fails.
 */
package app.ui.support;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Static helpers the code reaches as ComposeHelper. Only copyStream stands here so far; the other
 * members the Java code names on ComposeHelper stand nowhere yet. (Kotlin files that say
 * ComposeHelper import androidx.compose.runtime.Composer under that alias, not this class.)
 */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    /**
     * Copies the file into the stream and closes both, output first, as the log export of
     * ActionDispatcher3 case 13 does inline; the backup and log exports of case 14 call this. A
     * failure closes both streams and is rethrown to the caller, which reports it.
     */
    public static void copyStream(File file, OutputStream outputStream) throws IOException {
        // Resources close in reverse order of declaration, so output closes before input.
        try (InputStream input = new FileInputStream(file); OutputStream output = outputStream) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 only at end of file, so a 20000-byte file is written as 8192, 8192
            // and 3616 bytes.
            while ((read = input.read(buffer)) >= 0) {
                output.write(buffer, 0, read);
            }
        }
    }
}
