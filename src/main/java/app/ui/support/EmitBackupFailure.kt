/*
 * Emits a FailedDownload for the temporary backup file to viewModel.requests, using a fixed text
 * when the error message is null.
 */
package app.ui.support

import java.io.File
import kotlinx.coroutines.CoroutineScope

class EmitBackupFailure(
    private val viewModel: ThanosViewModel,
    private val e: Throwable,
    private val tmpBackupFile: File,
) {
    suspend operator fun invoke(scope: CoroutineScope) = viewModel.requests.emit(
        FailedDownload(
            tmpBackupFile,
            e.message ?: "Unknown err.",
        )
    )
}
