/*
 * Static helpers that fetch the platform BiometricManager from a Context and pass back its
 * canAuthenticate() status code with no extra handling.
 */
package app.ui.support;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

public abstract class BiometricCompat {
    public static BiometricManager getBiometricManager(Context context) {
        return context.getSystemService(BiometricManager.class);
    }

    public static int canAuthenticateCompat(BiometricManager biometricManager) {
        return biometricManager.canAuthenticate();
    }
}
