/*
 * A document view backed by a java.io.File that answers type, permission, name and URI queries
 * directly from that file. The public file field must be assigned before any method is called.
 */
package app.ui.support;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

public final class LocalFileDocument extends DocumentFileCompat {

    public File file;

    @Override
    public final boolean isFile() {
        return this.file.isFile();
    }

    @Override
    public final boolean canRead() {
        return this.file.canRead();
    }

    @Override
    public final boolean canWrite() {
        return this.file.canWrite();
    }

    @Override
    public final String getName() {
        return this.file.getName();
    }

    /**
     * Directories return null. Otherwise the text after the last dot is lowercased and looked up
     * in the platform MimeTypeMap, so "Photo.JPG" is looked up as "jpg". A name with no dot, or an
     * extension the map does not know, falls back to application/octet-stream.
     */
    @Override
    public final String getMimeType() {
        File file = this.file;
        if (file.isDirectory()) {
            return null;
        }
        String name = file.getName();
        int lastIndexOf = name.lastIndexOf(46);
        if (lastIndexOf >= 0) {
            String str = name.substring(lastIndexOf + 1).toLowerCase();
            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(str);
            if (mimeTypeFromExtension != null) {
                return mimeTypeFromExtension;
            }
        }
        return "application/octet-stream";
    }

    @Override
    public final Uri getUri() {
        return Uri.fromFile(this.file);
    }

    @Override
    public final boolean isDirectory() {
        return this.file.isDirectory();
    }
}
