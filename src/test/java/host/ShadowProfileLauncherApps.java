/*
 * Builds LauncherActivityInfo objects by hand for profile users from the installed-package map
 * that ShadowUserPackageManager keeps. For user 0 it defers to the superclass.
 */
package host;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.os.UserHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's part of LauncherApps for a profile user: each app installed into the profile
 * (ShadowUserPackageManager) shows one launcher activity there. The system user's list is
 * Robolectric's own.
 */
@Implements(value = LauncherApps.class)
public class ShadowProfileLauncherApps extends ShadowLauncherApps {

  @Implementation
  protected List<LauncherActivityInfo> getActivityList(String packageName, UserHandle user) {
    // Id 0 is the system user. Any other id is treated as a profile, even one that was never
    // created, and then yields an empty list.
    if (user.getIdentifier() == 0) {
      return super.getActivityList(packageName, user);
    }
    Context context = RuntimeEnvironment.getApplication();
    List<LauncherActivityInfo> activities = new ArrayList<>();
    // A user with no entry in the map gets an empty set here, so the result is an empty list,
    // never null.
    for (String pkg : ShadowUserPackageManager.PROFILE_PACKAGES.getOrDefault(user.getIdentifier(), Set.of())) {
      // A null packageName asks for every package in the profile. Otherwise only the matching
      // package is kept, so with packageName com.example.mail the package com.example.maps is
      // skipped.
      if (packageName != null && !packageName.equals(pkg)) {
        continue;
      }
      ActivityInfo activity = new ActivityInfo();
      activity.packageName = pkg;
      // The activity name is made from the package: com.example.mail gets
      // com.example.mail.MainActivity.
      activity.name = pkg + ".MainActivity";
      try {
        activity.applicationInfo = context.getPackageManager().getApplicationInfo(pkg, 0);
      } catch (PackageManager.NameNotFoundException e) {
        // A package recorded for the profile but unknown to the application's package manager is
        // left out instead of failing the whole call.
        continue;
      }
      LauncherActivityInfoInternal internal =
          new LauncherActivityInfoInternal(activity, new IncrementalStatesInfo(false, 1f, 0L), user);
      // This LauncherActivityInfo constructor, which takes a Context and the internal info, is not
      // in the public SDK, so it is called through ReflectionHelpers.
      activities.add(ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
          ClassParameter.from(Context.class, context),
          ClassParameter.from(LauncherActivityInfoInternal.class, internal)));
    }
    return activities;
  }
}
