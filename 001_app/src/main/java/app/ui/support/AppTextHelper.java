package app.ui.support;


import androidx.core.provider.FontRequest;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;

import github.tornaco.android.thanos.core.pm.AppInfo;

import java.util.ArrayList;

public final class AppTextHelper {
    public final Context context;

    /**
     * Mode 1 keeps the given context. Any other mode stores the application context instead.
     */
    public AppTextHelper(Context context, int mode) {
        switch (mode) {
            case 1:
                this.context = context;
                return;
            default:
                this.context = context.getApplicationContext();
                return;
        }
    }

    /**
     * Returns null when neither preference is on and the app belongs to the current user.
     */
    public String buildSubtitle(AppInfo appInfo) {
        ThreadLocalHolder2.getInstance();
        Context context = this.context;
        // Both flags are read from the default preferences on every call.
        boolean booleanValue = DefaultPreferences.of(context).getBoolean("PREF_KEY_APP_LIST_SHOW_PKG_NAME", false);
        ThreadLocalHolder2.getInstance();
        boolean booleanValue2 = DefaultPreferences.of(context).getBoolean("PREF_KEY_APP_LIST_SHOW_VERSION", false);
        boolean isCurrentUser = appInfo.isCurrentUser();
        if (!booleanValue && !booleanValue2 && isCurrentUser) {
            return null;
        }
        String str = "";
        if (booleanValue) {
            str = "" + appInfo.getPkgName();
        }
        if (booleanValue2) {
            str = StringBuilders.newBuilder(Texts.concat(str, "\n")).append(appInfo.getVersionName()).toString();
        }
        String str3 = str;
        if (!isCurrentUser) {
            str3 = StringBuilders.newBuilder(Texts.concat(Texts.concat(str, "\n"), "user ")).append(appInfo.getUserId()).toString();
        }
        // Lines are joined with "\n", and trim drops the leading break. For example, with the
        // version "1.2" only, "\n1.2" becomes "1.2".
        return str3.trim();
    }

    public Typeface loadTypeface(FontRequest request) {
        if (request == null) {
            return null;
        }
        // Builds at most once. Later calls return the stored typeface, which stays null if there
        // was no context.
        if (!request.loaded && request.typeface == null) {
            Typeface typeface = null;
            Context context = this.context;
            if (context != null) {
                Typeface.Builder builder = new Typeface.Builder(request.assets, "fonts/google/ProductSansBold.ttf");
                ArrayList settings = request.variationSettings.settings;
                ArrayList axes = new ArrayList<>(settings.size());
                int size = settings.size();
                for (int i = 0; i < size; i++) {
                    FontVariationSetting setting = (FontVariationSetting) settings.get(i);
                    // Each variation setting becomes one axis, in the order of the settings list.
                    axes.add(new FontVariationAxis(setting.getAxisName(), setting.getValue()));
                }
                typeface = builder.setFontVariationSettings((FontVariationAxis[]) axes.toArray(new FontVariationAxis[0])).build();
            }
            request.typeface = typeface;
        }
        // Set even when building was skipped, so a null result is kept and never retried.
        request.loaded = true;
        return request.typeface;
    }
}
