/*
 * View-model-scoped worker that publishes a license status, starting at CHECKING, and runs a
 * license check. checkLicense resets the status and derives an AES key from the package name plus
 * a value stored in MMKV. It uses that key to build a cipher pair that reads and writes the
 * policy's persisted preferences, then loads the saved policy fields. Finally it launches the
 * check in a coroutine, whose outcome is handed to LicenseResultHandler.
 */
package app.ui.support;


import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import github.tornaco.android.thanos.core.Logger;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class LicenseChecker2 extends BaseWorker {
    /**
     * licenseState and licenseStateAlias point at the same flow object, so an update made through
     * one is seen through the other.
     */
    public final FlowTransform licenseState;
    public final FlowTransform licenseStateAlias;
    public final Logger logger = new Logger("ShortXApp");

    public LicenseChecker2() {
        FlowTransform wrapNullable = ComposeUtilsKt.wrapNullable(new ComposeReceiver(LicenseStatus.CHECKING));
        this.licenseState = wrapNullable;
        this.licenseStateAlias = wrapNullable;
    }

    /**
     * Resets the state to checking, builds the obfuscated license policy and starts the check.
     */
    public final void checkLicense(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Observers see CHECKING again before any new work starts, even if an earlier result was
        // shown.
        licenseState.updateState(null, new ComposeReceiver(LicenseStatus.CHECKING));

        final LicenseResultHandler licenseResultHandler = new LicenseResultHandler(this);
        final String value = MMKV.defaultMMKV().decodeString("39M5DC32-B17D-4370-AB98-A9L809256685");
        // If the stored value is missing, the method throws here before any cipher work, and the
        // status is left at CHECKING.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        Object checkerState = LicenseChecker.SHARED_STATE;
        byte[] salt = License.ASSET_BYTES;
        String packageName = context.getPackageName();
        CipherHolder cipherHolder = new CipherHolder(1, false);
        try {
            // The PBE key uses 1024 iterations and 256 bits over the package name joined with the
            // stored value. The same inputs always give the same key, so preferences written by an
            // earlier run stay readable.
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBEWITHSHAAND256BITAES-CBC-BC");
            char[] password = (packageName + value).toCharArray();
            byte[] encoded = factory.generateSecret(new PBEKeySpec(password, salt, 1024, 256)).getEncoded();
            SecretKeySpec keySpec = new SecretKeySpec(encoded, "AES");
            Cipher encryptor = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipherHolder.encryptor = encryptor;
            byte[] iv = CipherHolder.IV;
            // Both ciphers share the key and CipherHolder.IV, so a value encrypted by one can be
            // decrypted by the other.
            encryptor.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
            Cipher decryptor = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipherHolder.decryptor = decryptor;
            decryptor.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv));
        } catch (GeneralSecurityException e) {
            // A missing algorithm or an invalid key spec aborts the whole check with a
            // RuntimeException.
            throw new RuntimeException("Invalid environment", e);
        }

        ServerPolicy policy = new ServerPolicy();
        policy.lastCheck = 0L;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.vending.licensing.ServerManagedPolicy", 0);
        VariantHolder preferences = new VariantHolder(sharedPreferences, cipherHolder);
        policy.preferences = preferences;
        // Each policy field is read through the decrypting wrapper with a default string: 291 for
        // lastResponse and 0 for the rest. A stored value that is not numeric makes parseInt or
        // parseLong throw NumberFormatException.
        policy.lastResponse = Integer.parseInt(preferences.getString("lastResponse", Integer.toString(291)));
        policy.validityTimestamp = Long.parseLong(preferences.getString("validityTimestamp", "0"));
        policy.retryUntil = Long.parseLong(preferences.getString("retryUntil", "0"));
        policy.maxRetries = Long.parseLong(preferences.getString("maxRetries", "0"));
        policy.retryCount = Long.parseLong(preferences.getString("retryCount", "0"));
        preferences.getString("licensingUrl", null);
        LicenseChecker checker = new LicenseChecker(context, policy);

        // Because the check runs in viewModelScope, it is cancelled when the view model is
        // cleared. The continuation receives both the checker and the result handler.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LicenseCheckContinuation(checker, licenseResultHandler, null));
    }
}
