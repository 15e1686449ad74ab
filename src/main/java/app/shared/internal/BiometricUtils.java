package app.shared.internal;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

import app.ui.support.BiometricCompat;

/**
 * Biometric checks of the app lock's start screen (LockerStartActivity).
 */
public final class BiometricUtils {
    private BiometricUtils() {
    }

    /**
     * Whether the device can authenticate with an enrolled biometric: false without the biometric
     * service, without hardware or with nothing enrolled.
     */
    public static boolean isBiometricEnrolled(Context context) {
        BiometricManager manager = BiometricCompat.getBiometricManager(context);
        return manager != null && BiometricCompat.canAuthenticateCompat(manager) == BiometricManager.BIOMETRIC_SUCCESS;
    }
}
