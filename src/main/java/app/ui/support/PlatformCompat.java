/*
 * Static one-call wrappers over Android framework APIs that fill in fixed arguments, so callers
 * pass only what varies. They cover accessibility timeouts, image asset opening, blend-mode color
 * filters, a recent task's base intent, force-dark opt-out and saving styleable attribute data.
 */
package app.ui.support;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileNotFoundException;

public abstract class PlatformCompat {
    public static int getRecommendedTimeout(AccessibilityManager accessibilityManager) {
        // Gives the user's preferred accessibility timeout, or the 10000 ms default when none is
        // set.
        return accessibilityManager.getRecommendedTimeoutMillis(10000, 6);
    }

    public static AssetFileDescriptor openImageAsset(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        // Accepts any image MIME type for the URI, with no cancellation signal.
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static BlendModeColorFilter createBlendColorFilter(int i, BlendMode blendMode) {
        return new BlendModeColorFilter(i, blendMode);
    }

    public static void noOp() {
    }

    public static void setBaseIntent(ActivityManager.RecentTaskInfo recentTaskInfo, Intent intent) {
        recentTaskInfo.baseIntent = intent;
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void saveAttributesWithStyleRes(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        // Records the data against a default style resource, with no default style attribute.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, i);
    }

    public static void saveAttributesWithStyleAttr(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        // Swaps the roles used above: the value goes in as the default style attribute, and the
        // style resource is 0.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, 0);
    }
}
