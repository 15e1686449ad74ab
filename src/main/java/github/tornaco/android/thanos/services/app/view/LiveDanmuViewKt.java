/*
 * Helpers for a danmu overlay: one turns a danmu's icon string into a Drawable, and the other
 * tries to mark overlay window params as trusted, logging any failure instead of throwing.
 */
package github.tornaco.android.thanos.services.app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.WindowManager;

import github.tornaco.android.thanos.core.util.ApkUtil;

import app.ui.support.AppLogger;
import app.ui.support.Danmu;

import kotlin.text.StringsKt;

import util.XposedHelpers;

public final class LiveDanmuViewKt {
    static final Drawable toDrawable(Danmu danmu, Context context) {
        if (danmu.icon == null) {
            return null;
        }
        if (danmu.icon.startsWith("app://")) {
            String pkg = StringsKt.removePrefix(danmu.icon, "app://");
            return ApkUtil.loadIconByPkgName(context, pkg);
        }
        return null;
    }

    static final void trySetTrustedOverlay(WindowManager.LayoutParams params) {
        try {
            // The call goes through reflection, so a missing or failing setTrustedOverlay surfaces
            // as a Throwable. It is caught here and logged, and the caller continues normally.
            XposedHelpers.callMethod(params, "setTrustedOverlay", new Object[0]);
        } catch (Throwable e) {
            AppLogger.logError("LiveDanmu trySetTrustedOverlay error");
        }
    }
}
