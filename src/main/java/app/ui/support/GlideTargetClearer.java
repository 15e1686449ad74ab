/*
 * Ties a Glide image target to the Compose remember lifecycle. When the remembered value is
 * forgotten or abandoned, it clears the target's request, but only if clearOnStop was set.
 */
package app.ui.support;

import android.content.Context;

import androidx.compose.runtime.RememberObserver;
import com.bumptech.glide.Glide;

public final class GlideTargetClearer implements RememberObserver {
    public final Context context;
    public final ImageTarget target;
    public final boolean clearOnStop;

    public GlideTargetClearer(Context context, ImageTarget target, boolean clearOnStop) {
        this.context = context;
        this.target = target;
        this.clearOnStop = clearOnStop;
    }

    /**
     * Entering composition needs no work; only leaving it does.
     */
    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onAbandoned() {
        if (this.clearOnStop) {
            Glide.with(this.context).clear(target);
        }
    }

    @Override
    public final void onForgotten() {
        if (this.clearOnStop) {
            Glide.with(this.context).clear(target);
        }
    }
}
