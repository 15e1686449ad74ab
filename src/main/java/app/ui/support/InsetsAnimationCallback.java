package app.ui.support;

import android.os.Build;
import android.view.View;

import java.util.List;

/**
 * Feeds window insets into the controller's animationSource and animationTarget. While an inset
 * animation runs, it holds the latest insets in lastInsets and applies them once the animation
 * ends.
 */
public final class InsetsAnimationCallback extends CodedReader implements Runnable,
        InsetsListener, View.OnAttachStateChangeListener
{
    public final SizeHolder insetsController;

    public InsetsCompat lastInsets;

    public boolean animationRunning;
    public boolean deferredApply;

    public InsetsAnimationCallback(SizeHolder controller)
    {
        // Passes 1 when the controller does not consume insets, and 0 when it does.
        super(!controller.consumes ? 1 : 0);
        insetsController = controller;
    }

    @Override
    public void onAnimationEnd(InterpolatorCompat animation)
    {
        animationRunning = false;
        deferredApply = false;
        InsetsCompat insets = lastInsets;
        // A zero-duration animation applies nothing here. It only clears the flags and drops
        // lastInsets.
        boolean hasDuration = animation.impl.getDurationMillis() != 0L;
        if (hasDuration && insets != null)
        {
            SizeHolder controller = insetsController;
            InsetsImpl impl = insets.impl;

            InsetsValues oldInsets = InsetsConversions.toInsetsValues(impl.getInsets(8));
            controller.animationSource.setValue(oldInsets);

            InsetsValues newInsets = InsetsConversions.toInsetsValues(impl.getInsets(8));
            controller.animationTarget.setValue(newInsets);

            SizeHolder.update(controller, insets);
        }
        lastInsets = null;
    }

    @Override
    public InsetsCompat onProgress(InsetsCompat insets, List runningAnimations)
    {
        SizeHolder controller = insetsController;
        SizeHolder.update(controller, insets);
        // A consuming controller returns CONSUMED, so child views never see these insets.
        return controller.consumes ? InsetsCompat.CONSUMED : insets;
    }

    @Override
    public void onAnimationStart(InterpolatorCompat animation)
    {
        animationRunning = true;
        deferredApply = true;
    }

    @Override
    public TypeBinding onProgressInsets(InterpolatorCompat animation, TypeBinding bounds)
    {
        // Clearing the flag here means a later run() does nothing. deferredApply stays set until
        // the animation ends.
        animationRunning = false;
        return bounds;
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets)
    {
        // Kept so that onAnimationEnd or run() can apply these insets once the animation finishes.
        lastInsets = insets;
        SizeHolder controller = insetsController;
        InsetsImpl impl = insets.impl;

        InsetsValues newInsets = InsetsConversions.toInsetsValues(impl.getInsets(8));
        controller.animationTarget.setValue(newInsets);

        // During an animation only the target is updated. The source and SizeHolder.update wait
        // for the end.
        if (animationRunning)
        {
            // Only API 30 schedules run(). On other levels, onAnimationEnd applies lastInsets.
            if (Build.VERSION.SDK_INT == 30)
            {
                // apply the saved insets later from run()
                view.post(this);
            }
        }
        else
        {
            // deferredApply stays true from onAnimationStart until the end, so insets that arrive
            // in between are not applied here.
            if (!deferredApply)
            {
                InsetsValues oldInsets = InsetsConversions.toInsetsValues(impl.getInsets(8));
                controller.animationSource.setValue(oldInsets);

                SizeHolder.update(controller, insets);
            }
        }
        return controller.consumes ? InsetsCompat.CONSUMED : insets;
    }

    @Override
    public void onViewAttachedToWindow(View view)
    {
        // Requests a fresh dispatch on attach, so the controller receives current insets without
        // waiting for a change.
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view)
    {
    }

    @Override
    public void run()
    {
        // Does nothing if the animation already ended or onProgressInsets cleared the flag before
        // this posted call ran.
        if (animationRunning)
        {
            animationRunning = false;
            deferredApply = false;
            InsetsCompat insets = lastInsets;
            if (insets != null)
            {
                SizeHolder controller = insetsController;

                InsetsValues oldInsets = InsetsConversions.toInsetsValues(insets.impl.getInsets(8));
                controller.animationSource.setValue(oldInsets);

                SizeHolder.update(controller, insets);

                lastInsets = null;
            }
        }
    }
}
