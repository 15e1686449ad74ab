/*
 * Builds the optional second text line for an app list entry from two boolean default shared
 * preferences and the app's user, and loads Compose preloaded fonts. Both methods use the context
 * chosen once in the constructor, so the mode passed there decides which context reads preferences
 * and builds typefaces.
 */
package app.ui.support;


import androidx.compose.ui.text.font.AndroidPreloadedFont;
import androidx.preference.PreferenceManager;
import android.content.Context;
import android.graphics.Typeface;

import github.tornaco.android.thanos.core.pm.AppInfo;

import java.util.ArrayList;

public final class AppTextHelper {
    public final Context context;

    /**
     * Mode 1 keeps the passed context as given; any other mode stores
     * context.getApplicationContext() instead.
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

    public String buildSubtitle(AppInfo appInfo) {
        ThreadLocalHolder2.getInstance();
        Context context = this.context;
        boolean showPkgName = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("PREF_KEY_APP_LIST_SHOW_PKG_NAME", false);
        ThreadLocalHolder2.getInstance();
        boolean showVersion = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("PREF_KEY_APP_LIST_SHOW_VERSION", false);
        boolean isCurrentUser = appInfo.isCurrentUser();
        // Null means "no subtitle": neither preference is on and the app belongs to the current
        // user, so callers must handle a null return.
        if (!showPkgName && !showVersion && isCurrentUser) {
            return null;
        }
        String text = "";
        if (showPkgName) {
            text = "" + appInfo.getPkgName();
        }
        if (showVersion) {
            // Each part is joined with a leading newline that the final trim removes; with only
            // the version shown, "" becomes "\n1.0" and is returned as "1.0".
            text = new StringBuilder(text.concat("\n")).append(appInfo.getVersionName()).toString();
        }
        String fullText = text;
        if (!isCurrentUser) {
            // For another user a "user <id>" line is always appended, e.g. package shown and user
            // id 10 gives "com.x\nuser 10".
            fullText = new StringBuilder(text.concat("\n").concat("user ")).append(appInfo.getUserId()).toString();
        }
        return fullText.trim();
    }

    /**
     * Compose's platform font loader (AndroidFontLoader.loadBlocking) for a preloaded font such as
     * the app's asset font fonts/google/ProductSansBold.ttf: the font builds its typeface at most
     * once with this context (variation settings applied) and keeps it, a null result included.
     */
    public Typeface loadTypeface(AndroidPreloadedFont request) {
        // A null request yields a null typeface without reaching the font loader.
        if (request == null) {
            return null;
        }
        return request.loadCached$ui_text_release(this.context);
    }
}
