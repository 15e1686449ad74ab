package app.ui.support;


import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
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

    public static final long SMALL_TEXT_SIZE = TextUnits.sp(14);
    public static final long LARGE_TEXT_SIZE = TextUnits.sp(20);
    public static final long LETTER_SPACING = TextUnits.pack(0.1f, 4294967296L);

    /**
     * The leading zero makes this an octal literal. It equals 5, but a digit 8 or 9 would not
     * compile.
     */
    public static final int MAX_LINES = 05;

    public static final Alignment DEFAULT_ALIGNMENT = Alignment.BOTTOM_START;
    public static final Shape DEFAULT_SHAPE = SharedConstants2.HORIZONTAL_CENTER;

    public static final float ICON_PADDING = 24;
    public static final float CORNER_RADIUS = 8;

}
