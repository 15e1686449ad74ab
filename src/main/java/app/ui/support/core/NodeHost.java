/*
 * Only stores the database and mode it is given; both are final and set once by the constructor.
 */
package app.ui.support.core;

import androidx.room.RoomDatabase;

/**
 * The activation DAO of ActivationDatabase (mode 0). Its queries run through
 * DBUtil.performBlocking on db with the statements in StringResolver (1: delete all, 2: read one).
 */
public final class NodeHost {
  public final int mode;
  public final RoomDatabase db;

  public NodeHost(RoomDatabase db, int mode) {
    this.mode = mode;
    this.db = db;
  }
}
