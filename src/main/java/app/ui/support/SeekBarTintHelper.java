/*
 * Extends AnimationOwner with tick-mark support for an AppCompatSeekBar. loadFromAttributes reads
 * the thumb, the tick-mark drawable, and its tint and tint mode from styled attributes.
 * updateTickMarkTint applies those tints to a mutated copy of the drawable, and drawTickMarks
 * paints max+1 evenly spaced marks across the padded width. The has* flags record whether each
 * tint attribute was actually supplied.
 */
package app.ui.support;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatSeekBar;

public final class SeekBarTintHelper extends AnimationOwner {
    public final AppCompatSeekBar seekBar;
    public ColorStateList tickMarkTintList;
    public PorterDuff.Mode tickMarkTintMode;
    public boolean hasTickMarkTint;
    public boolean hasTickMarkTintMode;
    public Drawable tickMarkDrawable;
    public SeekBarTintHelper(final AppCompatSeekBar seekBar) {
        super(seekBar);
        this.tickMarkTintList = null;
        this.tickMarkTintMode = null;
        this.hasTickMarkTint = false;
        this.hasTickMarkTintMode = false;
        this.seekBar = seekBar;
    }

    @Override
    public final void loadFromAttributes(final AttributeSet set, final int n) {
        // Lets the base class read its own attributes before the seek-bar-specific ones.
        super.loadFromAttributes(set, n);
        final AppCompatSeekBar seekBar = this.seekBar;
        // The TypedArray stays in second until recycleAttributes runs below, so every read from it
        // must happen before that call.
        final VariantHolder obtainStyledWithDefault = VariantHolder.obtainStyledWithDefault(n, 0, seekBar.getContext(), set, R.styleable.AppCompatSeekBar);
        ViewSupport.saveAttributeData(seekBar, seekBar.getContext(), R.styleable.AppCompatSeekBar, set, (TypedArray)obtainStyledWithDefault.second, n);
        // The thumb is replaced only when the attribute yields a drawable.
        final Drawable cachedDrawable = obtainStyledWithDefault.getCachedDrawable(R.styleable.AppCompatSeekBar_android_thumb);
        if (cachedDrawable != null) {
            seekBar.setThumb(cachedDrawable);
        }
        final Drawable tickMarkDrawable = obtainStyledWithDefault.getDrawable(R.styleable.AppCompatSeekBar_tickMark);
        final Drawable tickMarkDrawable2 = this.tickMarkDrawable;
        // Detaches the old tick mark so it no longer invalidates the seek bar once it is replaced.
        if (tickMarkDrawable2 != null) {
            tickMarkDrawable2.setCallback((Drawable.Callback)null);
        }
        // A new tick mark takes the seek bar as its callback and copies its layout direction and
        // drawable state. The drawable can then redraw and reflect pressed or focused state.
        if ((this.tickMarkDrawable = tickMarkDrawable) != null) {
            tickMarkDrawable.setCallback((Drawable.Callback)seekBar);
            tickMarkDrawable.setLayoutDirection(seekBar.getLayoutDirection());
            if (tickMarkDrawable.isStateful()) {
                tickMarkDrawable.setState(seekBar.getDrawableState());
            }
            // This call uses the tint state from before this load. The call after the tint
            // attributes are read applies the new values.
            this.updateTickMarkTint();
        }
        seekBar.invalidate();
        final TypedArray attributes = (TypedArray)obtainStyledWithDefault.second;
        if (attributes.hasValue(R.styleable.AppCompatSeekBar_tickMarkTintMode)) {
            // -1 is the value read when the attribute is missing. The current mode is passed as
            // the fallback.
            this.tickMarkTintMode = TintModes.parseTintMode(attributes.getInt(R.styleable.AppCompatSeekBar_tickMarkTintMode, -1), this.tickMarkTintMode);
            this.hasTickMarkTintMode = true;
        }
        if (attributes.hasValue(R.styleable.AppCompatSeekBar_tickMarkTint)) {
            this.tickMarkTintList = obtainStyledWithDefault.getColorStateList(R.styleable.AppCompatSeekBar_tickMarkTint);
            this.hasTickMarkTint = true;
        }
        obtainStyledWithDefault.recycleAttributes();
        this.updateTickMarkTint();
    }

    public final void updateTickMarkTint() {
        final Drawable tickMarkDrawable = this.tickMarkDrawable;
        // Does nothing unless there is a drawable and at least one tint was supplied. mutate keeps
        // the tint from reaching other users of the same drawable resources.
        if (tickMarkDrawable != null && (this.hasTickMarkTint || this.hasTickMarkTintMode)) {
            this.tickMarkDrawable = tickMarkDrawable.mutate();
            if (this.hasTickMarkTint) {
                this.tickMarkDrawable.setTintList(this.tickMarkTintList);
            }
            if (this.hasTickMarkTintMode) {
                this.tickMarkDrawable.setTintMode(this.tickMarkTintMode);
            }
            // The state is re-applied because mutate may return a different drawable instance.
            if (this.tickMarkDrawable.isStateful()) {
                this.tickMarkDrawable.setState(this.seekBar.getDrawableState());
            }
        }
    }

    public final void drawTickMarks(final Canvas canvas) {
        if (this.tickMarkDrawable != null) {
            final int max = this.seekBar.getMax();
            // With max 0 or 1, no tick marks are drawn.
            if (max > 1) {
                final int intrinsicWidth = this.tickMarkDrawable.getIntrinsicWidth();
                final int intrinsicHeight = this.tickMarkDrawable.getIntrinsicHeight();
                int n;
                // A negative intrinsic size gives a half-extent of 1. A 10x6 drawable gets bounds
                // (-5, -3, 5, 3), centered on the origin.
                if (intrinsicWidth >= 0) {
                    n = intrinsicWidth / 2;
                }
                else {
                    n = 1;
                }
                int n2;
                if (intrinsicHeight >= 0) {
                    n2 = intrinsicHeight / 2;
                }
                else {
                    n2 = 1;
                }
                this.tickMarkDrawable.setBounds(-n, -n2, n, n2);
                // Spacing is the padded width divided by max. For width 220, padding 10 on each
                // side and max 4, it is 200 / 4 = 50, giving 5 marks at x = 0, 50, 100, 150 and
                // 200 from the left padding, centered at height / 2.
                final float n3 = (this.seekBar.getWidth() - this.seekBar.getPaddingLeft() - this.seekBar.getPaddingRight()) / (float)max;
                // Saving the canvas lets restoreToCount undo all the per-tick translations
                // afterwards.
                final int save = canvas.save();
                canvas.translate((float)this.seekBar.getPaddingLeft(), (float)(this.seekBar.getHeight() / 2));
                for (int i = 0; i <= max; ++i) {
                    this.tickMarkDrawable.draw(canvas);
                    canvas.translate(n3, 0.0f);
                }
                canvas.restoreToCount(save);
            }
        }
    }
}
