// Stand-in for com.anggrayudi.storage.file.DocumentFileUtils (SimpleStorage's DocumentFile extensions, see
// FileFullPath for why the library is not used): only openInputStream, which the file pickers' callbacks call.
package com.anggrayudi.storage.file;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DocumentFileUtils {
    private DocumentFileUtils() {
    }

    /**
     * Opens the document for reading: a file: uri straight from the file system, any other through the
     * content resolver. Null when it cannot be opened.
     */
    public static InputStream openInputStream(DocumentFile file, Context context) {
        Uri uri = file.getUri();
        try {
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                String path = uri.getPath();
                return path == null ? null : new FileInputStream(new File(path));
            }
            return context.getContentResolver().openInputStream(uri);
        } catch (IOException e) {
            return null;
        }
    }
}
