/*
 * Builds system document-picker intents and turns their results into typed outcomes, with the
 * behavior chosen by the mode given at construction: 0 creates a new document, 1 opens one or more
 * documents, and any other value picks a directory tree. createIntent and parseResult both switch
 * on that same mode, so one instance serves both sides of a launch. Parsing resolves the returned
 * URIs into file objects through the application context captured in the constructor. Raw file
 * paths and Downloads-provider URIs get special handling that varies with the Android API level.
 */
package app.ui.support;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.activity.ComponentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class DocumentPickerContract extends IntentFactory {
    /**
     * Taken from the activity at construction; every parse method uses it to resolve URIs and to
     * check permissions.
     */
    public final Context appContext;
    /**
     * Picker kind: 0 means create a document, 1 means open multiple documents, and anything else
     * means open a tree.
     */
    public final int mode;

    public DocumentPickerContract(ComponentActivity componentActivity, int i) {
        this.mode = i;
        this.appContext = componentActivity.getApplicationContext();
    }

    public static Intent createOpenMultipleIntent(Context context, StringSetHolder stringSetHolder) {
        NullChecks.requireNonNullParam(stringSetHolder, "input");
        Intent putExtra = new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        NullChecks.requireNonNullValue(putExtra, "putExtra(...)");
        Set set = stringSetHolder.items;
        if (set.size() <= 1) {
            String str = (String) CollectionUtils2.firstOrNull(set);
            if (str == null) {
                str = "*/*";
            }
            putExtra.setType(str);
        } else {
            NullChecks.requireNonNullResult(putExtra.setType("*/*").putExtra("android.intent.extra.MIME_TYPES", (String[]) set.toArray(new String[0])));
        }
        return putExtra;
    }

    /**
     * On API 28 and below, throws PermissionDeniedException unless both the read and the write
     * external-storage permission checks return 0. API 30 and above delegates to
     * AppStorage.createTreeIntent. Otherwise a plain OPEN_DOCUMENT_TREE intent is returned.
     */
    public static Intent createOpenTreeIntent(Context context, TreePickerInput treePickerInput) {
        NullChecks.requireNonNullParam(treePickerInput, "input");
        int i = Build.VERSION.SDK_INT;
        if (i <= 28 && (Dispatcher4.checkPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0 || Dispatcher4.checkPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != 0)) {
            throw new PermissionDeniedException();
        }
        if (i >= 30) {
            return AppStorage.createTreeIntent(context);
        }
        return new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
    }

    @Override // app.ui.support.IntentFactory
    public final Intent createIntent(Context context, Object obj) {
        switch (this.mode) {
            case 0:
                StringPair2 stringPair2 = (StringPair2) obj;
                NullChecks.requireNonNullParam(stringPair2, "input");
                // CREATE_DOCUMENT takes the MIME type from first and, when second is non-null, the
                // suggested file name as EXTRA_TITLE.
                Intent type = new Intent("android.intent.action.CREATE_DOCUMENT").setType(stringPair2.first);
                NullChecks.requireNonNullValue(type, "setType(...)");
                String str = stringPair2.second;
                if (str != null) {
                    type.putExtra("android.intent.extra.TITLE", str);
                }
                return type;
            case 1:
                return createOpenMultipleIntent(context, (StringSetHolder) obj);
            // Any mode other than 0 or 1 falls through to the tree picker, so an unexpected mode
            // is treated as a tree request.
            default:
                return createOpenTreeIntent(context, (TreePickerInput) obj);
        }
    }

    @Override // app.ui.support.IntentFactory
    public final Object parseResult(Intent intent, int i) {
        switch (this.mode) {
            case 0:
                return parseSingleDocument(intent);
            case 1:
                return parseMultipleDocuments(intent, i);
            default:
                return parseTreeUri(intent, i);
        }
    }

    /**
     * Returns NoDocument when there is no intent or no data URI, UnresolvedDocument when the URI
     * cannot be turned into a usable file, and PickedDocument otherwise. Raw-file URIs, tree
     * documents and all other URIs each take their own resolution path below.
     */
    public CancelResult parseSingleDocument(Intent intent) {
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                Context context = this.appContext;
                NullChecks.requireNonNullValue(context, "appContext");
                PatternMatcher namePattern = DocumentFiles.namePattern;
                boolean rawFile = UriUtils.isRawFile(data);
                OutputFile result = null;
                // A raw-file URI carries a file-system path; it is accepted only if the file is
                // readable, otherwise result stays null and UnresolvedDocument is returned.
                if (rawFile) {
                    String path = data.getPath();
                    if (path != null) {
                        File file = new File(path);
                        if (file.canRead()) {
                            result = OutputFile.ofFile(file);
                        }
                    }
                } else if (UriUtils.isTreeDocument(data)) {
                    TreeFile treeFile = FileResolver.resolveTreeFile(context, data);
                    if (treeFile != null) {
                        // Tree documents outside the Downloads provider are accepted as resolved;
                        // Downloads ones go through the checks below, which may reject them.
                        if (OutputFiles.isDownloadsDocument(treeFile)) {
                            // Downloads trees are mapped to a document that can be written to
                            if (OutputFiles.isDownloadsDocument(treeFile)) {
                                String path = treeFile.uri.getPath();
                                // A null path becomes empty, so the prefix and pattern tests below
                                // just fail instead of throwing.
                                if (path == null) {
                                    path = "";
                                }
                                // The Downloads root document itself is accepted only when it is
                                // writable.
                                if (NullChecks.isSameValue(treeFile.uri.toString(),
                                        "content://com.android.providers.downloads.documents/tree/downloads/document/downloads")) {
                                    if (OutputFiles.isWritable(treeFile, context)) {
                                        result = treeFile;
                                    }
                                } else {
                                    int sdk = Build.VERSION.SDK_INT;
                                    // On API 29 and above, a raw path names a file under the
                                    // public Downloads folder, so the folder is located first and
                                    // the picked item is then resolved as its child.
                                    if (sdk >= 29 && (PrefixUtils.startsWith(path, "/tree/downloads/document/raw:", false)
                                            || PrefixUtils.startsWith(path, "/document/raw:", false))) {
                                        PublicFolder folder = PublicFolder.DOWNLOADS;
                                        NullChecks.requireNonNullParam(folder, "type");
                                        File file = folder.getFile();
                                        OutputFile downloads;
                                        // Fallback order for the Downloads folder: the File itself
                                        // if accessible, else the Downloads provider tree if
                                        // readable, else a document resolved from the folder's
                                        // absolute path.
                                        if (FileAccess.isAccessible(context, file)) {
                                            downloads = OutputFile.ofFile(file);
                                        } else {
                                            TreeFile downloadsTree = FileResolver.resolveTreeFile(context,
                                                    Uri.parse("content://com.android.providers.downloads.documents/tree/downloads"));
                                            if (downloadsTree != null && downloadsTree.canRead()) {
                                                downloads = OutputFiles.child(downloadsTree, context, "", false);
                                            } else {
                                                String absolutePath = file.getAbsolutePath();
                                                NullChecks.requireNonNullValue(absolutePath, "getAbsolutePath(...)");
                                                DocumentType documentType = DocumentType.ANY;
                                                // An absolute path is used as a File when
                                                // accessible; otherwise it is explored by storage id
                                                // and cleaned base path, and fromSimplePath is the
                                                // last resort. A path without a leading slash is
                                                // split at ':' into a storage id and a relative
                                                // path.
                                                if (StringUtils.startsWithChar(absolutePath, '/')) {
                                                    File absoluteFile = new File(absolutePath);
                                                    if (FileAccess.isAccessible(context, absoluteFile)) {
                                                        downloads = OutputFile.ofFile(absoluteFile);
                                                    } else {
                                                        String basePath = PathUtils.trimSeparators(DocumentFiles.removeForbiddenChars(FileAccess.getBasePath(context, absoluteFile)));
                                                        downloads = DocumentFiles.exploreFile(context, FileAccess.getStorageId(context, absoluteFile), basePath, documentType);
                                                        if (downloads == null) {
                                                            downloads = DocumentFiles.fromSimplePath(context, FileAccess.getStorageId(context, absoluteFile), basePath,
                                                                    documentType);
                                                        }
                                                    }
                                                } else {
                                                    downloads = DocumentFiles.fromSimplePath(context,
                                                            StringUtils.substringBefore(':', absolutePath, absolutePath),
                                                            StringUtils.substringAfter(':', absolutePath, absolutePath), documentType);
                                                }
                                            }
                                            // A missing or unreadable folder is discarded, which
                                            // leaves result null.
                                            if (downloads == null || !downloads.canRead()) {
                                                downloads = null;
                                            }
                                        }
                                        if (downloads != null) {
                                            // Resolves the picked item as a child of the Downloads
                                            // folder, using the raw path's part relative to the
                                            // public Download directory.
                                            result = OutputFiles.child(downloads, context,
                                                    StringUtils.substringFollowing(StringUtils.substringAfterText(path, "/document/raw:", path),
                                                    "/" + Environment.DIRECTORY_DOWNLOADS, ""), true);
                                        }
                                    } else if ((sdk >= 29 && (new PatternMatcher("/document/ms[f,d]:\\d+").matches(path)
                                            || new PatternMatcher("/tree/ms[f,d]:\\d+(.*?)").matches(path)
                                            || new PatternMatcher("/tree/downloads/document/ms[f,d]:\\d+").matches(path)) || sdk < 29
                                            && (PrefixUtils.startsWith(path, "/tree/raw:", false)
                                            || PrefixUtils.startsWith(path, "/tree/downloads/document/raw:", false)
                                            || new PatternMatcher("/document/\\d+").matches(path))) && OutputFiles.isWritable(treeFile, context)) {
                                        result = treeFile;
                                    }
                                }
                            }
                        } else {
                            result = treeFile;
                        }
                    }
                } else {
                    // Every other URI goes through the general resolver, and a null return means
                    // the document is unresolved.
                    result = FileResolver.resolveFile(context, data);
                }
                if (result == null) {
                    return UnresolvedDocument.instance;
                }
                return new PickedDocument(result);
            }
        }
        return NoDocument.instance;
    }

    /**
     * Any result code other than -1 (RESULT_OK) yields Cancelled. URIs come from the ClipData
     * items when there are any, else from the intent's single data URI. Each URI is resolved to a
     * file and unresolvable ones are dropped; a non-empty list gives MultipleFiles and an empty
     * one gives NoFiles.
     */
    public MultipleResult parseMultipleDocuments(Intent intent, int i) {
        if (i != -1) {
            return Cancelled.instance;
        }
        Context context = this.appContext;
        NullChecks.requireNonNullValue(context, "appContext");
        Log.d("filepicker", "intentToDocumentFiles " + intent);
        List files;
        collect: {
            List uris;
            gather: {
                if (intent != null) {
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        ArrayList clipUris = new ArrayList<>();
                        uris = clipUris;
                        Log.d("filepicker", "itemCount " + clipData.getItemCount());
                        int itemCount = clipData.getItemCount();
                        for (int i2 = 0; i2 < itemCount; i2++) {
                            Uri uri = clipData.getItemAt(i2).getUri();
                            NullChecks.requireNonNullValue(uri, "getUri(...)");
                            clipUris.add(uri);
                        }
                        // An empty ClipData is treated like a missing one, so the single data URI
                        // is tried next.
                        if (clipUris.isEmpty()) {
                            uris = null;
                        }
                        if (uris != null) {
                            break gather;
                        }
                    }
                }
                Uri data;
                // With neither ClipData URIs nor a data URI, the list is empty and the result
                // becomes NoFiles.
                if (intent == null || (data = intent.getData()) == null) {
                    files = Collections3.EMPTY;
                    break collect;
                }
                uris = Collections2.toUriList(data);
            }
            Log.d("filepicker", "uris " + uris);
            ArrayList resolved = new ArrayList<>();
            for (Uri uri2 : (List<Uri>) uris) {
                String path;
                OutputFile singleton;
                // Below API 28, a Downloads URI with a raw path becomes a File directly from the
                // text after "/document/raw:", bypassing the resolver.
                if (UriUtils.isDownloadsDocument(uri2) && Build.VERSION.SDK_INT < 28 && (path = uri2.getPath()) != null
                        && PrefixUtils.startsWith(path, "/document/raw:", false)) {
                    String path2 = uri2.getPath();
                    if (path2 == null) {
                        path2 = "";
                    }
                    singleton = OutputFile.ofFile(new File(StringUtils.substringAfterText(path2, "/document/raw:", path2)));
                } else {
                    singleton = FileResolver.resolveFile(context, uri2);
                }
                if (singleton != null) {
                    resolved.add(singleton);
                }
            }
            ArrayList filtered = new ArrayList<>();
            files = filtered;
            // Each resolved file is logged with its existence and kept; existence does not remove
            // any entry.
            for (Object next : resolved) {
                OutputFile file = (OutputFile) next;
                boolean exists = file.getExists();
                Log.d("filepicker", "filter " + file + " " + exists);
                file.getExists();
                filtered.add(next);
            }
        }
        Log.d("filepicker", "parseResult " + files);
        if (!files.isEmpty()) {
            if (!files.isEmpty()) {
                for (OutputFile outputFile : (List<OutputFile>) files) {
                    Log.d("filepicker", "canRead " + outputFile.canRead());
                    outputFile.canRead();
                }
            }
            return new MultipleFiles(files);
        }
        // NoFiles still carries the list, which is empty here.
        return new NoFiles(files);
    }

    /**
     * Returns TreeCancelled when there is no intent, the result code is not -1, or there is no
     * data URI. Otherwise it resolves the tree and its storage id and kind. A tree that cannot be
     * both read and written gives TreeAccessRequired; a usable tree gives TreeAccessGranted when
     * any of the access conditions below holds.
     */
    public BaseModel parseTreeUri(Intent intent, int i) {
        if (intent != null) {
            if (i != -1) {
                // A non-OK result code discards the intent, so control falls through to
                // TreeCancelled.
                intent = null;
            }
            if (intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                    Context context = this.appContext;
                    NullChecks.requireNonNullValue(context, "appContext");
                    TreeFile treeFile = FileResolver.resolveTreeFile(context, data);
                    // The storage id and kind come from the URI itself, whether or not the tree
                    // resolved.
                    String storageId = UriUtils.getStorageId(context, data);
                    StorageKind.Companion.getClass();
                    StorageKind storageKind = StorageKindParser.fromStorageId(storageId);
                    if (treeFile != null && treeFile.canRead() && OutputFiles.isWritable(treeFile, context)) {
                        String uriString = data.toString();
                        // Persist the permission where the system does not keep it on its own
                        if (NullChecks.isSameValue(uriString, "content://com.android.providers.downloads.documents/tree/downloads")
                                || NullChecks.isSameValue(uriString, "content://com.android.externalstorage.documents/tree/home%3A")
                                || DocumentFiles.isRootUri(data) && Build.VERSION.SDK_INT == 29 && !DocumentFiles.isPermissionGranted(context, storageId)) {
                            AppStorage.saveUriPermission(context, data);
                        }
                        int sdk = Build.VERSION.SDK_INT;
                        // Access counts as granted on any of these: API below 29 with EXTERNAL
                        // storage; API 30 and above when saving the URI permission succeeds; a
                        // readable, writable tree that is a document URI or not a storage-provider
                        // URI; or a storage id whose permission is already granted. On API 30 and
                        // above, saving the permission is part of this test, so evaluating the
                        // condition has side effects.
                        if (sdk < 29 && storageKind == StorageKind.EXTERNAL || sdk >= 30 && AppStorage.saveUriPermission(context, data)
                                || treeFile.canRead() && OutputFiles.isWritable(treeFile, context) && (UriUtils.isDocumentUri(data) || !UriUtils.isStorageDocument(data))
                                || DocumentFiles.isPermissionGranted(context, storageId)) {
                            return new TreeAccessGranted(treeFile);
                        }
                        return new TreeAccessRequired(treeFile, storageKind, storageId);
                    }
                    return new TreeAccessRequired(treeFile, storageKind, storageId);
                }
            }
        }
        return TreeCancelled.instance;
    }
}
