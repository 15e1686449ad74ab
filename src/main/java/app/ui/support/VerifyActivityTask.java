/*
 * Runs one of several actions on a VerifyActivity, chosen by step: steps 0 and 2 complete
 * verification, steps 1 and 3 count a failed attempt, and any other step returns the ThanosManager
 * for the activity instead of Unit.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.practice.honeycomb.locker.ui.verify.VerifyActivity;

public final class VerifyActivityTask implements Provider2 {
    public final int step;
    public final VerifyActivity activity;

    public VerifyActivityTask(VerifyActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        VerifyActivity activity = this.activity;
        switch (step) {
            case 0: {
                int flags = VerifyActivity.stableFlags;
                activity.completeVerification();
                return unit;
            }
            case 1: {
                // Example: the fourth failure raises the count to 4, which exceeds 3 and calls
                // onTooManyFailures; nothing here resets the count, so every later failure calls
                // it again.
                int attempts = activity.failedAttempts + 1;
                activity.failedAttempts = attempts;
                if (attempts > 3) {
                    activity.onTooManyFailures();
                    break;
                }
                break;
            }
            case 2: {
                int flags = VerifyActivity.stableFlags;
                activity.completeVerification();
                return unit;
            }
            case 3: {
                int attempts = activity.failedAttempts + 1;
                activity.failedAttempts = attempts;
                if (attempts > 3) {
                    activity.onTooManyFailures();
                    break;
                }
                break;
            }
            default: {
                int flags = VerifyActivity.stableFlags;
                // This is the only step whose result is not Unit.
                return ThanosManager.from(activity);
            }
        }
        return unit;
    }
}
