/*
 * Immutable result holding a root path, its Uri, a selected and an expected storage type, and an
 * optional Intent. Equality, hashing and toString cover all five fields.
 */
package app.ui.support;

import android.content.Intent;
import android.net.Uri;

public final class RootPathNotSelected extends SuccessResult {
    public final String rootPath;
    public final Uri uri;
    public final ResultCallback2 selectedStorageType;
    public final ResultCallback2 expectedStorageType;
    public final Intent expectedIntent;

    public RootPathNotSelected(String rootPath, Uri selectedPath, ResultCallback2 selectedStorageType, ResultCallback2 expectedStorageType, Intent expectedIntent) {
        this.rootPath = rootPath;
        // The Uri parameter is named selectedPath but is stored in the uri field.
        this.uri = selectedPath;
        this.selectedStorageType = selectedStorageType;
        this.expectedStorageType = expectedStorageType;
        this.expectedIntent = expectedIntent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RootPathNotSelected)) {
            return false;
        }
        RootPathNotSelected file = (RootPathNotSelected) other;
        if (!CheckSupport.areEqual(this.rootPath, file.rootPath)) {
            return false;
        }
        if (!CheckSupport.areEqual(this.uri, file.uri)) {
            return false;
        }
        // Storage types are compared by identity, while the path, Uri and Intent go through
        // CheckSupport.areEqual.
        if (this.selectedStorageType != file.selectedStorageType) {
            return false;
        }
        if (this.expectedStorageType != file.expectedStorageType) {
            return false;
        }
        if (!CheckSupport.areEqual(this.expectedIntent, file.expectedIntent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first four fields are dereferenced, so only expectedIntent may be null here; a null
        // Intent adds 0 to the hash.
        int result = this.rootPath.hashCode();
        int result2 = (result * 31) + this.uri.hashCode();
        int result3 = (result2 * 31) + this.selectedStorageType.hashCode();
        int result4 = (result3 * 31) + this.expectedStorageType.hashCode();
        Intent intent = this.expectedIntent;
        return (result4 * 31) + (intent == null ? 0 : intent.hashCode());
    }

    @Override
    public final String toString() {
        // Lists fields in declaration order, including a null Intent.
        return "RootPathNotSelected(rootPath=" + this.rootPath + ", uri=" + this.uri + ", selectedStorageType=" + this.selectedStorageType + ", expectedStorageType=" + this.expectedStorageType + ", expectedIntent=" + this.expectedIntent + ")";
    }
}
