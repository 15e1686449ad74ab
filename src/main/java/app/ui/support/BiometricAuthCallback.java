/*
 * Adapts the platform BiometricPrompt callbacks to a DelegatingAdapter presenter that is fixed at
 * construction. Errors are forwarded as a code and a message. A failed attempt raises a flag on
 * the StateHolder6 that the presenter references weakly. Help messages are dropped. A success
 * becomes an AuthResult that holds a wrapped crypto primitive and the authentication type.
 */
package app.ui.support;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;
import android.security.identity.PresentationSession;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final DelegatingAdapter presenter;

    public BiometricAuthCallback(DelegatingAdapter biometricPresenterImpl) {
        this.presenter = biometricPresenterImpl;
    }

    public final void onAuthenticationError(int i, CharSequence charSequence) {
        this.presenter.postMessage(i, charSequence);
    }

    public final void onAuthenticationFailed() {
        // The target is held weakly, so the holder may already be gone. In that case, or when the
        // holder is not enabled, the failure is ignored.
        Reference reference = (WeakReference) this.presenter.target;
        if (reference.get() != null && ((StateHolder6) reference.get()).enabled) {
            StateHolder6 stateHolder = (StateHolder6) reference.get();
            // The LiveData is created lazily, on the first failure that reaches an enabled holder.
            if (stateHolder.resultLiveData == null) {
                stateHolder.resultLiveData = new MainThreadLiveData();
            }
            StateHolder6.updateValue(stateHolder.resultLiveData, Boolean.TRUE);
        }
    }

    public final void onAuthenticationHelp(int i, CharSequence charSequence) {
    }

    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        BiometricPrompt.CryptoObject cryptoObject;
        CipherComponentFactory factory = null;
        // A null result, or a result without a crypto object, leaves factory null, and the
        // AuthResult is still posted. Otherwise the first primitive found wins, checked in this
        // order: cipher, signature, MAC, identity credential, presentation session, operation
        // handle. Each of the last three kinds is only looked up on the API level that has it.
        if (!(authenticationResult == null || (cryptoObject = AndroidCompat2.getCryptoObject(authenticationResult)) == null)) {
            Cipher cipher = AndroidCompat2.getCipher(cryptoObject);
            if (cipher != null) {
                factory = new CipherComponentFactory(cipher);
            } else {
                Signature signature = AndroidCompat2.getSignature(cryptoObject);
                if (signature != null) {
                    factory = new CipherComponentFactory(signature);
                } else {
                    Mac mac = AndroidCompat2.getMac(cryptoObject);
                    if (mac != null) {
                        factory = new CipherComponentFactory(mac);
                    } else {
                        int i = Build.VERSION.SDK_INT;
                        IdentityCredential identityCredential;
                        PresentationSession presentationSession;
                        if (i >= 30 && (identityCredential = WindowCompatHelper.getIdentityCredential(cryptoObject)) != null) {
                            factory = new CipherComponentFactory(identityCredential);
                        } else if (i >= 33 && (presentationSession = CompatHelper.getPresentationSession(cryptoObject)) != null) {
                            factory = new CipherComponentFactory(presentationSession);
                        } else if (i >= 35) {
                            long operationHandle = OperationHandleCompat.getOperationHandle(cryptoObject);
                            // A zero handle counts as no crypto object, so factory stays null.
                            if (operationHandle != 0) {
                                factory = new CipherComponentFactory(operationHandle);
                            }
                        }
                    }
                }
            }
        }
        int i2 = Build.VERSION.SDK_INT;
        // On API 30 and above the type is read from the result, or is -1 when the result is null.
        // API 29 gives -1, and anything older gives 2. For example, on API 28 the type is 2
        // whatever the result holds.
        int authenticationType = i2 >= 30 ? authenticationResult != null ? WindowCompatHelper.getAuthenticationType(authenticationResult) : -1 : i2 == 29 ? -1 : 2;
        this.presenter.postLog(new AuthResult(factory, authenticationType));
    }
}
