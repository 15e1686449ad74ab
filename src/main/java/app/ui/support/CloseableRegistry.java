/*
 * Holds a closed flag, a field named lock, and two insertion-ordered collections of closeables,
 * one keyed and one not, plus a helper that closes one closeable.
 */
package app.ui.support;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public volatile boolean closed;
    public final MultiFunction2 lock = new MultiFunction2(24);
    public final LinkedHashMap closeablesByKey = new LinkedHashMap<>();
    public final LinkedHashSet closeables = new LinkedHashSet<>();

    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                HashUtils.close(closeable);
            } catch (Exception exception) {
                // A null argument is ignored, but any exception from closing is rethrown wrapped
                // in an unchecked RuntimeException.
                throw new RuntimeException(exception);
            }
        }
    }
}
