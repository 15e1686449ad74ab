package app.ui.support;

/**
 * kind chooses whether run() logs before it turns sensor-off off.
 */
public final class SensorOffRunnable implements Runnable {
    public final int kind;
    public final PrivacyService sensorController;

    public SensorOffRunnable(PrivacyService sensorControllerImpl, int kind) {
        this.kind = kind;
        this.sensorController = sensorControllerImpl;
    }

    @Override 
    public final void run() {
        // kind 0 turns sensor-off off. Any other value (the delayed disable runnable) logs and
        // then turns it off.
        switch (this.kind) {
            case 0:
                this.sensorController.setSensorOffEnabled(false);
                return;
            default:
                AppLogger.logInfo("SenorOff sensorOffDisableRunnable run.");
                this.sensorController.setSensorOffEnabled(false);
                return;
        }
    }
}
