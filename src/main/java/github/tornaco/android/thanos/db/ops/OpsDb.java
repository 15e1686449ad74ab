/*
 * Builds the Room database for op records in a given directory. getInstance hands a (context,
 * directory) pair to a Singleton2, whose create method builds the database from it. builder
 * deletes any existing ops.db in that directory, creates an empty file in its place and points
 * Room at it, so records stored before a builder call are lost.
 */
package github.tornaco.android.thanos.db.ops;

import android.content.Context;

import android.util.Pair;
import github.tornaco.android.thanos.core.util.FileUtils;
import github.tornaco.android.thanos.db.RoomDBContextWrapper;

import java.io.File;
import java.io.IOException;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.ui.support.AppLogger;

import util.Singleton2;

public abstract class OpsDb extends RoomDatabase {
  public abstract OpsDao opsDao();

  private static final Singleton2<Pair<Context, File>, OpsDb> SINGLETON = new Singleton2<Pair<Context, File>, OpsDb>() {
    @Override
    public OpsDb create(Pair<Context, File> p) {
      RoomDatabase.Builder<OpsDb> baseDBBuilder = builder(p.first, p.second);
      // Queries may run on the main thread, and on a version change with no migration Room drops
      // and recreates the tables instead of failing.
      baseDBBuilder.allowMainThreadQueries();
      baseDBBuilder.fallbackToDestructiveMigration();
      return baseDBBuilder.build();
    }
  };

  public static OpsDb getInstance(Context context, File dir) {
    Pair<Context, File> p = Pair.create(context, dir);
    return SINGLETON.get(p);
  }

  public static RoomDatabase.Builder<OpsDb> builder(Context context, File dir) {
    return onCreateBuilder(context, dir);
  }

  private static RoomDatabase.Builder<OpsDb> onCreateBuilder(Context context, File dir) {
    context = new RoomDBContextWrapper(dir, context);
    File dbFile = new File(dir, "ops.db");
    FileUtils.delete(dbFile);
    AppLogger.logWarn("OpsDb: using file db for debug build: %s", dbFile);
    try {
      org.apache.commons.io.FileUtils.touch(dbFile);
    } catch (IOException e) {
      // Failing to create the file aborts the build with an unchecked exception.
      throw new RuntimeException(e);
    }
    return Room.databaseBuilder(context, OpsDb.class, dbFile.getAbsolutePath());
  }
}
