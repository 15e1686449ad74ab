/*
 * Redirects where Room resolves database file names; every other Context call goes to the base.
 */
package github.tornaco.android.thanos.db;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;

/**
 * Context handed to the Room builders so that database files live in the given folder instead of
 * the app's default database directory. An absolute name is used as it is.
 */
public class RoomDBContextWrapper extends ContextWrapper {
    private final File dir;

    public RoomDBContextWrapper(File dir, Context base) {
        super(base);
        this.dir = dir;
    }

    @Override
    public File getDatabasePath(String name) {
        File file = new File(name);
        // For example, "ops.db" becomes dir/ops.db, while RuleDb's absolute dir/profile_rules.db
        // is returned unchanged.
        return file.isAbsolute() ? file : new File(dir, name);
    }
}
