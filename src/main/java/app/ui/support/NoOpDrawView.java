/*
 * View whose child-drawing and display-list hooks are overridden with empty bodies, so neither
 * does any work.
 */
package app.ui.support;

import android.content.Context;
import android.graphics.Canvas;

public final class NoOpDrawView extends ChildDrawingView {
    @Override
    public final void dispatchDraw(Canvas canvas) {

    }

    @Override
    public final void dispatchGetDisplayList() {

    }

    public NoOpDrawView(Context context) {
        super(context);
    }


}
