/*
 * An immutable OperationResult holding one path. The constructor rejects null through Kotlin's
 * parameter check, so path is never null.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Successful operation result of an export into a picked file: where it went (the translated
 * file); FailedResult4 is the failed case.
 */
public final class PickedFileResult implements OperationResult {
    public final String path;

    public PickedFileResult(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
    }
}
