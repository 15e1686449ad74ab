// Stand-in for libcore.io.IoUtils (Android platform-internal helper, not in the SDK jar and not served by
// Maven Central), which the code imports as util.IoUtils. Only the member the code calls is here.
package util;

public final class IoUtils {
    private IoUtils() {
    }

    /** Closes the given stream or reader, ignoring null and any exception thrown by close(). */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
            // Closing is best effort.
        }
    }
}
