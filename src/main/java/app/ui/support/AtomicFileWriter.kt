/*
 * Guards access to one file path behind a shared lock and a disposed flag. useConnection runs a
 * block on a FileConnection. writeAtomically writes to a temp file beside the target and then
 * moves it over the target. Both fail fast once close() has set the flag, and both release the
 * lock in finally.
 */
package app.ui.support

import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

internal class AtomicFileWriter(
        private val fileSystem: FileSystem,
        private val path: ResourcePath,
        private val options: FileOptions,
        private val coordinator: SuspendLockHolder,
        private val onClose: CacheRemovalAction,
) : StorageConnection {
    private val disposedFlag = ClassResolver(6)
    private val lock = FlowBuffer()

    suspend fun <T : Any?> useConnection(block: ConnectionAction): T {
        check(!(disposedFlag.state as AtomicBoolean).get()) {
            "StorageConnection has already been disposed."
        }

        // acquire() reports whether the lock was taken. The block is told through hasLock, and
        // release runs only when it was taken, so a caller without the lock never releases it.
        val hasLock = lock.acquire()
        return try {
            FileConnection(fileSystem, path, options).use {
                block(it, hasLock)
            }
        } finally {
            if (hasLock) {
                lock.release()
            }
        }
    }

    suspend fun writeAtomically(action: WriteAction) {
        check(!(disposedFlag.state as AtomicBoolean).get()) {
            "StorageConnection has already been disposed."
        }

        val parentDir = checkNotNull(path.parent()) {
            "must have a parent path"
        }

        fileSystem.createDirectories(parentDir)

        lock.awaitAcquire()
        var tempFilePath: ResourcePath? = null
        try {
            // The temp file is the target's name plus ".tmp" in the same directory, e.g. data.json
            // becomes data.json.tmp. Any leftover from an earlier run is deleted first.
            tempFilePath = parentDir.resolve(path.name() + ".tmp")
            fileSystem.delete(tempFilePath)
            TempFileConnection(fileSystem, tempFilePath, options).use {
                action(it)
            }
            // The move runs only when the action left a temp file; otherwise the target is
            // untouched.
            if (fileSystem.exists(tempFilePath)) {
                fileSystem.move(tempFilePath, path)
            }
        } catch (e: IOException) {
            // Cleanup any potential temp files on failure
            if (tempFilePath != null && fileSystem.exists(tempFilePath)) {
                try {
                    fileSystem.delete(tempFilePath)
                } catch (ignored: IOException) {
                    // Best effort cleanup
                }
            }
            throw e
        } finally {
            lock.release()
        }
    }

    override fun close() {
        (disposedFlag.state as AtomicBoolean).set(true)
        onClose()
    }
}
