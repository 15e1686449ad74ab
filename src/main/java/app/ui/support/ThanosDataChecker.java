/*
 * A static-only class. Each check member throws the IllegalStateException built by hidden, whose
 * message names the value that member needs, so none of them returns normally. TARGET_HASHES is an
 * immutable empty list, so adding to it throws UnsupportedOperationException. checkInstalledAndRun
 * is the one member that completes normally.
 */
package app.ui.support;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import github.tornaco.android.thanos.core.app.ThanosManager;

/**
 * The app's data check. Its key, the values it stores and the names it looks for are strings the
 * code hides; they are not in this tree, so every member that needs one of them fails with
 * IllegalStateException instead of passing. The check is not skipped: ThanosApp.onCreate calls
 * verify() outside any catch, so start-up stops there until the hidden values are supplied.
 */
public final class ThanosDataChecker {
  /**
   * Encrypted names of data folders to look for. None are in this tree, and callers treat an empty
   * list as "not active".
   */
  public static final List<String> TARGET_HASHES = Collections.emptyList();

  /**
   * Private, so no instance can be made; every member is static.
   */
  private ThanosDataChecker() {
  }

  /**
   * Returns the exception rather than throwing it, so each member writes throw hidden(...). For
   * example, derive(3, k) fails with a message naming key derivation step 3.
   */
  private static IllegalStateException hidden(String what) {
    return new IllegalStateException("ThanosDataChecker: " + what + " is a hidden value that this build does not hold");
  }

  /** The hidden base key that the MMKV entries of the check are named after. */
  public static String baseKey() {
    throw hidden("the base key");
  }

  /** The hidden derivation (step 2, 3, 4, 10) that turns a key of the check into another key. */
  public static String derive(int step, String key) {
    throw hidden("key derivation step " + step);
  }

  /** The hidden value stored under the keys derived from baseKey(). */
  public static String currentValue() {
    throw hidden("the stored value");
  }

  /** The hidden marker written when a target data folder is found. */
  public static String dataDirName(Context context) {
    throw hidden("the data folder marker");
  }

  /** Checks the stored entries; without the hidden key it cannot, so it fails. */
  public static void verify() {
    throw hidden("the key verify() checks against");
  }

  public static void refresh() {
    throw hidden("the key refresh() works on");
  }

  public static void sync() {
    throw hidden("the key sync() works on");
  }

  public static void prepare() {
    throw hidden("the key prepare() works on");
  }

  /** Runs action with the manager only when the Thanox service is installed. */
  public static void checkInstalledAndRun(Context context, Function1 action) {
    // A manager is built from context on every call. When the service is not installed, the action
    // is skipped without any signal, and its return value is ignored either way.
    ThanosManager manager = ThanosManager.from(context);
    if (manager.isServiceInstalled()) {
      action.invoke(manager);
    }
  }
}
