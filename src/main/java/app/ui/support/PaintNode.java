/*
 * Extends ScheduleActions with a mutable Paint field that stays null until assigned.
 */
package app.ui.support;

import android.graphics.Paint;

public final class PaintNode extends ScheduleActions {
    public Paint paint;

    public PaintNode(StyleParams styleParams) {
        super(styleParams);
    }
}
