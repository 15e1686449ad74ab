/*
 * Turns a loaded icon bitmap into a request to pin a home-screen shortcut for one app. The caller
 * supplies a factory for the launch intent, and that factory is invoked again on each
 * onResourceReady. The shortcut id is built only from a fixed prefix and the package name, so
 * repeat requests for the same package use the same id.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.functions.Function0;

import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.util.ShortcutReceiver;

/**
 * Glide target: once the icon bitmap loads, it builds a shortcut for appInfo and hands it to
 * ShortcutManagerCompat.requestPinShortcut with ShortcutReceiver's intent sender.
 */
public final class AppShortcutTarget extends CustomTarget {
    public final Function0 intentFactory;
    public final Context context;
    public final AppInfo appInfo;

    public AppShortcutTarget(Function0 intentFactory, Context context, AppInfo appInfo) {
        this.intentFactory = intentFactory;
        this.context = context;
        this.appInfo = appInfo;
    }

    /**
     * The target keeps no reference to the loaded resource, so clearing has nothing to release.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Object object, Transition transition) {
        Bitmap bitmap = (Bitmap) object;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        Intent[] intentArr = new Intent[1];
        Intent intent = (Intent) this.intentFactory.invoke();
        // The VIEW action replaces whatever action the factory set.
        intent.setAction("android.intent.action.VIEW");
        intentArr[0] = intent;
        AppInfo appInfo = this.appInfo;
        String shortcutId = HashUtils.concat("Shortcut-of-thanox-for-", appInfo.getPkgName());
        Context context = this.context;
        ShortcutInfoCompat.Builder shortcutBuilder = new ShortcutInfoCompat.Builder(context, shortcutId);
        shortcutBuilder.setIcon(IconCompat.createWithBitmap(bitmap));
        shortcutBuilder.setShortLabel(appInfo.getAppLabel());
        shortcutBuilder.setIntents(intentArr);
        // The label is checked only after it is set on the builder, and an empty label throws
        // IllegalArgumentException before any pin request is made.
        String label = appInfo.getAppLabel();
        if (TextUtils.isEmpty(label)) {
            throw new IllegalArgumentException("Shortcut must have a non-empty label");
        }
        Intent[] intentArr2 = intentArr;
        if (intentArr2 == null || intentArr2.length == 0) {
            throw new IllegalArgumentException("Shortcut must have an intent");
        }
        // ShortcutReceiver's pending intent is passed as the callback sender, so the system
        // notifies it once the shortcut is pinned.
        ShortcutManagerCompat.requestPinShortcut(context, shortcutBuilder.build(),
                ShortcutReceiver.createPendingIntent(context).getIntentSender());
    }
}
