/*
 * Time-cycle action that applies its computed value as a view's progress. A MotionLayout gets
 * setProgress directly, and any other view gets it through a reflective setProgress(float) lookup.
 * A failed lookup sets noSetProgressMethod, so later frames skip reflection and return false;
 * otherwise the base class's shouldContinue is returned.
 */
package app.ui.support;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProgressTimeCycle extends TimeCycleAction {

    public boolean noSetProgressMethod = false;

    @Override
    public final boolean interpolate(float value, long timeMs, View view, ObjectWrapper object) {
        if (view instanceof MotionLayout) {
            ((MotionLayout) view).setProgress(computeValue(value, timeMs, view, object));
        } else {
            if (noSetProgressMethod) {
                // Returns false here, unlike the other paths, which return shouldContinue.
                return false;
            }
            Method method;
            try {
                // Looked up on every frame for non-MotionLayout views; only a missing method is
                // remembered, a found one is not cached.
                method = view.getClass().getMethod("setProgress", Float.TYPE);
            } catch (NoSuchMethodException e) {
                method = null;
                noSetProgressMethod = true;
            }
            if (method != null) {
                try {
                    // Access and invocation failures are only logged, and the frame still returns
                    // shouldContinue.
                    method.invoke(view, computeValue(value, timeMs, view, object));
                } catch (IllegalAccessException e) {
                    Log.e("ViewTimeCycle", "unable to setProgress", e);
                } catch (InvocationTargetException e) {
                    Log.e("ViewTimeCycle", "unable to setProgress", e);
                }
            }
        }
        return shouldContinue;
    }
}
