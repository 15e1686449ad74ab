/*
 * loadAppIconBitmapWithIconPack tries the icon pack, the app's own icon and the default icon in
 * turn, stopping at the first non-null drawable. toBitmap then turns that drawable into a Bitmap.
 * The pack is found through the shared IconPackLoader that ICON_PACKS holds. A failing pack is
 * logged and passed over, so the call still returns an icon.
 */
package app.ui.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import androidx.preference.PreferenceManager;

import github.tornaco.android.thanos.R;

/**
 * App icon loading with icon-pack support (AppIconFetcher, the Glide loader of app icons, and the
 * app settings screen Owner2).
 */
public final class ReflectCache {
    /** The installed icon packs, found once (SingletonFactory's default product, IconPackLoader). */
    public static final SingletonFactory ICON_PACKS = new SingletonFactory(3);

    /** The stack trace of exceptions that skip stack capture (SharedCancellation, WaitTimeoutException). */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    private ReflectCache() {
    }

    /**
     * The icon of pkgName as a bitmap: from the icon pack chosen under key_app_icon_pack in the
     * default preferences when that pack maps the app, else the app's own icon (badged for the
     * user of uid), else the system's default activity icon.
     */
    public static Bitmap loadAppIconBitmapWithIconPack(Context context, int uid, String pkgName) {
        Drawable icon = null;
        String pack = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(R.string.key_app_icon_pack), null);
        // An unset or empty preference skips icon packs, and so does a pack name that findIconPack
        // no longer finds. A pack that gives no icon for the app (null) falls through to the app's
        // own icon.
        if (pack != null && !pack.isEmpty()) {
            AppIconLoader loader = ((IconPackLoader) ICON_PACKS.get()).findIconPack(context, pack);
            if (loader != null) {
                try {
                    icon = loader.getAppIcon(pkgName);
                } catch (Exception e) {
                    AppLogger.logError("loadAppIconBitmapWithIconPack: icon pack " + pack, e);
                }
            }
        }
        PackageManager pm = context.getPackageManager();
        if (icon == null) {
            try {
                // The app's icon is badged for the user that owns uid. A missing package gets the
                // default activity icon instead, unbadged.
                icon = pm.getUserBadgedIcon(pm.getApplicationIcon(pkgName), UserHandle.getUserHandleForUid(uid));
            } catch (PackageManager.NameNotFoundException e) {
                icon = pm.getDefaultActivityIcon();
            }
        }
        return toBitmap(icon);
    }

    private static Bitmap toBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned as is, so the caller receives the drawable's
        // own Bitmap object rather than a new one.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size reports -1. Clamping to 1 gives a 1x1 bitmap where
        // createBitmap would throw, while a 48 by 48 vector icon is drawn at 48 by 48.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
