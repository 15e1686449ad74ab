/*
 * Forwards single calls to platform APIs from level 28 on, mostly returning the platform result
 * unchanged. The class keeps no state and its methods need no call order. The
 * BiometricPrompt.CryptoObject factories and getters work in pairs: wrap a Signature, Cipher or
 * Mac before authentication, then read the same primitive back from the result's CryptoObject with
 * the matching getter.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.app.Person;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.hardware.biometrics.BiometricPrompt;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.security.Signature;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * Thin static wrappers around platform calls from API level 28 onward.
 */
public abstract class AndroidCompat2 {
    /**
     * The CryptoObject getters return null when the object wraps a different primitive.
     */
    public static Mac getMac(BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getMac();
    }

    /**
     * Wraps sig so the prompt can unlock it during authentication, after which getSignature on the
     * result's CryptoObject returns it.
     */
    public static BiometricPrompt.CryptoObject cryptoObjectFromSignature(Signature sig) {
        return new BiometricPrompt.CryptoObject(sig);
    }

    public static BiometricPrompt.CryptoObject cryptoObjectFromCipher(Cipher cipher) {
        return new BiometricPrompt.CryptoObject(cipher);
    }

    public static BiometricPrompt.CryptoObject cryptoObjectFromMac(Mac mac) {
        return new BiometricPrompt.CryptoObject(mac);
    }

    public static Handler newAsyncHandler(Looper looper) {
        // Messages from an async handler are not held back by synchronization barriers.
        return Handler.createAsync(looper);
    }

    public static Cipher getCipher(BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getCipher();
    }

    /**
     * Does exactly what newAsyncHandler does.
     */
    public static Handler newAsyncHandlerCompat(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Returns the CryptoObject given to authenticate, or null when the prompt ran without one.
     */
    public static BiometricPrompt.CryptoObject getCryptoObject(BiometricPrompt.AuthenticationResult authenticationResult) {
        return authenticationResult.getCryptoObject();
    }

    /**
     * The array holds ten strings, one for each digit from zero to nine, as these symbols write
     * them.
     */
    public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    /**
     * Tasks given to the returned executor run on the main thread of the process that owns this
     * context.
     */
    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    public static void accessNetwork(JobParameters jobParameters) {
        jobParameters.getNetwork();
    }

    public static String getProcessName2() {
        String processName = Application.getProcessName();
        // Throws with a message naming getProcessName() if the platform returns null, so callers
        // only ever receive a non-null string.
        Intrinsics.checkNotNullExpressionValue(processName, "getProcessName()");
        return processName;
    }

    /**
     * The Icon getters apply only to icons of the matching type; other icons throw
     * IllegalStateException, and a non-Icon argument throws ClassCastException.
     */
    public static String getResPackage2(Object obj) {
        return ((Icon) obj).getResPackage();
    }

    public static int getResId2(Object obj) {
        return ((Icon) obj).getResId();
    }

    /**
     * The safe inset getters return pixel values.
     */
    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static Signature getSignature(BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getSignature();
    }

    /**
     * The icon is always set to null, whatever the data holds.
     */
    public static Person toPerson(PersonData data) {
        // Reads five fields from data, so a null data throws NullPointerException before any
        // Person is built.
        return new Person.Builder().setName(data.name).setIcon(null).setUri(data.uri).setKey(data.key).setBot(data.isBot).setImportant(data.isImportant).build();
    }

    public static Uri getUri2(Object obj) {
        return ((Icon) obj).getUri();
    }

    public static PrecomputedText.Params getTextMetricsParams(AppCompatTextView view) {
        // These parameters describe how the view measures text, so text precomputed with them
        // matches this view's layout.
        return view.getTextMetricsParams();
    }

    /**
     * The platform rejects a negative topHeight with IllegalArgumentException.
     */
    public static void setFirstBaselineToTopHeight(TextView view, int topHeight) {
        // topHeight is in pixels and sets the distance from the view's top to the first line's
        // baseline, which the view reaches by changing its top padding.
        view.setFirstBaselineToTopHeight(topHeight);
    }

    public static boolean shouldShowMenuShortcutsWhenKeyboardPresent(ViewConfiguration viewConfiguration) {
        // Reports whether menus in this configuration show shortcut labels while a hardware
        // keyboard is attached.
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }
}
