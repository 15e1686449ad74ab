/*
 * A plain FrameLayout subtype that gives the toast's text container its own type; it adds no
 * behaviour beyond the context constructor.
 */
package app.ui.support;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The container inside FloatingToastView that holds its text: SpeedViewController builds it with the
 * view's context, and ViewShowTask/ViewRemovalTask scale it in and out (scaleX/scaleY).
 */
public final class AnimatedContainer extends FrameLayout {
    public AnimatedContainer(Context context) {
        super(context);
    }
}
