/*
 * Abstract Room database with a shared DatabaseCompanion and one abstract NodeHost accessor that
 * subclasses implement.
 */
package now.fortuitous.app.donate.data.local;

import androidx.room.RoomDatabase;

import app.ui.support.core.DatabaseCompanion;
import app.ui.support.core.NodeHost;

public abstract class ActivationDatabase extends RoomDatabase {
  public static final DatabaseCompanion Companion = new DatabaseCompanion(0);

  public abstract NodeHost getActivationDao();
}
