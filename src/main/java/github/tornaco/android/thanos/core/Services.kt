/*
 * Each function asks context for one system service by class and asserts it non-null with !!, so
 * callers always get a non-null type.
 */
package github.tornaco.android.thanos.core

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.LauncherApps
import android.media.AudioManager
import android.os.PowerManager
import android.os.UserManager
import android.view.inputmethod.InputMethodManager

// The platform services of context, looked up by class; each is present on every device this runs on.

fun getPowerManager(context: Context): PowerManager =
    context.getSystemService(PowerManager::class.java)!!

/**
 * A missing service throws NullPointerException here rather than returning null, and the same
 * holds for every function below.
 */
fun getUserManager(context: Context): UserManager =
    context.getSystemService(UserManager::class.java)!!

fun getLauncherApps(context: Context): LauncherApps =
    context.getSystemService(LauncherApps::class.java)!!

fun getInputMethodManager(context: Context): InputMethodManager =
    context.getSystemService(InputMethodManager::class.java)!!

fun getAudioManager(context: Context): AudioManager =
    context.getSystemService(AudioManager::class.java)!!

fun getAppOpsManager(context: Context): AppOpsManager =
    context.getSystemService(AppOpsManager::class.java)!!
