/*
 * Holds shared Compose alignment constants as plain static fields that Java and Kotlin layout code
 * can read. Each alias with other casing points at the same object as its upper-case original, so
 * the names compare equal even by identity.
 */
package app.ui.support;

import androidx.compose.ui.Alignment;

/**
 * The Compose alignments the layouts read, under the names their callers use (several names stand
 * for the same alignment). Each is the value from Alignment.Companion.
 */
public final class Alignments {
    /**
     * Read once when the class loads; every later read of this field or its aliases returns that
     * same object.
     */
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical centerVertically = CENTER_VERTICALLY;
    public static final Alignment.Vertical CenterVertically = CENTER_VERTICALLY;
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical Top = TOP;
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal start = START;
    public static final Alignment.Horizontal END = Alignment.Companion.getEnd();
    public static final Alignment.Horizontal end = END;
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal CenterHorizontally = CENTER_HORIZONTALLY;
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    /** The section headers' box (RunningProcessScreens): a Box with no alignment given, so TopStart. */
    public static final Alignment HEADER_CONTENT = TOP_START;
    public static final Alignment TopStart = TOP_START;
    public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();
    /**
     * Center and BottomCenter have no upper-case twins; a new name for either should alias this
     * field rather than read the companion again, so identity between names holds.
     */
    public static final Alignment Center = Alignment.Companion.getCenter();
    public static final Alignment BottomCenter = Alignment.Companion.getBottomCenter();

    /**
     * The private constructor keeps the class from being instantiated; it only holds static
     * fields.
     */
    private Alignments() {
    }
}
