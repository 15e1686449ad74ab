/*
 * The rows start null, so a null slot means that code's table has not been built yet.
 */
package app.ui.support;

/**
 * The shared cache behind JsonCharTypes.getEscapeCodes: one slot per protection code below 128,
 * each filled once with that code's escape table.
 */
public final class EscapeCache {
    public static final EscapeCache shared = new EscapeCache();

    public final int[][] tables = new int[128][];

    private EscapeCache() {
    }
}
