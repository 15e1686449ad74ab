/*
 * Opens the start records database through a Singleton2. getInstance packs the context and folder
 * into a Pair, and create passes them to onCreateBuilder, then builds the database. The database
 * file is created on disk before Room is pointed at its absolute path.
 */
package github.tornaco.android.thanos.db.start;

import android.content.Context;

import android.util.Pair;
import github.tornaco.android.thanos.db.RoomDBContextWrapper;

import java.io.File;
import java.io.IOException;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import util.Singleton2;

/**
 * The start records database (table `StartRecord`), one file "start.db" in the folder given to
 * getInstance. Built like OpsDb, but the file is kept across instances.
 */
public abstract class StartDb extends RoomDatabase {
  public abstract StartRecordDao startDao();

  /**
   * getInstance passes its context and dir here as one pair.
   */
  private static final Singleton2<Pair<Context, File>, StartDb> SINGLETON = new Singleton2<Pair<Context, File>, StartDb>() {
    @Override
    public StartDb create(Pair<Context, File> p) {
      RoomDatabase.Builder<StartDb> builder = onCreateBuilder(p.first, p.second);
      // Queries may run on the calling thread, including the main thread, so DAO calls need no
      // background executor.
      builder.allowMainThreadQueries();
      // When the stored schema version does not match, Room drops and recreates the tables instead
      // of migrating, and the stored records are lost.
      builder.fallbackToDestructiveMigration();
      return builder.build();
    }
  };

  public static StartDb getInstance(Context context, File dir) {
    return SINGLETON.get(Pair.create(context, dir));
  }

  private static RoomDatabase.Builder<StartDb> onCreateBuilder(Context context, File dir) {
    context = new RoomDBContextWrapper(dir, context);
    File dbFile = new File(dir, "start.db");
    try {
      // Creates the file and any missing parent folders if absent, or only updates its timestamp,
      // so the path exists before Room opens it; an IOException here stops the build.
      org.apache.commons.io.FileUtils.touch(dbFile);
    } catch (IOException e) {
      // Rethrown unchecked, so database creation fails at the caller of getInstance.
      throw new RuntimeException(e);
    }
    return Room.databaseBuilder(context, StartDb.class, dbFile.getAbsolutePath());
  }
}
