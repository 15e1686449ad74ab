package app.ui.support;


import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
/**
 * Shared sizes, spacings, text metrics and styling constants.
 */
public abstract class LayoutConstants {

    public static final float PANEL_WIDTH = 280;
    public static final float ITEM_HEIGHT = 112;
    public static final float TOUCH_TARGET = 48;

    public static final float BORDER_WIDTH = 4;
    public static final float LINE_WIDTH = 3;
    public static final float TEXT_PADDING = 12;

    public static final long SMALL_TEXT_SIZE = TextUnitKt.getSp(14);
    public static final long LARGE_TEXT_SIZE = TextUnitKt.getSp(20);
    public static final long LETTER_SPACING = TextUnitKt.getSp(0.1f);

    /**
     * The leading zero makes this an octal literal. It equals 5, but a digit 8 or 9 would not
     * compile.
     */
    public static final int MAX_LINES = 05;

    /** The menu text's font weight (passed to the TextStyle beside the 14 sp size), Medium. */
    public static final FontWeight DEFAULT_ALIGNMENT = FontWeight.Companion.getMedium();
    /** The menu row's vertical alignment, centred. */
    public static final Alignment.Vertical DEFAULT_SHAPE = SharedConstants2.HORIZONTAL_CENTER;

    public static final float ICON_PADDING = 24;
    public static final float CORNER_RADIUS = 8;

}
