// Stand-in for com.anggrayudi.storage.file.FileFullPath (SimpleStorage; Maven Central serves only 1.5.x,
// whose FileFullPath is neither Parcelable nor built from its four parts as the code needs): a storage path
// as storage id ("primary", "data" or a volume id) plus the path inside that storage. Only the members the
// code calls are here, and those Parcelable requires.
package com.anggrayudi.storage.file;

import android.content.Context;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;

public final class FileFullPath implements Parcelable {
    private static final String PRIMARY = "primary";
    private static final String DATA = "data";

    private final String storageId;
    private final String basePath;
    private final String absolutePath;
    private final String simplePath;

    /** From its parts, as written by writeToParcel. */
    public FileFullPath(String storageId, String basePath, String absolutePath, String simplePath) {
        this.storageId = storageId;
        this.basePath = basePath;
        this.absolutePath = absolutePath;
        this.simplePath = simplePath;
    }

    /**
     * From an absolute path (/storage/emulated/0/..., /storage/ID/..., the app's data folder) or a
     * simple path (ID:path).
     */
    public FileFullPath(Context context, String fullPath) {
        String external = Environment.getExternalStorageDirectory().getAbsolutePath();
        String dataDir = context.getDataDir().getAbsolutePath();
        String id;
        String base;
        if (fullPath.startsWith("/")) {
            if (isUnder(fullPath, external)) {
                id = PRIMARY;
                base = fullPath.substring(external.length());
            } else if (isUnder(fullPath, dataDir)) {
                id = DATA;
                base = fullPath.substring(dataDir.length());
            } else if (fullPath.startsWith("/storage/")) {
                String rest = fullPath.substring("/storage/".length());
                int slash = rest.indexOf('/');
                id = slash < 0 ? rest : rest.substring(0, slash);
                base = slash < 0 ? "" : rest.substring(slash);
            } else {
                id = "";
                base = fullPath;
            }
        } else {
            int colon = fullPath.indexOf(':');
            id = colon < 0 ? PRIMARY : fullPath.substring(0, colon);
            base = colon < 0 ? fullPath : fullPath.substring(colon + 1);
        }
        base = trimSlashes(base);
        this.storageId = id;
        this.basePath = base;
        String root;
        if (PRIMARY.equals(id)) {
            root = external;
        } else if (DATA.equals(id)) {
            root = dataDir;
        } else if (id.isEmpty()) {
            root = "";
        } else {
            root = "/storage/" + id;
        }
        this.absolutePath = base.isEmpty() ? root : root + "/" + base;
        this.simplePath = id + ":" + base;
    }

    private static boolean isUnder(String path, String root) {
        return path.equals(root) || path.startsWith(root + "/");
    }

    private static String trimSlashes(String s) {
        int start = 0;
        int end = s.length();
        while (start < end && s.charAt(start) == '/') {
            start++;
        }
        while (end > start && s.charAt(end - 1) == '/') {
            end--;
        }
        return s.substring(start, end);
    }

    public String getStorageId() {
        return storageId;
    }

    public String getBasePath() {
        return basePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes storage id, base path, absolute path, simple path: the order the CREATOR reads. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(storageId);
        dest.writeString(basePath);
        dest.writeString(absolutePath);
        dest.writeString(simplePath);
    }
}
