package app.ui.support;

import github.tornaco.practice.honeycomb.locker.ui.verify.VerifyActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 checks a pattern and acts on the result. Mode 1 only returns whether the PIN matches.
 */
public final class LockVerifyAction implements Function1 {

    public final int mode;
    public final VerifyActivity activity;

    public LockVerifyAction(VerifyActivity verifyActivity, int i) {
        this.mode = i;
        this.activity = verifyActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String pin = (String) obj;
                int i = VerifyActivity.stableFlags;
                Intrinsics.checkNotNullParameter(pin, "it");
                boolean zEquals = pin.equals(this.activity.getManager().getActivityStackSupervisor().getLockPattern());
                VerifyActivity verifyActivity = this.activity;
                if (zEquals) {
                    // A correct entry does not reset failedAttempts here.
                    verifyActivity.completeVerification();
                } else {
                    // The check uses the count before this failure is added. Starting from 0, the
                    // fifth wrong pattern sees 4 and triggers it, as does every later failure.
                    if (verifyActivity.failedAttempts > 3) {
                        verifyActivity.onTooManyFailures();
                    }
                    verifyActivity.failedAttempts++;
                }
                return Unit.INSTANCE;
            case 1:
                String pwd = (String) obj;
                int i2 = VerifyActivity.stableFlags;
                Intrinsics.checkNotNullParameter(pwd, "pin");
                return Boolean.valueOf(pwd.equals(this.activity.getManager().getActivityStackSupervisor().getLockPin()));
            // kind default: built nowhere, out of the build (notes/unbuilt-cases)
            default:
                throw new IllegalStateException("LockVerifyAction mode " + this.mode + " is not built");
        }
    }
}
