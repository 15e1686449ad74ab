/*
 * Maps a priority to a short name with a switch. The default branch names the distance from the
 * nearest end, so no value throws.
 */
package app.ui.support;

/**
 * Short name of a log priority (android.util.Log levels 2..6) for the "time|level|tag|message"
 * lines that ArrangementHelper.resolve builds: V, D, I, W, E. A priority below VERBOSE is written
 * "V-" with the distance, one above ERROR "E+" with the distance (7, ASSERT, gives "E+1").
 */
public final class LongKeyStringProviderFactory {
    private LongKeyStringProviderFactory() {
    }

    public static String typeName(int level) {
        switch (level) {
            case 2:
                return "V";
            case 3:
                return "D";
            case 4:
                return "I";
            case 5:
                return "W";
            case 6:
                return "E";
            default:
                // For example, 1 gives "V-1", 0 gives "V-2" and 9 gives "E+3".
                return level < 2 ? "V-" + (2 - level) : "E+" + (level - 6);
        }
    }
}
