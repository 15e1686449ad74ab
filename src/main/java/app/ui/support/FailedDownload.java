/*
 * Records a failed download as its error message and temporary file, with value semantics: two
 * instances are equal when both fields are equal, and the hash combines both.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.io.File;

public final class FailedDownload implements Tagged10 {
    public final String error;
    public final File tmpFile;

    /**
     * Only tmpFile is null-checked.
     */
    public FailedDownload(File tmpFile2, String error2) {
        Intrinsics.checkNotNullParameter(tmpFile2, "tmpFile");
        this.error = error2;
        this.tmpFile = tmpFile2;
    }

    @Override
    public final String toString() {
        return "Failed(error=" + this.error + ", tmpFile=" + this.tmpFile + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedDownload)) {
            return false;
        }
        FailedDownload failedDownload = (FailedDownload) other;
        if (!Intrinsics.areEqual(this.error, failedDownload.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tmpFile, failedDownload.tmpFile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the two field hashes as 31 times the error hash plus the tmpFile hash, matching
        // equals, which compares the same two fields.
        return (this.error.hashCode() * 31) + this.tmpFile.hashCode();
    }

}
