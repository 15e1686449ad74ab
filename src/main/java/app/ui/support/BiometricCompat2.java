/*
 * Forwards a biometric availability check to BiometricManager.canAuthenticate with the caller's
 * authenticator flags and returns its status code unchanged.
 */
package app.ui.support;

import android.hardware.biometrics.BiometricManager;

public abstract class BiometricCompat2 {

    public static int canAuthenticate(BiometricManager biometricManager, int authenticators) {
        return biometricManager.canAuthenticate(authenticators);
    }
}
