/*
 * Wraps a Uri and resolves a display name for it. A file URI with a path takes the name of that
 * path. Any other URI is looked up through the content resolver in the _display_name column.
 * Equality, hash code and string form all come from the uri alone.
 */
package app.ui.support;


import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

public final class UriInfo {
    public final Uri uri;
    public final Context context;

    public UriInfo(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.uri = uri;
        // The application context is kept, not the context passed in.
        this.context = context.getApplicationContext();
    }

    public final String getDisplayName() {
        File file;
        Uri uri = this.uri;
        if (CursorUtils.isFileUri(uri)) {
            String path = uri.getPath();
            file = path != null ? new File(path) : null;
        } else {
            file = null;
        }
        String name = file != null ? file.getName() : null;
        if (name != null) {
            return name;
        }
        // Not a plain file: ask the content provider for its display name
        ContentResolver contentResolver = this.context.getContentResolver();
        String[] projection = {"_display_name"};
        // A null cursor, an empty result or a missing column all yield null.
        Cursor cursor = contentResolver.query(this.uri, projection, null, null, null);
        if (cursor != null) {
            String displayName = null;
            try {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex("_display_name");
                    if (columnIndex != -1) {
                        displayName = cursor.getString(columnIndex);
                    }
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(cursor, error);
                }
            }
            cursor.close();
            return displayName;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances with the same uri are equal even if they were built from different
        // contexts.
        return obj == this || ((obj instanceof UriInfo) && Intrinsics.areEqual(((UriInfo) obj).uri, this.uri));
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        String uri = this.uri.toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        return uri;
    }
}
