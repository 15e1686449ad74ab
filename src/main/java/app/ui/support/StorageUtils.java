package app.ui.support;



import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Common functionality for dealing with storage access for files and folders.
 */
public abstract class StorageUtils
{
    public static final Regex storagePathPattern;
    
    /**
     * Matches a volume ID of two four-character groups of uppercase letters or digits, e.g.
     * "1A2B-3C4D".
     */
    public static final Regex volumeIdPattern = new Regex("[A-Z0-9]{4}-[A-Z0-9]{4}");
    
    /**
     * The initializer of volumeIdPattern runs before this block because static initialization
     * follows textual order. Moving that declaration below the block would put "null" into
     * storagePathPattern.
     */
    static
    {
        new Regex("(.*?) \\(\\d+\\)\\.[a-zA-Z0-9]+");
        new Regex("(.*?) \\(\\d+\\)");
        storagePathPattern = new Regex("/storage/" + volumeIdPattern + "(.*?)");
    }
    
    /**
     * Returns true only when one persisted grant has both read and write access and its URI equals
     * the volume's root tree URI; a grant on a subfolder of the volume does not count, and an
     * empty grant list gives false.
     */
    public static boolean hasPersistedUriPermission(
            Context context, String storageId)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        Uri uri = StorageUtils.buildTreeUri(storageId, "");
        List<UriPermission> uriPermissions = context
                .getContentResolver()
                .getPersistedUriPermissions();
        Intrinsics.checkNotNullExpressionValue(uriPermissions, "getPersistedUriPermissions(...)");
        boolean hasPermission = false;
        if (!uriPermissions.isEmpty())
        {
            for (UriPermission uriPermission : uriPermissions)
            {
                if (uriPermission.isReadPermission()
                        && uriPermission.isWritePermission()
                        && Intrinsics.areEqual(uriPermission.getUri(), uri))
                    hasPermission = true;
            }
        }
        return hasPermission;
    }
    
    
    /**
     * Resolves a full path from a given simplified path.
     *
     * @param context    the application context
     * @param simplePath simplified path (e.g., "primary:Android/data" or "/storage/xxx")
     * @return resolved full path as a String
     */
    public static final String resolvePath(Context context, String simplePath)
    {
        Intrinsics.checkNotNullParameter(simplePath, "simplePath");
        // Trailing '/' is dropped first so "primary:Android/data/" and "primary:Android/data"
        // resolve to the same path.
        String fullPath = StringUtils.trimEnd(simplePath, '/');
        //absolute path: only normalize it
        if (StringUtils.startsWithChar(fullPath, '/'))
            return normalizePath(fullPath);
        else
        {
            Intrinsics.checkNotNullParameter(fullPath, "fullPath");
            //get volume ID
            String volumeId = "";
            if (StringUtils.startsWithChar(fullPath, '/'))
            {
                String primaryStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(primaryStoragePath, "getAbsolutePath(...)");
                if (StringExtensions.startsWith(fullPath, primaryStoragePath, false))
                    volumeId = "primary";
                else
                {
                    String dataStoragePath = ActiveCheck.getDataDirectory(context).getPath();
                    Intrinsics.checkNotNullExpressionValue(dataStoragePath, "getPath(...)");
                    if (StringExtensions.startsWith(fullPath, dataStoragePath, false))
                        volumeId = "data";
                    else
                    {
                        if (StorageUtils.storagePathPattern.matches(fullPath))
                        {
                            volumeId = StringUtils.substringAfter(fullPath, "/storage/", "");
                            volumeId = StringUtils.substringBeforeChar('/', volumeId, volumeId);
                        }
                    }
                }
            } else
                {
                // For "primary:Android/data" this gives "primary". Text before the last '/' is
                // discarded, so "x/1A2B-3C4D:DCIM" gives "1A2B-3C4D". Without a ':' the ID is
                // empty, and buildStoragePath then takes its default branch.
                volumeId = StringUtils.substringBeforeChar(':', fullPath, "");
                volumeId = StringUtils.substringAfterLastChar('/', volumeId, volumeId);
            }
            //get sub path
            String subPath = "";
            if (StringUtils.startsWithChar(fullPath, '/'))
            {
                String dataStoragePath = ActiveCheck.getDataDirectory(context).getPath();
                String primaryStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(primaryStoragePath, "getAbsolutePath(...)");
                if (StringExtensions.startsWith(fullPath, primaryStoragePath, false))
                    subPath = StringUtils.substringAfter(fullPath, primaryStoragePath, fullPath);
                else
                {
                    Intrinsics.checkNotNull(dataStoragePath);
                    if (StringExtensions.startsWith(fullPath, dataStoragePath, false))
                        subPath = StringUtils.substringAfter(fullPath, dataStoragePath, fullPath);
                    else
                    {
                        if (StorageUtils.storagePathPattern.matches(fullPath))
                        {
                            subPath = StringUtils.substringAfter(fullPath, "/storage/", "");
                            subPath = StringUtils.substringAfterChar('/', subPath, "");
                        }
                    }
                }
            } else
                {
                // For "primary:Android/data" the sub path is "Android/data". Without a ':' it is
                // empty.
                subPath = StringUtils.substringAfterChar(':', fullPath, "");
            }
            //build full path
            subPath = normalizePath(PathExtensions.trimFileSeparator(subPath));
            return buildStoragePath(context, volumeId, subPath);
        }
    }
    
    /**
     * Constructs a storage path from a volume ID and subpaths.
     *
     * @param context   the application context
     * @param volumeId  the volume ID (e.g. "primary" or volume UUID)
     * @param subPaths  the subpaths to append
     * @return           the full storage path as a String
     */
    public static final String buildStoragePath( Context context,  String volumeId,
                                                 String subPaths)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(subPaths, "basePath");
        subPaths = StorageUtils.normalizePath(subPaths);
        String basePath;
        switch (volumeId)
        {
            case "data":
                File data = ActiveCheck.getDataDirectory(context);
                basePath = data.getPath();
                break;
            case "primary":
                basePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(basePath, "getAbsolutePath(...)");
                break;
            case "home":
                // "home" maps to the Documents directory, not to the storage root.
                basePath = StandardDirectory.DOCUMENTS.getAbsolutePath();
                break;
            default:
                basePath = "/storage/" + volumeId;
                break;
        }
        // The trailing '/' is trimmed so an empty sub path gives the bare base, e.g. ("1A2B-3C4D",
        // "") gives "/storage/1A2B-3C4D" and ("1A2B-3C4D", "DCIM") gives
        // "/storage/1A2B-3C4D/DCIM".
        return StringUtils.trimEnd(basePath + "/" + subPaths, '/');
    }
    
    /**
     * Builds a tree URI for accessing a document tree in Android's Storage Access Framework.
     *
     * @param storageId the storage volume ID (e.g. "primary" or a UUID)
     * @param documentId the relative path inside the tree (e.g. "Android/data")
     * @return a URI pointing to the specified document tree
     */
    public static final Uri buildTreeUri(String storageId, String documentId)
    {
        Intrinsics.checkNotNullParameter(storageId, "storageId");
        Intrinsics.checkNotNullParameter(documentId, "basePath");
        // The whole "id:path" string is encoded, '/' included, so ("primary", "Android/data")
        // gives .../tree/primary%3AAndroid%2Fdata.
        return Uri.parse("content://com.android.externalstorage.documents/tree/" +
                Uri.encode(storageId + ":" + documentId));
    }
    
    /**
     * Finds a DocumentFileCompat by walking the tree segments under the volume root.
     *
     * @param context the application context
     * @param volumeId the volume identifier
     * @param subPaths the subpath under the volume, using '/' as separator
     * @param fileType the expected file type (ANY/FILE/FOLDER)
     * @return the matched DocumentFileCompat or null if not found
     */
    public static DocumentFileCompat findFileInTree(
            Context context,
            String volumeId,
            String subPaths,
            FileType fileType)
    {
        // This plain File is used only by the "data" shortcut below. If the data directory is
        // unreadable, lookup falls through to the document-tree paths.
        File target = new File(StorageUtils.buildStoragePath(context, volumeId, subPaths));
        if (volumeId.equals("data"))
        {
            if (target.canRead())
            {
                //If fileType is ANY, we assume it matches the determined fileType
                if (fileType == FileType.ANY ||
                        fileType == FileType.FILE && target.isFile() ||
                        fileType == FileType.FOLDER && target.isDirectory())
                    return DocumentFileCompat.fromFile(target);
                else
                    return null;
            }
        }
        
        DocumentFileCompat file;
        // On API 29, Documents under primary and the "home" volume are first looked up from the
        // root tree. If that fails, the "home:" tree is searched with the Documents prefix
        // removed, e.g. "Documents/notes.txt" becomes "/notes.txt".
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q &&
                (volumeId.equals("primary")
                        && PathExtensions.hasParent(subPaths, Environment.DIRECTORY_DOCUMENTS) ||
                        volumeId.equals("home")))
        {
            DocumentFileCompat data = null;
            DocumentFileCompat root = StorageUtils.getRootDocumentFile(context, volumeId, false, false);
            if (root != null)
                data = Translator.findChild(
                        root, context, subPaths, false);
            
            if (data == null)
            {
                Uri uri = Uri.parse("content://com.android.externalstorage.documents/tree/home%3A");
                data = AppActions.fromTreeUri(context, uri);
                if (data != null)
                    data = Translator.findChild(
                            data, context, StringUtils.substringAfter(subPaths, Environment.DIRECTORY_DOCUMENTS, subPaths), false);
                if (data == null)
                    return null;
            }
            file = data;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            // On API 30 and later, tree URIs are tried for growing prefixes. For "a/b/c" they are
            // "a", then "a/b", then "a/b/c", stopping at the first readable one; a
            // SecurityException only moves on to the next prefix. With an empty subPaths the loop
            // never runs and the result is null.
            ArrayList<String> segments = CollectionUtils2.toMutableList(StorageUtils.splitPathSegments(subPaths));
            ArrayList<String> list = new ArrayList<>(segments.size());
            TreeDocument tree = null;
            while (!segments.isEmpty())
            {
                list.add(segments.remove(0));
                String path = CollectionUtils2.joinToString(list, "/", null, null, null, 62);
                try
                {
                    Uri uri1 = StorageUtils.buildTreeUri(volumeId, path);
                    tree = AppActions.fromTreeUri(context, uri1);
                    if (tree != null && tree.canRead())
                        break;
                } catch (SecurityException e)
                {
                    // Permission denied at this level, try the next segment
                }
            }
            file = tree;
            if (file != null && !segments.isEmpty())
            {
                // Leftover segments are appended as one encoded suffix, e.g. ["c", "d.txt"] gives
                // "/c/d.txt" and then "%2Fc%2Fd.txt" after the tree URI.
                String encoded = CollectionUtils2.joinToString(segments, "/", "/", null, null, 60);
                encoded = Uri.encode(encoded);
                Uri customFile = Uri.parse(tree.uri + encoded);
                file = AppActions.fromTreeUri(context, customFile);
            }
        } else
        {
            DocumentFileCompat root = StorageUtils.getRootDocumentFile(context, volumeId, false, false);
            if (root == null)
                return null;
            
            file = Translator.findChild(
                    root, context, subPaths, false);
            if (file == null)
                return null;
        }
        // Every branch ends here: the file must be readable, and with FILE or FOLDER its kind must
        // match.
        if (file != null && file.canRead())
        {
            //If fileType is ANY, we assume it matches the determined fileType
            boolean typeMatch = fileType == FileType.ANY ||
                    fileType == FileType.FILE && file.isFile() ||
                    fileType == FileType.FOLDER && file.isDirectory();
            if (typeMatch)
                return file;
        }
        return null;
    }
    
    /**
     * Splits the given subpaths into segments, using '/' as a separator.
     * Filters out blank segments.
     *
     * @param subPaths the subpaths to split
     * @return a list of non-blank segments
     */
    public static ArrayList<String> splitPathSegments( String subPaths)
    {
        // Blank segments are dropped, so "/a//b/" gives ["a", "b"] and "" gives an empty list.
        Intrinsics.checkNotNullParameter(subPaths, "path");
        Iterable<String> segments = StringUtils.split(subPaths, new char[]{'/'});
        ArrayList<String> result = new ArrayList<>();
        for (String seg : segments)
        {
            if (!StringUtils.isBlank(seg))
                result.add(seg);
        }
        return result;
    }
    
    /**
     * Find the DocumentFileCompat for a given volume and relative path under that volume.
     *
     * @param context  the context of the caller
     * @param volumeId "primary", "data", "home" or a volume UUID
     * @param subPaths  the path under the volume, using '/' as separator
     * @param fileType       the expected type (ANY, FILE or FOLDER)
     * @return the corresponding DocumentFileCompat or null if no such document exists
     */
    public static final DocumentFileCompat findStorageFile(
             Context context,
             String volumeId,
             String subPaths,
             FileType fileType)
    {
        // The fileType check is skipped for "data", which returns a File-backed document without
        // checking it exists, and for a volume root.
        Intrinsics.checkNotNullParameter(context, "context");
        DocumentFileCompat file;
        if (volumeId.equals("data"))
        {
            File dataDir = ActiveCheck.getDataDirectory(context);
            file = DocumentFileCompat.fromFile(new File(dataDir, subPaths));
        }
        else if (subPaths.isEmpty() && !volumeId.equals("home"))
            file = StorageUtils.getRootDocumentFile(context, volumeId,
                            false, false);
        else
        {
            file = StorageUtils.findFileInTree(
                    context, volumeId, subPaths, fileType);
            //For a path under the primary Downloads directory that was not found,
            //fall back to the Downloads provider tree.
            if (file == null && volumeId.equals("primary")
                    && PathExtensions.hasParent(subPaths, Environment.DIRECTORY_DOWNLOADS))
            {
                // The first segment is dropped, so "Download/x/y.pdf" is looked up as "x/y.pdf" in
                // the Downloads provider tree.
                String relativePath = StringUtils.substringAfterChar('/', subPaths, "");
                Uri uri = Uri.parse("content://com.android.providers.downloads.documents/" +
                        "tree/downloads");
                DocumentFileCompat downloadsTree = AppActions.fromTreeUri(
                        context, uri);
                if (downloadsTree != null && downloadsTree.canRead())
                {
                    DocumentFileCompat downloadFile = Translator.findChild(
                            downloadsTree, context, relativePath, false);
                    if (downloadFile != null)
                    {
                        //If fileType is ANY, we assume it matches the determined fileType
                        boolean typeMatch = fileType == FileType.ANY ||
                                fileType == FileType.FILE && downloadFile.isFile() ||
                                fileType == FileType.FOLDER && downloadFile.isDirectory();
                        if (typeMatch)
                            return downloadFile;
                    }
                }
            }
            // Null when neither the tree lookup nor the Downloads fallback found a matching file.
            return file;
        }
        return file;
    }
    
    /**
     * Retrieves the root DocumentFileCompat for a given volume.
     *
     * @param context the application context
     * @param volumeId the storage volume ID (e.g. "primary" or a UUID)
     * @param checkRootUriPermission whether the root must also be writable
     * @param alwaysUseRawDocument if true, prefer the raw File object for this volume
     * @return the root DocumentFileCompat or null if not accessible
     */
    public static final DocumentFileCompat getRootDocumentFile(
            Context context,
            String volumeId,
            boolean checkRootUriPermission,
            boolean alwaysUseRawDocument)
    {
        // "data" returns before the readability and writability checks at the end.
        Intrinsics.checkNotNullParameter(context, "context");
        DocumentFileCompat result = null;
        if (volumeId.equals("data"))
            return DocumentFileCompat.fromFile(
                    ActiveCheck.getDataDirectory(context));
        else if (volumeId.equals("home"))
        {
            // On API 29, "home" is served from the primary root tree. Otherwise it is served from
            // the raw external storage directory.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q)
                result = AppActions.fromTreeUri(
                        context, StorageUtils.buildTreeUri("primary", ""));
            else
                result = DocumentFileCompat.fromFile(
                        Environment.getExternalStorageDirectory());
        }
        else if (alwaysUseRawDocument)
        {
            File rawFile = null;
            switch (volumeId)
            {
                case "primary":
                    rawFile = Environment.getExternalStorageDirectory();
                    break;
                case "data":
                    rawFile = ActiveCheck.getDataDirectory(context);
                    break;
                case "home":
                    rawFile = Environment.getExternalStorageDirectory();
                    break;
                default:
                    rawFile = new File("/storage/" + volumeId);
                    break;
            }
            // The raw File is used only if it is readable and, when checkRootUriPermission is set,
            // writable. Otherwise the tree URI is used.
            if (rawFile.canRead() &&
                    (checkRootUriPermission
                            && ActiveCheck.isWritable(context, rawFile) ||
                            !checkRootUriPermission))
                result = DocumentFileCompat.fromFile(rawFile);
            else
                result = AppActions.fromTreeUri(
                        context, StorageUtils.buildTreeUri(volumeId, ""));
        } else
            result = AppActions.fromTreeUri(
                    context, StorageUtils.buildTreeUri(volumeId, ""));
        
        // Final gate for every non-"data" result: readable, and also writable when
        // checkRootUriPermission is set.
        if (result != null && result.canRead())
            if (checkRootUriPermission && Translator.isWritable(result,
                                                                           context) ||
                    !checkRootUriPermission)
                return result;
        return null;
    }
    
    
    /**
     * Determine the root Uri of the mounted volume according to the given Uri.
     *
     * @param uri The URI you need to judge.
     * @return true if it is the root uri
     */
    public static final boolean isRootTreeUri( Uri uri)
    {
        // Uri.getPath decodes %3A, so a root tree reads as "/tree/primary:" with ':' as its last
        // character. "/tree/primary:DCIM" is not a root, and the "home:" tree is excluded.
        String path = uri.getPath();
        if (path == null)
            return false;
        else
            return ComposeUtils2.isExternalStorageDocument(uri) &&
                    StringUtils.indexOf(path, ':', 0, 6) == path.length()-1
                    && !StringExtensions.startsWith(path, "/tree/home:", false);
    }
    
    /**
     * Replaces ':' with '_' and collapses repeated slashes.
     *
     * @param path The source path string.
     * @return the normalized path.
     */
    public static String normalizePath( String path)
    {
        // One replace pass leaves "//" behind for runs of three or more, so it repeats: "a///b"
        // gives "a//b" and then "a/b". "primary:x" becomes "primary_x", and "" stays "".
        Intrinsics.checkNotNullParameter(path, "<this>");
        String result = StringExtensions.replace(path, ":", "_");
        do
        {
            result = StringExtensions.replace(result, "//", "/");
        } while (result.length() > 0 && StringUtils.contains(result, "//", false));
        return result;
    }
}
