/*
 * Contract for a view drawn with a circular reveal: it builds and drops a reveal cache, draws to a
 * canvas, and exposes reveal info, scrim color, overlay drawable and opacity.
 */
package app.ui.support;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public interface CircularRevealView {
    void buildRevealCache();

    void destroyRevealCache();

    void draw(Canvas canvas);

    int getCircularRevealScrimColor();

    HsvColor2 getRevealInfo();

    boolean isOpaque();

    void setCircularRevealOverlayDrawable(Drawable drawable);

    void setCircularRevealScrimColor(int i);

    void setRevealInfo(HsvColor2 hsvColor);
}
