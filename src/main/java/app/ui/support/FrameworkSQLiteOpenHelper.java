/*
 * Opens an Android SQLite database through SQLiteOpenHelper and hands callers a session wrapped by
 * DatabaseWrappers; each lifecycle hook is forwarded to a DatabaseCallback with the same kind of
 * wrapped database. openSession takes a DatabaseLock, then openDatabase makes one attempt, retries
 * after 500 ms, and may delete the file and try a third time. onUpgrade and onDowngrade set the
 * migrating flag, which makes openSession close and reopen. The opened flag is set in onOpen and
 * cleared in close; it decides whether the lock uses a file lock and whether the parent directory
 * is prepared.
 */
package app.ui.support;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.util.UUID;

public final class FrameworkSQLiteOpenHelper extends SQLiteOpenHelper implements AutoCloseable {

    public static final int DEFAULT_VALUE = 0;

    public final Context context;

    public final DispatchHolder configuration;

    public final DatabaseCallback callback;

    public final boolean deleteOnFailure;

    /**
     * The lock is keyed by the database name under the cache directory; an unnamed database gets a
     * random UUID, so such helpers never share a lock name.
     */
    public final DatabaseLock lock;

    /**
     * Set by onUpgrade and onDowngrade during an open and cleared at the start of each
     * openSession; while it is set, onOpen skips the callback and onConfigure does not shrink the
     * statement cache.
     */
    public boolean migrating;

    /**
     * True once onOpen has run, and false again after close.
     */
    public boolean opened;

    public FrameworkSQLiteOpenHelper(Context context, String name, DispatchHolder configuration, DatabaseCallback callback, boolean deleteOnFailure) {
        // The version comes from the callback, so SQLiteOpenHelper compares it with the stored
        // version to decide on onUpgrade or onDowngrade; CorruptionHandler receives the callback
        // and the configuration.
        super(context, name, null, callback.version, new CorruptionHandler(callback, configuration));
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.configuration = configuration;
        this.callback = callback;
        this.deleteOnFailure = deleteOnFailure;
        this.lock = new DatabaseLock(context.getCacheDir(), name == null ? UUID.randomUUID().toString() : name, false);
    }

    public final WrappedDatabase openSession(boolean writable) {
        DatabaseLock lock = this.lock;
        try {
            // A file lock is requested only for a named database this helper has not opened yet;
            // later opens and unnamed databases pass false.
            lock.lock((this.opened || getDatabaseName() == null) ? false : true);
            this.migrating = false;
            SQLiteDatabase openDatabase = openDatabase(writable);
            // Example: stored version 3 and callback.version 4. onUpgrade sets migrating and
            // onOpen skips the callback, so the helper closes and recurses. The second pass sees
            // version 4, no migration runs, and callback.onOpen is called on the connection that
            // is returned.
            if (this.migrating) {
                // A migration ran while opening; reopen so callers get a fresh connection.
                close();
                return openSession(writable);
            }
            return DatabaseWrappers.wrap(this.configuration, openDatabase);
        } finally {
            // Unlocking in finally means a failed open does not leave the lock held.
            lock.unlock();
        }
    }

    public final SQLiteDatabase openDatabase(boolean writable) {
        try {
            File parentFile;
            String databaseName = getDatabaseName();
            boolean z = this.opened;
            Context context = this.context;
            // The parent directory is prepared only before the first open of a named database; the
            // result of mkdirs is not checked, and a non-directory only logs a warning before the
            // open goes ahead.
            if (databaseName != null && !z && (parentFile = context.getDatabasePath(databaseName).getParentFile()) != null) {
                parentFile.mkdirs();
                if (!parentFile.isDirectory()) {
                    Log.w("SupportSQLite", "Invalid database parent file, not a directory: " + parentFile);
                }
            }
            try {
                if (writable) {
                    SQLiteDatabase writableDatabase = getWritableDatabase();
                    Checks.checkNotNull(writableDatabase);
                    return writableDatabase;
                }
                SQLiteDatabase readableDatabase = getReadableDatabase();
                Checks.checkNotNull(readableDatabase);
                return readableDatabase;
            } catch (Throwable th) {
                try {
                    try {
                        // The second attempt waits a fixed half second first; an
                        // InterruptedException just ends the wait early.
                        Thread.sleep(500L);
                    } catch (InterruptedException unused) {
                    }
                    if (writable) {
                        SQLiteDatabase writableDatabase2 = getWritableDatabase();
                        Checks.checkNotNull(writableDatabase2);
                        return writableDatabase2;
                    }
                    SQLiteDatabase readableDatabase2 = getReadableDatabase();
                    Checks.checkNotNull(readableDatabase2);
                    return readableDatabase2;
                } catch (Throwable th2) {
                    // A callback failure is unwrapped to its cause; for ordinals 0 to 3 that cause
                    // is rethrown at once, so only an ordinal-4 failure or a direct error can
                    // reach the delete step.
                    if (th2 instanceof OpenCallbackException) {
                        OpenCallbackException callbackException = (OpenCallbackException) th2;
                        th2 = callbackException.getCause();
                        switch (callbackException.getCallbackName().ordinal()) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                throw th2;
                            case 4:
                                break;
                            default:
                                throw new NoMatchingBranchException();
                        }
                    }
                    // Deleting needs all three conditions: a SQLiteException, a named database and
                    // deleteOnFailure; in every other case the error propagates.
                    if (!(th2 instanceof SQLiteException) || databaseName == null || !this.deleteOnFailure) {
                        throw th2;
                    }
                    // The database file is removed before the third attempt; if a callback fails
                    // during that attempt, its cause is rethrown.
                    context.deleteDatabase(databaseName);
                    try {
                        if (writable) {
                            SQLiteDatabase writableDatabase3 = getWritableDatabase();
                            Checks.checkNotNull(writableDatabase3);
                            return writableDatabase3;
                        }
                        SQLiteDatabase readableDatabase3 = getReadableDatabase();
                        Checks.checkNotNull(readableDatabase3);
                        return readableDatabase3;
                    } catch (OpenCallbackException e) {
                        throw e.getCause();
                    }
                }
            }
        } catch (Throwable failure) {
            // sneakyThrow rethrows any throwable, including checked causes, without wrapping it;
            // the throw keyword is only there because sneakyThrow never returns.
            throw sneakyThrow(failure);
        }
    }

    @Override
    public final void close() {
        DatabaseLock lock = this.lock;
        try {
            // Uses the lock's own useFileLock setting, whereas openSession decides this on each
            // call.
            lock.lock(lock.useFileLock);
            super.close();
            // Clears the value held in configuration and resets opened, so the next openSession
            // prepares the parent directory and asks for a file lock again.
            this.configuration.value = null;
            this.opened = false;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onConfigure(SQLiteDatabase db) {
        Checks.checkNotNullParameter(db, "db");
        // When the stored version differs from the callback's and no migration has run yet, the
        // statement cache is cut to one entry before the callback sees the database.
        if (!this.migrating && this.callback.version != db.getVersion()) {
            db.setMaxSqlCacheSize(1);
        }
        try {
            // Each hook wraps a callback failure in an OpenCallbackException tagged with that
            // hook's CallbackName; openDatabase uses the tag to choose between rethrowing and
            // deleting.
            this.callback.onConfigure(DatabaseWrappers.wrap(this.configuration, db));
        } catch (Throwable th) {
            throw new OpenCallbackException(CallbackName.ON_CONFIGURE, th);
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase) {
        Checks.checkNotNullParameter(sqLiteDatabase, "sqLiteDatabase");
        try {
            this.callback.onCreate(DatabaseWrappers.wrap(this.configuration, sqLiteDatabase));
        } catch (Throwable th) {
            throw new OpenCallbackException(CallbackName.ON_CREATE, th);
        }
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Checks.checkNotNullParameter(db, "db");
        this.migrating = true;
        try {
            this.callback.onDowngrade(DatabaseWrappers.wrap(this.configuration, db), oldVersion, newVersion);
        } catch (Throwable th) {
            throw new OpenCallbackException(CallbackName.ON_DOWNGRADE, th);
        }
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        Checks.checkNotNullParameter(db, "db");
        // During a migration, callback.onOpen is skipped and delivered instead by openSession's
        // reopen; opened is set either way.
        if (!this.migrating) {
            try {
                this.callback.onOpen(DatabaseWrappers.wrap(this.configuration, db));
            } catch (Throwable th) {
                throw new OpenCallbackException(CallbackName.ON_OPEN, th);
            }
        }
        this.opened = true;
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        Checks.checkNotNullParameter(sqLiteDatabase, "sqLiteDatabase");
        this.migrating = true;
        try {
            this.callback.onUpgrade(DatabaseWrappers.wrap(this.configuration, sqLiteDatabase), oldVersion, newVersion);
        } catch (Throwable th) {
            throw new OpenCallbackException(CallbackName.ON_UPGRADE, th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
