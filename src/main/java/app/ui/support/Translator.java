/*
 * Connects a user-picked DocumentFile to the export and backup code. One helper opens a writable
 * stream on the file through the content resolver; the other turns the file's URI into the path
 * shown in the success result.
 */
package app.ui.support;

import android.content.Context;

import androidx.documentfile.provider.DocumentFile;

import java.io.OutputStream;

/**
 * Static helpers the code reaches as Translator. openOutputStream and translate(DocumentFile) stand
 * here; the other members the code names on Translator (translate(context, ...), loadNames, ...)
 * stand nowhere yet.
 */
public final class Translator {
    private Translator() {
    }

    /**
     * Opens a stream that writes into a file the user picked (the export and backup flows:
     * ActionDispatcher3 cases 13/14, ShellActionHandler, ExportContinuation.kt). Returns null when
     * the file cannot be opened for writing; the callers then report that the output stream could
     * not be opened.
     */
    public static OutputStream openOutputStream(DocumentFile file, Context context) {
        // Any failure, such as a missing permission on the URI or a file that no longer exists,
        // comes back as null instead of being thrown. A returned stream belongs to the caller, who
        // must close it.
        try {
            return context.getContentResolver().openOutputStream(file.getUri());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The path the export and backup success results report for a picked file
     * (EmitPickedFileCoroutine's PickedFileResult, EmitPickedFileJob's PathSuccess): the path of
     * the file's URI, or the whole URI when it has no path.
     */
    public static String translate(DocumentFile file) {
        String path = file.getUri().getPath();
        // getPath can be null, for example for an opaque URI, and then the full URI string is
        // returned.
        return path != null ? path : file.getUri().toString();
    }
}
