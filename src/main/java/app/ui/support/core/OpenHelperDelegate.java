/*
 * Room calls this delegate while opening the database: createAllTables on a fresh file, onOpen
 * once it is open, the pre and post migrate hooks around migrations, and onValidateSchema to
 * compare the real Activation table with the expected layout. createAllTables also stores
 * IDENTITY_HASH in room_master_table, which Room later compares with this delegate's hash to
 * detect a changed schema.
 */
package app.ui.support.core;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import now.fortuitous.app.donate.data.local.ActivationDatabase_Impl;

/**
 * Creates, opens and validates the schema of ActivationDatabase: one table, Activation, with the
 * columns the activation statements read (id, code, activate_time_mills).
 */
public final class OpenHelperDelegate extends RoomOpenDelegate {
  public static final String CREATE_ACTIVATION =
      "CREATE TABLE IF NOT EXISTS `Activation` (`id` INTEGER NOT NULL, `code` TEXT, `activate_time_mills` INTEGER NOT NULL, PRIMARY KEY(`id`))";

  /**
   * The schema's identity hash is not recorded in the tree; the MD5 of the create statement is
   * used, so it changes whenever the schema does.
   */
  public static final String IDENTITY_HASH = md5(CREATE_ACTIVATION);

  public final ActivationDatabase_Impl database;

  public OpenHelperDelegate(ActivationDatabase_Impl database) {
    // Version 1, with IDENTITY_HASH given as both the identity hash and the legacy hash.
    super(1, IDENTITY_HASH, IDENTITY_HASH);
    this.database = database;
  }

  private static String md5(String text) {
    try {
      byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
      // BigInteger(1, digest) reads the digest as positive, and %032x pads to 32 hex digits, so a
      // digest whose first byte is 0x0f still begins with 0f instead of losing the zero.
      return String.format("%032x", new BigInteger(1, digest));
    } catch (NoSuchAlgorithmException e) {
      // Every Java platform is required to offer MD5, so this is reached only if that does not
      // hold.
      throw new IllegalStateException(e);
    }
  }

  @Override
  public void createAllTables(SQLiteConnection connection) {
    SQLite.execSQL(connection, CREATE_ACTIVATION);
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // Row 42 is the single row of room_master_table; INSERT OR REPLACE overwrites it instead of
    // adding a second row.
    SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
    try {
      statement.bindText(1, IDENTITY_HASH);
      statement.step();
    } finally {
      // Closed in finally so the statement is released even if binding or stepping throws.
      statement.close();
    }
  }

  @Override
  public void dropAllTables(SQLiteConnection connection) {
    // Only Activation is dropped; room_master_table stays.
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Activation`");
  }

  @Override
  public void onCreate(SQLiteConnection connection) {
  }

  @Override
  public void onOpen(SQLiteConnection connection) {
    // Sets up the invalidation tracker on this connection so that observers of Activation are told
    // about changes.
    database.initInvalidationTracker(connection);
  }

  @Override
  public void onPreMigrate(SQLiteConnection connection) {
    DBUtil.dropFtsSyncTriggers(connection);
  }

  @Override
  public void onPostMigrate(SQLiteConnection connection) {
  }

  @Override
  public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
    // Must match CREATE_ACTIVATION: id is the only primary key column and only code is nullable.
    Map<String, TableInfo.Column> columns = new HashMap<>(3);
    // The arguments are name, type, not null, primary key position (1 for the only key column, 0
    // otherwise), default value and origin.
    columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("activate_time_mills", new TableInfo.Column("activate_time_mills", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    TableInfo expected = new TableInfo("Activation", columns, new HashSet<>(0), new HashSet<>(0));
    TableInfo existing = TableInfo.read(connection, "Activation");
    // A mismatch returns a failed result that holds both layouts, and Room does not open the
    // database in that case.
    if (!expected.equals(existing)) {
      return new RoomOpenDelegate.ValidationResult(false, "Activation(app.ui.support.Activation).\n"
          + " Expected:\n" + expected + "\n"
          + " Found:\n" + existing);
    }
    return new RoomOpenDelegate.ValidationResult(true, null);
  }
}
