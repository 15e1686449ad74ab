/*
 * Deletes single files and whole directory trees, depth first, with a variant that swallows every
 * error.
 */
package github.tornaco.android.thanos.core.util;

import java.io.File;

/**
 * File deletion helpers.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Deletes file, or a directory with everything in it. Returns whether it is gone.
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // A directory can be deleted only once it is empty, so a child that stays makes this
        // return false. A null or missing file counts as already gone.
        return file.delete();
    }

    /**
     * Like {@link #delete} but ignores every failure.
     */
    public static void deleteDirQuiet(File dir) {
        try {
            delete(dir);
        } catch (Throwable ignored) {
            // Quiet by contract.
        }
    }
}
