/*
 * A Drawable.Callback tied to one DrawablePainter. Invalidations become a change to a state value
 * the painter's drawing reads. The drawable's animation frames are posted to, and removed from,
 * one main-thread Handler shared by all instances.
 */
package app.ui.support;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

/**
 * The Drawable.Callback a DrawablePainter attaches to its drawable (built lazily by IndexedTask
 * case 26): an invalidation bumps the painter's draw tick so Compose redraws it, and scheduled
 * frames run on the main thread.
 */
public final class PainterAction implements Drawable.Callback {
    /**
     * One Handler for all instances. Callbacks are matched by Runnable, so unscheduling removes
     * that Runnable no matter which drawable posted it.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public final DrawablePainter painter;
    public final int kind;

    public PainterAction(DrawablePainter painter, int kind) {
        this.painter = painter;
        this.kind = kind;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // onDraw reads the tick, so changing it invalidates the draw.
        IntValueProperty tick = painter.alpha3;
        // Reads the current tick and writes tick plus one, for example 3 becomes 4; only the
        // change matters, not the number.
        tick.setValue(((Number) tick.getValue()).intValue() + 1);
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Drawable passes when as an uptimeMillis time, the clock postAtTime expects, so it is
        // used unchanged.
        MAIN_HANDLER.postAtTime(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        // Removes every pending post of that Runnable on the shared handler.
        MAIN_HANDLER.removeCallbacks(what);
    }
}
