/*
 * Wraps an Android Drawable as a Compose Painter and links the drawable's lifecycle to the
 * composition through RememberObserver callbacks. The constructor stores the intrinsic size in
 * snapshot state and sizes the drawable to it. onDraw resets the bounds to the current draw area
 * and paints through the Android canvas. Remembering attaches a lazily built callback, shows the
 * drawable and starts any animation; forgetting or abandoning reverses all three. Alpha, color
 * filter and layout direction go straight into the drawable.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public final class DrawablePainter extends Painter implements RememberObserver {
    public final Drawable drawable;
    /**
     * Int snapshot state starting at 0. Nothing in this class writes it, and onDraw only reads it.
     */
    public final IntValueProperty alpha3;
    /**
     * Holds the intrinsic size as a PackedIntPair. Structural equality means setting an equal
     * value does not notify readers.
     */
    public final ValueWritable size;
    /**
     * Lazy holder whose value is built on the first getValue, in onRemembered, and then used as
     * the drawable's Drawable.Callback.
     */
    public final StateFlowHolder callback;

    public DrawablePainter(Drawable drawable) {
        this.drawable = drawable;
        this.alpha3 = SnapshotIntStateKt.mutableIntStateOf(0);
        Object support = DrawablePainterSupport.state;
        // Falls back to a sentinel when the drawable has no intrinsic size.
        long intrinsicSize = drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0
                ? GeometryUtils.packSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) : 9205357640488583168L;
        this.size = SnapshotStateKt.mutableStateOf(new PackedIntPair(intrinsicSize), SnapshotStateKt.structuralEqualityPolicy());
        this.callback = LazyHelpers.lazy(new IndexedTask(this, 26));
        // Both intrinsic dimensions must be non-negative. A drawable reporting a negative size
        // keeps its current bounds until the first onDraw.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
        ComposeCanvas canvas = drawScope.getDrawContext().getCanvas();
        // Read only for its side effect on the state.
        ((IntHolder2) this.alpha3).getIntValue();
        // The float draw size is converted to whole pixels because setBounds takes ints, so the
        // drawable is stretched to fill the full draw area.
        int roundFloatToInt = ReflectCache.roundFloatToInt(PackedIntPair.width(drawScope.getSize()));
        int roundFloatToInt2 = ReflectCache.roundFloatToInt(PackedIntPair.height(drawScope.getSize()));
        Drawable drawable = this.drawable;
        drawable.setBounds(0, 0, roundFloatToInt, roundFloatToInt2);
        try {
            // save and restore sit in try/finally so canvas changes made by the drawable do not
            // leak into later drawing, even if draw throws.
            canvas.save();
            drawable.draw(AndroidCanvasUtils.toAndroidCanvas(canvas));
        } finally {
            canvas.restore();
        }
    }

    @Override
    public final void onForgotten() {
        // Forgetting is treated the same as abandoning, so cleanup lives in one place.
        onAbandoned();
    }

    @Override
    public final void onAbandoned() {
        Drawable drawable = this.drawable;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        // Hiding the drawable and clearing its callback stops it from requesting invalidation
        // through this painter after it leaves the composition.
        drawable.setVisible(false, false);
        drawable.setCallback(null);
    }

    @Override
    public final void onRemembered() {
        Drawable.Callback callback = (Drawable.Callback) this.callback.getValue();
        Drawable drawable = this.drawable;
        drawable.setCallback(callback);
        drawable.setVisible(true, true);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        // Scales the 0..1 alpha to the drawable's 0..255 range, rounds it and clamps it. For
        // example, 0.5 gives 127.5 before rounding, and 1.2 clamps to 255. Returning true reports
        // that the alpha was applied.
        this.drawable.setAlpha(RunningPageComposables.coerceInInt(ReflectCache.roundFloatToInt(alpha * 255), 0, 255));
        return true;
    }

    @Override
    public final void applyLayoutDirection(LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // Ordinal 0 (Ltr) maps to Android's LAYOUT_DIRECTION_LTR (0) and ordinal 1 (Rtl) to
        // LAYOUT_DIRECTION_RTL (1). Any other ordinal throws.
        int ordinal = layoutDirection.ordinal();
        int resolvedLayoutDirection;
        if (ordinal != 0) {
            resolvedLayoutDirection = 1;
            if (ordinal != 1) {
                throw new IllegalOperationException();
            }
        } else {
            resolvedLayoutDirection = 0;
        }
        this.drawable.setLayoutDirection(resolvedLayoutDirection);
    }

    @Override
    public final boolean applyColorFilter(ColorFilterPainter colorFilter) {
        // A null filter clears the drawable's color filter; otherwise the wrapped filter is
        // unwrapped and applied.
        this.drawable.setColorFilter(colorFilter != null ? colorFilter.filter : null);
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return ((PackedIntPair) ((MutableState) this.size).getValue()).packedValue;
    }
}
