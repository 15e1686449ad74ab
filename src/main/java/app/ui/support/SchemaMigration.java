/*
 * Base class for a database schema migration from startVersion to endVersion. Subclasses implement
 * migrate(DriverConnection). The DatabaseConnection overload forwards to it only for
 * SqlStatementFactory connections, by unwrapping their database field.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public abstract class SchemaMigration {
    public final int endVersion;
    public final int startVersion;

    public SchemaMigration(int i, int i2) {
        this.startVersion = i;
        this.endVersion = i2;
    }

    public abstract void migrate(DriverConnection driverConnection);

    public void migrate(DatabaseConnection connection) {
        // A null connection fails here with the parameter name "connection", before the type
        // check.
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Any connection that is not a SqlStatementFactory raises MissingImplementationError
        // instead of being migrated.
        if (!(connection instanceof SqlStatementFactory)) {
            throw new MissingImplementationError("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.", 0);
        }
        migrate(((SqlStatementFactory) connection).database);
    }
}
