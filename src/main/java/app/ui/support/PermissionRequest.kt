/*
 * Builds a Storage Access Framework folder-picker intent for a requested storage path and turns
 * the picker's returned tree URI into a typed outcome. createIntent casts its input to
 * StoragePathHolder and hands it to buildPickerIntent, which validates the storage ID, checks
 * legacy storage permissions and picks an intent by SDK level and expected storage type.
 * parseResult reads the returned URI's volume and root path and compares them with
 * expectedStorageType and rootPath. It returns a mismatch, a root-not-selected result, a found
 * root, an unknown root or no result. Both methods read the same two constructor properties, and
 * every document lookup goes through appContext.
 */
package app.ui.support

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import androidx.activity.ComponentActivity
import com.anggrayudi.storage.EmptyActivity
import com.anggrayudi.storage.file.FileFullPath
import java.io.FileNotFoundException

/**
 * An expectedStorageType of UNKNOWN turns off the volume check in parseResult, and an empty
 * rootPath turns off the root-path check; DATA is rejected when the intent is built.
 */
class PermissionRequest(activity: ComponentActivity, private var expectedStorageType: ResultCallback2, private var rootPath: String) : IntentFactory() {

    private val appContext = activity.applicationContext

    /**
     * A null input, or an input of another type, fails this cast and throws instead of building an
     * intent.
     */
    override fun createIntent(context: Context, input: Any?): Intent = buildPickerIntent(context, input as StoragePathHolder)

    /**
     * A cancelled picker, or a result without data, gives NoStorageResult.
     */
    override fun parseResult(result: Intent?, resultCode: Int): SuccessResult {
        var uri = if (resultCode == Activity.RESULT_OK) result?.data else null
        return if (uri != null) {
            // The volume ID, for example "primary" for shared internal storage, is reused by the
            // API-level branches below.
            val volumeId = CursorUtils.getStorageId(appContext, uri)
            val selectedStorageType = ResultCallback2.parseStorageVolume(volumeId)

            // On API 30 and up, && binds tighter than ||, so either a volume mismatch or a
            // root-path mismatch alone returns StorageMismatch before any permission is granted.
            if (Build.VERSION.SDK_INT > 29) {
                val document = appContext.getDocumentDocumentFile(uri)
                    ?: throw SecurityException("Lost access to URI: $uri")
                if (
                    expectedStorageType != ResultCallback2.UNKNOWN && expectedStorageType != selectedStorageType ||
                    rootPath.isNotEmpty() && document.getRootPath(appContext) != rootPath
                ) {
                    return StorageMismatch(document, selectedStorageType, rootPath, expectedStorageType)
                }
            } else if (expectedStorageType != ResultCallback2.UNKNOWN && expectedStorageType != selectedStorageType) {
                return RootPathNotSelected(
                    inputRootPath = appContext.getDocumentDocumentFile(uri)?.getDisplayPath(appContext) ?: "",
                    selectedFolder = uri,
                    rootFolder = selectedStorageType,
                    fullAccessUI = expectedStorageType,
                    accessIntent = null
                )
            }

            when {
                // Only the exact Downloads root tree is accepted and granted; any subfolder gives
                // RootPathNotSelected pointing at the standard Downloads path.
                uri.isExternalStorageDownloadFolder -> {
                    if (uri.toString() == "content://com.android.providers.downloads.documents/tree/downloads") {
                        AppStorage.grantUriPermissionToApp(appContext, uri)
                        val document = appContext.getDocumentDocumentFile(uri)
                            ?: throw FileNotFoundException("Failed to get root path from URI: $uri")
                        RootDocumentFound(document)
                    } else RootPathNotSelected(StandardDirectory.DOWNLOADS.getPath(), uri, ResultCallback2.EXTERNAL, expectedStorageType, null)
                }
                // The same rule applies to the home tree: only its root is accepted, and other
                // URIs point the caller to the Documents path.
                uri.isExternalStorageManager -> {
                    if (uri.toString() == "content://com.android.externalstorage.documents/tree/home%3A") {
                        AppStorage.grantUriPermissionToApp(appContext, uri)
                        val document = appContext.getDocumentDocumentFile(uri)
                            ?: throw FileNotFoundException("Failed to get root path from URI: $uri")
                        RootDocumentFound(document)
                    } else RootPathNotSelected(StandardDirectory.DOCUMENTS.getPath(), uri, ResultCallback2.EXTERNAL, expectedStorageType, null)
                }
                // Below API 30, every URI that is not from isTermuxFileManager stops here. So the
                // next two branches are reached below API 30 only for such URIs.
                Build.VERSION.SDK_INT < 30 && !uri.isTermuxFileManager -> {
                    RootPathNotSelected(Environment.getExternalStorageDirectory().absolutePath, uri, ResultCallback2.EXTERNAL, expectedStorageType, null)
                }
                // Below API 29, a pick on the primary volume is accepted as it is, without a
                // root-tree check.
                Build.VERSION.SDK_INT < 29 && volumeId == "primary" -> {
                    AppStorage.grantUriPermissionToApp(appContext, uri)
                    val document = appContext.getDocumentDocumentFile(uri)
                        ?: throw FileNotFoundException("Failed to get root path from URI: $uri")
                    RootDocumentFound(document)
                }
                // Below API 30, a URI that is not a root tree is rejected: primary storage points
                // to the external storage directory, and other volumes point to
                // /storage/<volumeId> as SD_CARD.
                Build.VERSION.SDK_INT < 30 && !uri.isRootTreeUri -> {
                    if (volumeId == "primary") {
                        RootPathNotSelected(Environment.getExternalStorageDirectory().absolutePath, uri, ResultCallback2.EXTERNAL, expectedStorageType, null)
                    } else {
                        // Only below API 29 is an access intent added, taken from the first
                        // non-primary volume, so the caller can ask for that whole volume; on API
                        // 29 it stays null.
                        var intent: Intent? = null
                        if (Build.VERSION.SDK_INT < 29) {
                            val sm = appContext.getSystemService(Context.STORAGE_SERVICE) as StorageManager
                            intent = sm.storageVolumes.find { !it.isPrimary }?.createAccessIntent(null)
                        }
                        RootPathNotSelected(
                            inputRootPath = "/storage/$volumeId",
                            selectedFolder = uri,
                            rootFolder = ResultCallback2.SD_CARD,
                            fullAccessUI = expectedStorageType,
                            accessIntent = intent
                        )
                    }
                }
                // The Boolean returned by the grant chooses this branch. A failed grant falls
                // through to UnknownRoot.
                AppStorage.grantUriPermissionToApp(appContext, uri) -> {
                    val document = appContext.getDocumentDocumentFile(uri)
                        ?: throw FileNotFoundException("Failed to get root path from URI: $uri")
                    RootDocumentFound(document)
                }
                else -> UnknownRoot
            }
        } else NoStorageResult
    }

    /**
     * An empty storage ID, a "data" storage ID and an expected type of DATA are all rejected with
     * IllegalArgumentException before any intent is built.
     */
    private fun buildPickerIntent(context: Context, input: StoragePathHolder): Intent {
        val fileFullPath: FileFullPath = input.path
        if (fileFullPath.storageId.isEmpty()) {
            throw IllegalArgumentException("Empty storage ID")
        }
        if (fileFullPath.storageId == "data") {
            throw IllegalArgumentException("Cannot use StorageType.DATA because it is never available in Storage Access Framework's folder selector.")
        }
        if (expectedStorageType == ResultCallback2.DATA) {
            throw IllegalArgumentException("Cannot use StorageType.DATA because it is never available in Storage Access Framework's folder selector.")
        }

        // Below API 29, both storage permissions must be granted (0 is PERMISSION_GRANTED), or
        // PermissionDeniedException is thrown.
        if (Build.VERSION.SDK_INT < 29) {
            if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0 ||
                context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                throw PermissionDeniedException()
            }

            // When EXTERNAL storage is expected but its state is not MEDIA_MOUNTED, the picker is
            // skipped. Access is granted on the primary root document, and an EmptyActivity intent
            // carries that URI.
            if (expectedStorageType == ResultCallback2.EXTERNAL && Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                val doc = StorageUtils.getRootDocumentFile(context, "primary", true, true)
                    ?: throw PermissionDeniedException()
                AppStorage.grantUriPermissionToApp(context, doc.uri)
                val intent = Intent(context, EmptyActivity::class.java)
                intent.data = doc.uri
                return intent
            }
        }

        // On API 30 and up, the picker opens at the requested storage ID and base path, but only
        // when that tree URI resolves to a document.
        return if (Build.VERSION.SDK_INT >= 30) {
            val intent = AppStorage.createFolderPickerIntent(context)
            val treeUri = if (fileFullPath.storageId.isEmpty()) null else StorageUtils.buildTreeUri(fileFullPath.storageId, fileFullPath.basePath)
            val initialUri = treeUri?.let { context.getDocumentDocumentFile(it) }?.uri
            if (initialUri != null) {
                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, initialUri)
            }
            intent
        } else {
            // For SD_CARD below API 30, the first removable volume is used. On API 29 it gives its
            // own tree intent; a primary volume gets a plain tree picker at the primary root; any
            // other volume gets the legacy access intent.
            if (expectedStorageType == ResultCallback2.SD_CARD) {
                val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
                val sdCard = storageManager.storageVolumes.find { it.isRemovable }
                val intent = when {
                    sdCard == null -> null
                    Build.VERSION.SDK_INT >= 29 -> sdCard.createOpenDocumentTreeIntent()
                    sdCard.isPrimary -> {
                        val i = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                        i.putExtra(DocumentsContract.EXTRA_INITIAL_URI, context.getDocumentDocumentFile(StorageUtils.buildTreeUri("primary", ""))?.uri)
                        i
                    }
                    else -> sdCard.createAccessIntent(null)
                }

                // When no removable volume is found, the code falls back to a plain tree picker
                // that opens at the primary root.
                if (intent == null) {
                    val i = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                    i.putExtra(DocumentsContract.EXTRA_INITIAL_URI, context.getDocumentDocumentFile(StorageUtils.buildTreeUri("primary", ""))?.uri)
                    i
                } else intent
            } else {
                // Storage types other than SD_CARD below API 30 use the default folder picker.
                AppStorage.createFolderPickerIntent(context)
            }
        }
    }
}
