/*
 * Builds the Room database lazily with double-checked locking, so concurrent first calls create
 * one instance and later calls skip the lock.
 */
package app.ui.support.core;

import android.content.Context;

import androidx.room.Room;

import now.fortuitous.app.donate.data.local.ActivationDatabase;

/**
 * Companion of a Room database (mode 0: ActivationDatabase). get builds the database on first use
 * and returns the same instance afterwards.
 */
public final class DatabaseCompanion {
  /**
   * File name of the activation database. The tree does not record the name the database had, so
   * one that says what it holds is used.
   */
  public static final String ACTIVATION_DB_NAME = "activation.db";

  public final int mode;
  /**
   * volatile makes a finished instance visible to other threads without their taking the lock.
   */
  private volatile Object instance;

  public DatabaseCompanion(int mode) {
    this.mode = mode;
  }

  public Object get(Context context) {
    if (instance == null) {
      synchronized (this) {
        // Checked again under the lock: a thread that waited here finds the instance the first
        // thread built and does not build a second.
        if (instance == null) {
          // The application context keeps the database from holding on to whatever context was
          // passed in.
          instance = Room.databaseBuilder(context.getApplicationContext(), ActivationDatabase.class, ACTIVATION_DB_NAME).build();
        }
      }
    }
    return instance;
  }
}
