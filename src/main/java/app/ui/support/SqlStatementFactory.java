/*
 * Wraps a Database as a SqlConnection and sorts each SQL string into a read or a write statement
 * by its first three letters; close closes the database.
 */
package app.ui.support;

import java.io.IOException;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class SqlStatementFactory implements SqlConnection {

    public final Database database;

    public SqlStatementFactory(Database database) {
        Intrinsics.checkNotNullParameter(database, "db");
        this.database = database;
    }

    @Override
    public final AbstractStatement prepareStatement(String sql) {
        Intrinsics.checkNotNullParameter(sql, "sql");
        Database sQLiteDatabase = database;
        Intrinsics.checkNotNullParameter(sQLiteDatabase, "db");
        String trimmed = StringUtils.trim(sql).toString();
        // Text shorter than three characters after trimming never counts as a read and goes
        // straight to WriteStatement.
        if (trimmed.length() >= 3) {
            String substring = trimmed.substring(0, 3);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            // Locale.ROOT keeps the upper-casing independent of the device locale.
            String upperCase2 = substring.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
            // statements starting with PRAGMA, SELECT or WITH are treated as reads
            boolean z;
            // The hash switch narrows the candidates and equals confirms the match. For "  select
            // 1", trimming and upper-casing give SEL, so a SelectStatement is built.
            switch (upperCase2.hashCode()) {
                case 79487:
                    z = upperCase2.equals("PRA");
                    break;
                case 81978:
                    z = upperCase2.equals("SEL");
                    break;
                case 85954:
                    z = upperCase2.equals("WIT");
                    break;
                default:
                    z = false;
                    break;
            }
            if (z) {
                // It receives the untrimmed sql, and every binding array starts empty.
                SelectStatement statement = new SelectStatement(sQLiteDatabase, sql);
                statement.ints = new int[0];
                statement.longs = new long[0];
                statement.doubles = new double[0];
                statement.strings = new String[0];
                statement.blobs = new byte[0][];
                return statement;
            }
        }
        return new WriteStatement(sQLiteDatabase, sql);
    }

    @Override
    public final void close() throws IOException {
        this.database.close();
    }
}
