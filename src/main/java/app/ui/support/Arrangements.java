/*
 * Exposes Compose's shared Start, Top, Center and SpaceBetween arrangements as static fields, so
 * Java code can read them without going through Arrangement.INSTANCE. Each alias refers to the
 * same object as its upper-case field, so identity comparisons give the same result whichever name
 * is used.
 */
package app.ui.support;

import androidx.compose.foundation.layout.Arrangement;

/**
 * The Compose arrangements the rows and columns read, under the names their callers use (several
 * names stand for the same arrangement). DEFAULT is the column default, Arrangement.Top, which
 * ComposeRemember compares against to reuse the default column policy.
 */
public final class Arrangements {
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal start = START;
    public static final Arrangement.Horizontal Start = START;
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical top = TOP;
    public static final Arrangement.Vertical Top = TOP;
    public static final Arrangement.Vertical topArrangement = TOP;
    /**
     * DEFAULT must stay the very object that Top holds. ComposeRemember reuses the default column
     * policy only when a column's arrangement compares equal to it.
     */
    public static final Arrangement.Vertical DEFAULT = TOP;
    /**
     * Center is a HorizontalOrVertical, so the same object serves both rows and columns.
     */
    public static final Arrangement.HorizontalOrVertical CENTER = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical center = CENTER;
    public static final Arrangement.HorizontalOrVertical Center = CENTER;
    public static final Arrangement.HorizontalOrVertical centerArrangement = CENTER;
    public static final Arrangement.HorizontalOrVertical SPACE_BETWEEN = Arrangement.INSTANCE.getSpaceBetween();

    private Arrangements() {
    }
}
