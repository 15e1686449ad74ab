package github.tornaco.android.thanos.db.ops;

import android.content.Context;

import android.util.Pair;
import github.tornaco.android.thanos.core.util.FileUtils;
import github.tornaco.android.thanos.db.RoomDBContextWrapper;

import java.io.File;
import java.io.IOException;

import app.ui.support.fr7;
import app.ui.support.go9;
import app.ui.support.jla;
import app.ui.support.lr7;
import app.ui.support.ou6;

import util.Singleton2;

public abstract class OpsDb extends lr7 {
  public abstract OpsDao opsDao();

  /**
   * getInstance passes its context and dir here as one pair.
   */
  private static final Singleton2<Pair<Context, File>, OpsDb> SINGLETON = new Singleton2<Pair<Context, File>, OpsDb>() {
    @Override
    public OpsDb create(Pair<Context, File> p) {
      fr7 baseDBBuilder = builder(p.first, p.second);
      baseDBBuilder.OooO = true;
      baseDBBuilder.OooO0OO();
      return (OpsDb) baseDBBuilder.OooO0O0();
    }
  };

  public static OpsDb getInstance(Context context, File dir) {
    Pair<Context, File> p = Pair.create(context, dir);
    return SINGLETON.get(p);
  }

  public static fr7 builder(Context context, File dir) {
    return onCreateBuilder(context, dir);
  }

  private static fr7 onCreateBuilder(Context context, File dir) {
    context = new RoomDBContextWrapper(dir, context);
    File dbFile = new File(dir, "ops.db");
    // Any existing ops.db in dir is deleted each time a builder is made, so records never outlive
    // a new instance.
    FileUtils.delete(dbFile);
    jla.o00000("OpsDb: using file db for debug build: %s", dbFile);
    try {
      go9.OooOo0(dbFile);
    } catch (IOException e) {
      // The IOException is rethrown unchecked, so database creation fails at the caller of
      // getInstance.
      throw new RuntimeException(e);
    }
    return ou6.OooOOO0(context, OpsDb.class, dbFile.getAbsolutePath());
  }
}
