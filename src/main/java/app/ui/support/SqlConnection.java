/*
 * Closeable connection that compiles SQL text into SQLiteStatement objects.
 */
package app.ui.support;

import androidx.sqlite.SQLiteStatement;

public interface SqlConnection extends AutoCloseable {
    SQLiteStatement prepareStatement(String str);
}
