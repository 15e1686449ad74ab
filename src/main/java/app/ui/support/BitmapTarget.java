package app.ui.support;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Each callback counts the latch down, so a waiting thread is released on success, failure or
 * clear; a cleared or failed load leaves the result null.
 */
public final class BitmapTarget extends CustomTarget {
    public final AtomicReference result;
    public final CountDownLatch latch;

    public BitmapTarget(AtomicReference ref, CountDownLatch latch) {
        this.result = ref;
        this.latch = latch;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        this.result.set(null);
        this.latch.countDown();
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        this.result.set(null);
        this.latch.countDown();
    }

    @Override
    public void onResourceReady(Object obj, Transition transition) {
        this.result.set((Bitmap) obj);
        this.latch.countDown();
    }
}
