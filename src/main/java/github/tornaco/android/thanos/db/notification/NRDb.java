package github.tornaco.android.thanos.db.notification;

import android.content.Context;

import android.util.Pair;
import github.tornaco.android.thanos.db.RoomDBContextWrapper;

import java.io.File;
import java.io.IOException;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.ui.support.AppLogger;

import util.Singleton2;

/**
 * Room-style database holding the `NR` table. Instances come from getInstance.
 */
public abstract class NRDb extends RoomDatabase {

    /**
     * Builds the database from the context and folder carried in the key pair.
     */
    private static final Singleton2<Pair<Context, File>, NRDb>
            SINGLETON =
            new Singleton2<Pair<Context, File>, NRDb>() {
                @Override
                public NRDb create(Pair<Context, File> pair) {
                    RoomDatabase.Builder<NRDb> builder = createBuilder(pair.first, pair.second);
                    // Queries are allowed on the main thread, so DAO calls may run on the caller's
                    // thread.
                    builder.allowMainThreadQueries();
                    return builder.build();
                }
            };

    /**
     * Creates a Room database builder whose database file is stored in the given directory.
     * The file is created if it does not exist yet.
     *
     * @param context The application context.
     * @param targetFolder The directory where the database file will be stored.
     * @return A Room database builder configured with the specified path
     */
    public static RoomDatabase.Builder<NRDb> createBuilder(Context context, File targetFolder) {
        return NRDb.onCreateBuilder(context, targetFolder);
    }

    public static NRDb getInstance(Context context, File targetFolder) {
        return SINGLETON.get(Pair.create(context, targetFolder));
    }

    private static RoomDatabase.Builder<NRDb> onCreateBuilder(Context context, File targetFolder) {
        Context roomContext = new RoomDBContextWrapper(targetFolder, context);
        File dbFile = new File(targetFolder, "nr.db");
        AppLogger.logWarn("NRDb: using file db for debug build: %s", dbFile);
        try {
            // The database file is created before the builder is returned. An IOException is
            // rethrown unchecked, so createBuilder declares nothing.
            org.apache.commons.io.FileUtils.touch(dbFile);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return Room.databaseBuilder(roomContext, NRDb.class, dbFile.getAbsolutePath());
    }

    public abstract NRDao nrDao();
}
