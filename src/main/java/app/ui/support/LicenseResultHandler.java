package app.ui.support;

import github.tornaco.android.thanos.core.Logger;

public final class LicenseResultHandler {

    public final LicenseChecker2 owner;

    public LicenseResultHandler(LicenseChecker2 owner) {

        this.owner = owner;
    }

    /**
     * Handles a successful license check.
     */
    public final void onSuccess() {
        LicenseChecker2 licenseChecker = this.owner;
        Logger logger = licenseChecker.logger;
        LogTags.setContext(TypeCheckerContextFactory.create());
        // Only the first result is kept. compareAndSet leaves a status that is already recorded,
        // whether success or failure, unchanged.
        licenseChecker.licenseState.compareAndSet(null, new ComposeReceiver(LicenseStatus.SUCCESS));
    }

    /**
     * Handles a failed license check.
     *
     * @param errorCode The error code that indicates the reason of failure.
     */
    public final void onFailure(int errorCode) {
        LicenseChecker2 licenseChecker = this.owner;
        Logger logger = licenseChecker.logger;

        FlowTransform currentState = licenseChecker.licenseState;
        // Maps the checker's response code to a failure status.
        switch (errorCode) {
            case 561:
                currentState.compareAndSet(null, new ComposeReceiver(LicenseStatus.FAIL_NOT_LICENSED));
                break;
            case 291:
                currentState.compareAndSet(null, new ComposeReceiver(LicenseStatus.FAIL_NETWORK));
                break;
            // Every other code, including zero and negative values, maps to the generic FAIL
            // status.
            default:
                currentState.compareAndSet(null, new ComposeReceiver(LicenseStatus.FAIL));
                break;
        }
        LogTags.setContext(null);
    }
}
