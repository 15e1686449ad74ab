package now.fortuitous.app.donate.data.local;

import app.ui.support.core.BaseDatabase;
import app.ui.support.core.DatabaseCompanion;
import app.ui.support.core.NodeHost;

public abstract class ActivationDatabase extends BaseDatabase {
  public static final DatabaseCompanion Companion = new DatabaseCompanion(0);

  /**
   * ActivationDatabase_Impl creates one instance lazily and returns it on every later call.
   */
  public abstract NodeHost getActivationDao();
}
