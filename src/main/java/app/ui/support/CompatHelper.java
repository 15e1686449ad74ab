/*
 * Static pass-throughs to Android platform APIs that older releases lack: accessibility node
 * queries and service-state listeners, biometric crypto objects built around identity presentation
 * sessions, typed Bundle reads, own-package lookup, shortcut surface flags and back-navigation
 * callbacks. No method checks the running platform version, so each caller must gate its call
 * before reaching here. The listener and back-callback methods come in add/remove pairs, and each
 * pair must be given the same listener or callback object that was added.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Bundle;
import android.security.identity.PresentationSession;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;

/**
 * Declared abstract so the class itself cannot be instantiated; every member is static and no
 * state is kept between calls.
 */
public abstract class CompatHelper {
   public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
      return accessibilityNodeInfo.isTextSelectable();
   }

   /**
    * The matching removeAccessibilityServicesStateListener must receive this same listener object
    * to detach it.
    */
   public static final void addAccessibilityServicesStateListener(AccessibilityManager accessibilityManager, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
      accessibilityManager.addAccessibilityServicesStateChangeListener(listener);
   }

   /**
    * Wraps a PresentationSession so a biometric prompt can authenticate it; getPresentationSession
    * reads the session back out.
    */
   public static BiometricPrompt.CryptoObject createCryptoObject(PresentationSession session) {
      return new BiometricPrompt.CryptoObject(session);
   }

   public static OnBackInvokedDispatcher getBackInvokedDispatcher(Activity activity) {
      // checkNotNullParameter throws a NullPointerException naming "activity" before the platform
      // call is reached.
      Intrinsics.checkNotNullParameter(activity, "activity");
      OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
      // The platform result is checked too, so a null dispatcher fails here with a message instead
      // of later in a caller.
      Intrinsics.checkNotNullExpressionValue(onBackInvokedDispatcher, "activity.getOnBackInvokedDispatcher()");
      return onBackInvokedDispatcher;
   }

   public static PackageInfo getCurrentPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
      // Looks up the calling app's own package by name; flags of 0 request no optional sections,
      // and an unknown name surfaces as NameNotFoundException.
      return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
   }

   public static ArrayList getParcelableArrayList(Bundle bundle, String key, Class clazz) {
      // Uses the class-checked overload; the raw ArrayList is null when the key is missing or the
      // stored value is not a list of clazz.
      return bundle.getParcelableArrayList(key, clazz);
   }

   public static Object getActivityResult(Bundle bundle, String key) {
      // Typed read of an ActivityResult, returned as Object; null when the key holds no
      // ActivityResult.
      return bundle.getParcelable(key, ActivityResult.class);
   }

   /**
    * Returns null when the CryptoObject was built around a different kind of crypto primitive.
    */
   public static PresentationSession getPresentationSession(BiometricPrompt.CryptoObject cryptoObject) {
      return cryptoObject.getPresentationSession();
   }

   public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
      return accessibilityNodeInfo.getUniqueId();
   }

   public static final void registerBackCallback(WindowHost windowHost, BackCallback callback) {
      // A null callback is ignored, and so is a host whose dispatcher lookup returns null, so
      // either case leaves nothing registered.
      if (callback != null) {
         OnBackInvokedDispatcher findOnBackInvokedDispatcher = windowHost.findOnBackInvokedDispatcher();
         if (findOnBackInvokedDispatcher != null) {
            // PRIORITY_OVERLAY ranks this callback ahead of callbacks at default priority, such as
            // those added by registerDispatcherCallback; BackCallback is passed as an
            // OnBackInvokedCallback, so it must implement that interface.
            findOnBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
         }
      }
   }

   public static final void unregisterBackCallback(WindowHost windowHost, BackCallback callback) {
      if (callback != null) {
         // The dispatcher is looked up again instead of remembered, so the host must return the
         // same dispatcher the callback was registered on for removal to take effect.
         OnBackInvokedDispatcher findOnBackInvokedDispatcher = windowHost.findOnBackInvokedDispatcher();
         if (findOnBackInvokedDispatcher != null) {
            findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(callback);
         }
      }
   }

   /**
    * Untyped variant: both arguments are null-checked, then cast, so a wrong type throws
    * ClassCastException; priority 0 is the default priority, below the overlay priority used by
    * registerBackCallback.
    */
   public static void registerDispatcherCallback(Object dispatcher, Object callback) {
      Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
      Intrinsics.checkNotNullParameter(callback, "callback");
      ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(0, (OnBackInvokedCallback) callback);
   }

   public static void excludeFromSurfaces(ShortcutInfo.Builder builder) {
      builder.setExcludedFromSurfaces(0);
   }

   public static final void removeAccessibilityServicesStateListener(AccessibilityManager accessibilityManager, AccessibilityManager.AccessibilityServicesStateChangeListener accessibilityServicesStateChangeListener) {
      accessibilityManager.removeAccessibilityServicesStateChangeListener(accessibilityServicesStateChangeListener);
   }

   /**
    * Removes a callback added through registerDispatcherCallback, with the same null checks and
    * casts.
    */
   public static void unregisterDispatcherCallback(Object dispatcher, Object callback) {
      Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
      Intrinsics.checkNotNullParameter(callback, "callback");
      ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
   }
}
