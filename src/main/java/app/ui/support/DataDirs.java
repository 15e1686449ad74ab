/*
 * getBaseDir resolves the per-user folder that the services store their files under, and creates
 * it where needed.
 */
package app.ui.support;

import android.os.Environment;

import github.tornaco.android.thanos.core.app.ThanosManagerNative;

import java.io.File;

/**
 * Where the system-server services keep their files: a folder named after the service
 * (ThanosManagerNative.SERVICE_NAME) in the per-user system directory system_server keeps for each
 * user (/data/system/users/USER_ID). The services' XML stores and databases live there.
 */
public final class DataDirs {
    private DataDirs() {
    }

    /** The user's folder, created when missing. */
    public static File getBaseDir(int userId) {
        File dir = new File(Environment.getUserSystemDirectory(userId), ThanosManagerNative.SERVICE_NAME);
        // isDirectory is checked first, so an existing folder skips mkdirs; mkdirs also creates
        // any missing parents.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            AppLogger.logError("DataDirs, cannot create " + dir);
        }
        // The folder is returned even when creating it failed, so a caller may get a path that
        // does not exist yet.
        return dir;
    }
}
