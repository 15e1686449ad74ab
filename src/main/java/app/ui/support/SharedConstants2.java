/*
 * Gathers Compose alignments as static fields, each read once from Alignment.Companion when the
 * class loads. Several values have more than one name: start, START and VERTICAL_MIN are the same
 * start alignment. centerHorizontally equals VERTICAL_CENTER, and CENTER_VERTICALLY equals
 * HORIZONTAL_CENTER.
 */
package app.ui.support;

import androidx.compose.ui.Alignment;

/**
 * Alignments the layout emissions use. The VERTICAL_ names align children across a vertical
 * layout (a column's horizontal alignment), HORIZONTAL_CENTER centres children across a row.
 */
public final class SharedConstants2 {
    /**
     * The fields of type Alignment place a child on both axes inside a box. The Horizontal and
     * Vertical fields fit only the single axis a column or row aligns on.
     */
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();

    public static final Alignment CENTER = Alignment.Companion.getCenter();

    public static final Alignment CENTER_START = Alignment.Companion.getCenterStart();

    public static final Alignment CENTER_END = Alignment.Companion.getCenterEnd();

    /** A column's children at its start edge. */
    public static final Alignment.Horizontal VERTICAL_MIN = Alignment.Companion.getStart();

    /**
     * Same value as VERTICAL_MIN and START.
     */
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();

    /** A column's children centred horizontally. */
    public static final Alignment.Horizontal VERTICAL_CENTER = Alignment.Companion.getCenterHorizontally();

    /** A row's children centred vertically. */
    public static final Alignment.Vertical HORIZONTAL_CENTER = Alignment.Companion.getCenterVertically();

    public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();

    public static final Alignment.Horizontal START = Alignment.Companion.getStart();

    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();

    /** A column's children at its end edge. */
    public static final Alignment.Horizontal VERTICAL_MAX = Alignment.Companion.getEnd();

    /** A row's children at its top edge. */
    public static final Alignment.Vertical HORIZONTAL_MIN = Alignment.Companion.getTop();

    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();

    private SharedConstants2() {
    }
}
