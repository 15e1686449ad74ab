/*
 * A Glide Target that passes load states to a consumer and gives Glide a size once one is known.
 * getSize answers at once when resolvedSize is set, and otherwise queues the callback under lock;
 * removeCallback takes it out under the same lock. Load started, failed and cleared each push a
 * state into pendingResult, and failed and cleared then close it. onResourceReady here only checks
 * its argument for null.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

public final class ImageTarget implements Target, MarkerInterface10 {
    public final ImageOptions imageOptions;
    /**
     * While null, load-state changes are dropped.
     */
    public DualSourceContract pendingResult;
    public PackedSize resolvedSize;
    public Request request;
    public Throwable error;
    public final Object lock = new Object();
    /**
     * Size callbacks still waiting; read and changed only while holding lock.
     */
    public final ArrayList sizeCallbacks = new ArrayList<>();

    public ImageTarget(ImageOptions imageOptions) {
        Intrinsics.checkNotNullParameter(imageOptions, "imageOptions");
        this.imageOptions = imageOptions;
    }

    @Override
    public final Request getRequest() {
        return request;
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
        // Lock-free fast path; the field is read into a local once, so the check and the use see
        // the same value.
        PackedSize size = this.resolvedSize;
        if (size != null) {
            long packed = size.packedValue;
            // Width is stored in the high 32 bits, height in the low 32 bits.
            cb.onSizeReady((int) (packed >> 32), (int) (0xffffffffL & packed));
            return;
        }
        synchronized (lock) {
            // Reads the field again under the lock, so a size set after the first read is still
            // used rather than the callback being queued.
            PackedSize lockedSize = this.resolvedSize;
            if (lockedSize != null) {
                long packed = lockedSize.packedValue;
                // Same unpacking as above: packed 0x00000064000000C8 gives width 100 and height
                // 200.
                cb.onSizeReady((int) (packed >> 32), (int) (0xffffffffL & packed));
            } else {
                sizeCallbacks.add(cb);
            }
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        DualSourceContract value = this.pendingResult;
        if (value != null) {
            ComposeUtils.resolveLazyValue(value, ImageClearedState.INSTANCE);
        }
        DualSourceContract current = this.pendingResult;
        if (current != null) {
            ((DualSourceProducer) current).close(null);
        }
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        DualSourceContract value = this.pendingResult;
        if (value != null) {
            // Carries the failure drawable together with the error currently stored.
            ComposeUtils.resolveLazyValue(value, new ImageFailedState(drawable, error));
        }
        DualSourceContract current = this.pendingResult;
        if (current != null) {
            ((DualSourceProducer) current).close(null);
        }
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        DualSourceContract value = this.pendingResult;
        if (value != null) {
            ComposeUtils.resolveLazyValue(value, ImageLoadingState.INSTANCE);
        }
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Intrinsics.checkNotNullParameter(resource, "resource");
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void removeCallback(SizeReadyCallback cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
        synchronized (lock) {
            sizeCallbacks.remove(cb);
        }
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

}
