package github.tornaco.android.thanos.services.app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.WindowManager;

import github.tornaco.android.thanos.core.util.ApkUtil;

import k6.d_2;

import rg.p_2;
import rg.t_2;

import util.XposedHelpers;

public final class LiveDanmuViewKt {
    static final Drawable toDrawable(Danmu danmu, Context context) {
        if (danmu.getIcon() == null) {
            return null;
        }
        if (p_2.y0(danmu.getIcon(), "app://")) {
            String pkg = t_2.O0(danmu.getIcon(), "app://");
            return ApkUtil.loadIconByPkgName(context, pkg);
        }
        return null;
    }

    static final void trySetTrustedOverlay(WindowManager.LayoutParams params) {
        try {
            // Called reflectively so the call compiles against platforms without this method; any
            // failure is only logged and the params stay as they were.
            XposedHelpers.callMethod(params, "setTrustedOverlay", new Object[0]);
        } catch (Throwable e) {
            d_2.b("LiveDanmu trySetTrustedOverlay error");
        }
    }
}
