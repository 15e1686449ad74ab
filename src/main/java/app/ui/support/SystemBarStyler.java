/*
 * Styles an activity's status and navigation bars. Each ThemeFlag's darkModeDetector decides
 * whether its bar is dark from the decor view's resources. A controller class is then picked by
 * API level. Finally apply is called with both flags, the window, the decor view and both results,
 * followed by finish on the same window.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;

public abstract class SystemBarStyler {
    /**
     * Light scrim is white at alpha 230 of 255; dark scrim is a gray of 27 at alpha 128.
     */
    public final static int lightScrimColor = Color.argb(230, 255, 255, 255);
    public final static int darkScrimColor = Color.argb(128, 27, 27, 27);

    public static final void applySystemBarStyle(ComponentActivity act, ThemeFlag statusbar, ThemeFlag navbar) {
        // A null act throws from Intrinsics before any window is read.
        Intrinsics.checkNotNullParameter(act, "<this>");
        View view = act.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(view, "window.decorView");
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        boolean statusBarDark = (Boolean) statusbar.darkModeDetector.invoke(resources);
        Resources resources2 = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
        boolean navigationBarDark = (Boolean) navbar.darkModeDetector.invoke(resources2);
        SystemBarControllerBase controller;
        // Levels are checked from highest down: SDK 30 or above gets the Api30 controller, 29
        // Api29, 28 Api28, and anything lower the base controller.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            controller = new SystemBarControllerApi30();
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            controller = new SystemBarControllerApi29();
        }else if (Build.VERSION.SDK_INT >= 28) {
            controller = new SystemBarControllerApi28();
        }else controller = new SystemBarControllerBase();
        Window window = act.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        controller.apply(statusbar, navbar, window, view, statusBarDark, navigationBarDark);
        Window window2 = act.getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        // finish runs only after apply has handled both bars.
        controller.finish(window2);
    }
}
