/*
 * Maps Kotlin class-file kind ids to constants and back.
 */
package app.ui.support;

import java.util.HashMap;
import java.util.Map;

/**
 * The kind of a Kotlin class file, as kotlin.Metadata's "k" argument gives it (the ids of
 * kotlin-reflect's KotlinClassHeader.Kind).
 */
public enum Mode {
    UNKNOWN(0),
    CLASS(1),
    FILE_FACADE(2),
    SYNTHETIC_CLASS(3),
    MULTIFILE_CLASS(4),
    MULTIFILE_CLASS_PART(5);

    /**
     * Each kind by its id; an id not in it has no kind.
     */
    public static final Map<Integer, Mode> BY_VALUE = new HashMap<>();

    static {
        // Filled once at class initialization from values(). So BY_VALUE.get(2) gives FILE_FACADE,
        // and an id such as 9 gives null.
        for (Mode mode : values()) {
            BY_VALUE.put(mode.id, mode);
        }
    }

    public final int id;

    Mode(int id) {
        this.id = id;
    }
}
