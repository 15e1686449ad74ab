/*
 * Adapts lock-screen checks to a Kotlin Function1 whose behaviour is picked by mode. Each mode
 * compares the entered string against a value it reads through the VerifyActivity.
 */
package app.ui.support;

import github.tornaco.practice.honeycomb.locker.ui.verify.VerifyActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 checks a pattern and acts on the result. Mode 1 only returns whether the PIN matches;
 * any other mode (the time method) whether the entry matches the time formula filled in now.
 */
public final class LockVerifyAction implements Function1 {

    public final int mode;
    public final VerifyActivity activity;

    public LockVerifyAction(VerifyActivity verifyActivity, int mode) {
        this.mode = mode;
        this.activity = verifyActivity;
    }

    @Override
    public final Object invoke(Object entry) {
        switch (this.mode) {
            case 0:
                String pin = (String) entry;
                int i = VerifyActivity.stableFlags;
                Intrinsics.checkNotNullParameter(pin, "it");
                // The pattern is compared with equals, so case and every character must match
                // exactly.
                boolean zEquals = pin.equals(this.activity.getManager().getActivityStackSupervisor().getLockPattern());
                VerifyActivity verifyActivity = this.activity;
                if (zEquals) {
                    verifyActivity.completeVerification();
                } else {
                    // The check runs before the increment. If the count starts at 0, the fifth
                    // wrong pattern is the first to call onTooManyFailures, and every wrong
                    // pattern after that calls it again.
                    if (verifyActivity.failedAttempts > 3) {
                        verifyActivity.onTooManyFailures();
                    }
                    verifyActivity.failedAttempts++;
                }
                return Unit.INSTANCE;
            case 1:
                String pwd = (String) entry;
                int i2 = VerifyActivity.stableFlags;
                Intrinsics.checkNotNullParameter(pwd, "pin");
                return Boolean.valueOf(pwd.equals(this.activity.getManager().getActivityStackSupervisor().getLockPin()));
            default:
                String pin2 = (String) entry;
                int i3 = VerifyActivity.stableFlags;
                Intrinsics.checkNotNullParameter(pin2, "pin");
                String template = this.activity.getPinTemplate();
                // A null template is treated as empty before its date placeholders are filled in,
                // so the expected entry follows the current time.
                return Boolean.valueOf(pin2.equals(ScheduleActions.replaceDatePlaceholders(template != null ? template : "")));
        }
    }
}
