/*
 * Answers visibility with the inherited shouldContinue flag, ignoring the time, view and wrapper
 * arguments.
 */
package app.ui.support;

import android.view.View;

public final class AlwaysTrueVisibility extends TimeCycleAction {
    @Override
    public final boolean isVisible(float f, long j, View view, ObjectWrapper mView) {
        return this.shouldContinue;
    }
}
