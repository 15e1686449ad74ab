/*
 * Opens the rules database through Room in a folder the caller chooses and hands out its RuleDao.
 * getInstance passes the context and folder to SINGLETON. Its create makes sure the file exists,
 * points Room at the file's absolute path through RoomDBContextWrapper, and builds the database.
 */
package github.tornaco.android.thanos.db.profile;

import android.content.Context;

import android.util.Pair;
import github.tornaco.android.thanos.db.RoomDBContextWrapper;

import java.io.File;
import java.io.IOException;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import util.Singleton2;

/**
 * The profile rules database (table `RuleRecord`), one file "profile_rules.db" in the folder given
 * to getInstance. Built like OpsDb, but the file is kept across instances.
 */
public abstract class RuleDb extends RoomDatabase {
  public abstract RuleDao ruleDao();

  /**
   * getInstance passes its context and dir here as one pair.
   */
  private static final Singleton2<Pair<Context, File>, RuleDb> SINGLETON = new Singleton2<Pair<Context, File>, RuleDb>() {
    @Override
    public RuleDb create(Pair<Context, File> p) {
      RoomDatabase.Builder<RuleDb> builder = onCreateBuilder(p.first, p.second);
      // Queries may run on the main thread. fallbackToDestructiveMigration drops and rebuilds the
      // table when a stored schema version has no migration path, and all rules are lost.
      builder.allowMainThreadQueries();
      builder.fallbackToDestructiveMigration();
      return builder.build();
    }
  };

  public static RuleDb getInstance(Context context, File dir) {
    return SINGLETON.get(Pair.create(context, dir));
  }

  private static RoomDatabase.Builder<RuleDb> onCreateBuilder(Context context, File dir) {
    context = new RoomDBContextWrapper(dir, context);
    File dbFile = new File(dir, "profile_rules.db");
    try {
      // touch creates an empty file when none exists, and SQLite treats a zero-length file as a
      // new empty database.
      org.apache.commons.io.FileUtils.touch(dbFile);
    } catch (IOException e) {
      // Rethrown unchecked, so database creation fails at the caller of getInstance.
      throw new RuntimeException(e);
    }
    return Room.databaseBuilder(context, RuleDb.class, dbFile.getAbsolutePath());
  }
}
