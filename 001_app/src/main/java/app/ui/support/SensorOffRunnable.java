package app.ui.support;

/**
 * kind chooses which flag run() clears.
 */
public final class SensorOffRunnable implements Runnable {
    public final int kind;
    public final PrivacyService sensorController;

    public SensorOffRunnable(PrivacyService sensorControllerImpl, int i) {
        this.kind = i;
        this.sensorController = sensorControllerImpl;
    }

    @Override 
    public final void run() {
        // kind 0 clears setSensorOffEnabled. Any other value logs and then clears
        // sensorOffDisableRunnable.
        switch (this.kind) {
            case 0:
                this.sensorController.setFlag("setSensorOffEnabled", false);
                return;
            default:
                AppLogger.logInfo("SenorOff sensorOffDisableRunnable run.");
                this.sensorController.setFlag("sensorOffDisableRunnable", false);
                return;
        }
    }
}
