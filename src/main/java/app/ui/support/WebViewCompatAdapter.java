/*
 * Adapts one wrapped object to many callback interfaces at once: each method casts the shared
 * wrapped field to the one type it needs, such as an activity, query arguments, a RecyclerView, an
 * options holder, a Compose path or a WebView provider factory. An instance therefore works only
 * for the roles matching what it wraps, and other calls fail with ClassCastException. Splash setup
 * runs setupSplashScreen, which then hands its TypedValue to applyPostSplashTheme. Several visitor
 * callbacks are empty or return null.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.view.ViewConfigurationCompat;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import github.tornaco.android.thanos.core.app.ThanosManager;

import java.io.Serializable;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

import now.fortuitous.thanos.main.NavActivity;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public class WebViewCompatAdapter
        implements FacetVisitor,
        IndexedProvider,
        OutlineShape,
        FlingTarget,
        FeatureSource,
        ToggleCallback,
        JsonContext,
        WebViewFactory {
    // Target object; its type depends on the role this instance is used in
    public Object wrapped;

    /**
     * Stores the object without a null check; isNull lets callers test for an empty adapter.
     */
    public WebViewCompatAdapter(Object wrapped) {
        this.wrapped = wrapped;
    }

    // Resolves the splash screen attributes of the activity theme, then applies the post-splash theme
    public void setupSplashScreen() {
        // One TypedValue is reused for every lookup, so each resolveAttribute overwrites the
        // previous result before the next step reads it.
        TypedValue tv = new TypedValue();
        Resources.Theme theme = ((NavActivity) wrapped).getTheme();
        theme.resolveAttribute(androidx.core.splashscreen.R.attr.windowSplashScreenBackground, tv, true);
        // The animated icon drawable is loaded only when the theme defines that attribute.
        if (theme.resolveAttribute(androidx.core.splashscreen.R.attr.windowSplashScreenAnimatedIcon, tv, true)) {
            theme.getDrawable(tv.resourceId);
        }
        theme.resolveAttribute(androidx.core.splashscreen.R.attr.splashScreenIconSize, tv, true);
        // Runs last, after the splash attributes are resolved, and reuses the same TypedValue.
        applyPostSplashTheme(theme, tv);
    }

    /**
     * True for adapters built with the no-argument constructor or given null.
     */
    public boolean isNull() {
        return wrapped == null;
    }

    @Override
    public String[] getSupportedFeatures2() {
        // Returns the feature names reported by the wrapped WebView provider factory.
        return ((WebViewProviderFactoryBoundaryInterface) wrapped).getSupportedFeatures();
    }

    @Override
    public void writeValues(ValueWriter writer) {
        // Arguments live in parallel arrays indexed by position, and kinds picks which array holds
        // the value for each position.
        RoomQueryArgs holder = (RoomQueryArgs) wrapped;
        final int num = holder.kinds.length;
        // Each argument is written according to its stored kind, starting at index 1
        for (int i = 1; i < num; i++) {
            // Kinds other than 1 to 5, including 0, fall through the switch and write nothing for
            // that position; with kinds of length 3, only positions 1 and 2 are visited.
            int kind = holder.kinds[i];
            switch (kind) {
                case 1:
                    writer.writeLong(i, holder.longValues[i]);
                    break;
                case 2:
                    writer.writeDouble(i, holder.doubleValues[i]);
                    break;
                case 3:
                    // A null string or byte slot under its kind throws NullPointerException before
                    // anything is written for that position.
                    Intrinsics.checkNotNull(holder.stringValues[i]);
                    writer.writeString(i, holder.stringValues[i]);
                    break;
                case 4:
                    Intrinsics.checkNotNull(holder.bytesValues[i]);
                    writer.writeBytes(i, holder.bytesValues[i]);
                    break;
                case 5:
                    // Kind 5 writes null without reading any value array.
                    writer.writeNull(i);
                    break;
            }
        }
    }

    public void applyPostSplashTheme(Resources.Theme theme, TypedValue tv) {
        if (theme.resolveAttribute(androidx.core.splashscreen.R.attr.postSplashScreenTheme, tv, true)) {
            int postSplashScreenTheme = tv.resourceId;
            // Resource id 0 means no resource, so the current theme is kept.
            if (postSplashScreenTheme != 0) {
                ((NavActivity) wrapped).setTheme(postSplashScreenTheme);
            }
        }
    }

    @Override
    public JsonElement toJsonTree(Object src) {
        ProfileTypeAdapter profileTypeAdapter = (ProfileTypeAdapter) wrapped;
        Gson gson = profileTypeAdapter.gsonProvider;
        // A null source is not serialized but mapped to JsonNull; otherwise Gson writes it into a
        // tree writer and fails if that does not hold exactly one finished element.
        return gson.toJsonTree(src);
    }

    @Override
    public String getName() {
        return ((RoomQueryArgs) wrapped).name;
    }

    @Override
    public boolean setSmartStandByBypass(Serializable val) {
        // The unboxing cast throws ClassCastException for a non-Boolean and NullPointerException
        // for null; otherwise the flag is forwarded and the method always reports success.
        boolean bypass = (boolean) val;
        ((ThanosManager) wrapped).getActivityManager().setSmartStandByByPassIfHasVisibleWindowsEnabled(bypass);
        return true;
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onAttach(Name path, ArrayTypeKey routeParams) {

    }

    @Override
    public void onBind(Name oldPath,
                       ClassId newKey,
                       Name newPath) {

    }

    @Override
    public FacetVisitor createChild(ClassId key, Name path) {
        // No child visitors are created, so callers get null for every key.
        return null;
    }

    @Override
    public void stopScroll() {
        ((RecyclerView) wrapped).stopScroll();
    }

    @Override
    public void setConfigValue(Name key, Object value) {
        // Keys are checked in turn; a match with the expected value type sets one Options2 field
        // and returns, while a wrong type or empty string leaves the options unchanged.
        String keyStr = key.asString();
        // mode
        if ("k".equals(keyStr)) {
            if (value instanceof Integer) {
                // A code the lookup does not know yields null and is stored as Mode.UNKNOWN rather
                // than null.
                Mode mode = Mode.BY_VALUE.get((int) value);
                ((Options2) wrapped).mode = mode != null ? mode : Mode.UNKNOWN;
                return;
            }
        }
        if ("mv".equals(keyStr)) {
            // The array itself is stored, not a copy, so later changes by the caller show through.
            if (value instanceof int[]) {
                ((Options2) wrapped).bounds = (int[]) value;
                return;
            }
        }
        if ("xs".equals(keyStr)) {
            if (value instanceof String) {
                String source = (String) value;
                if (!source.isEmpty()) {
                    ((Options2) wrapped).source = source;
                    return;
                }
            }
        }
        if ("xi".equals(keyStr)) {
            if (value instanceof Integer) {
                ((Options2) wrapped).index = (int) value;
                return;
            }
        }
        if ("pn".equals(keyStr)) {
            if (value instanceof String) {
                String saveDir = (String) value;
                if (!saveDir.isEmpty()) {
                    ((Options2) wrapped).getClass();
                }
            }
        }
    }

    @Override
    public boolean scrollBy(float distance) {
        RecyclerView recyclerView = (RecyclerView) wrapped;
        int dx = 0;
        int dy = 0;
        // Vertical scrolling takes precedence; the float is truncated toward zero, so a distance
        // of 0.7 gives no fling and returns false.
        if (recyclerView.getLayoutManager().canScrollVertically()) {
            dy = (int) distance;
        } else if (recyclerView.getLayoutManager().canScrollHorizontally()) {
            dx = (int) distance;
        }
        if (dx != 0 || dy != 0) {
            // Any running scroll is stopped so the new fling starts from rest; the result is
            // whatever fling reports.
            recyclerView.stopScroll();
            return recyclerView.fling(dx, dy);
        }
        return false;
    }

    @Override
    public float getFlingOffset() {
        RecyclerView recyclerView = (RecyclerView) wrapped;
        float f;

        // Returns the negated system scroll factor for the scrolling axis, vertical first, so a
        // factor of 48 gives -48; a layout that scrolls neither way gives 0.
        if (recyclerView.getLayoutManager().canScrollVertically()) {
            f = ViewConfigurationCompat.getScaledVerticalScrollFactor(
                    ViewConfiguration.get(recyclerView.getContext()), recyclerView.getContext());
        } else if (recyclerView.getLayoutManager().canScrollHorizontally()) {
            f = ViewConfigurationCompat.getScaledHorizontalScrollFactor(
                    ViewConfiguration.get(recyclerView.getContext()), recyclerView.getContext());
        } else {
            return 0.0F;
        }
        return -f;
    }

    @Override
    public Outline createOutline(long size, LayoutDirection layout, Density density) {
        // Size, layout direction and density are ignored; the outline always follows the wrapped
        // path.
        return new Outline.Generic((Path) wrapped);
    }

    @Override
    public Decoder createHandler(Name key) {
        // Only d1 and d2 produce a decoder, with variant 0 or 1; the factory gets this adapter and
        // so the same wrapped object. Other keys return null.
        String keyStr = key.asString();
        if ("d1".equals(keyStr)) {
            return new DecoderFactory(this, 0);
        }
        if ("d2".equals(keyStr)) {
            return new DecoderFactory(this, 1);
        }
        return null;
    }

    @Override
    public Object get(int index) {
        // The index is ignored; every position yields the wrapped object.
        return wrapped;
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        // The raw converter from the factory is adapted to the boundary interface through the
        // reflection helper before returning.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebkitToCompatConverterBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) wrapped).getWebkitToCompatConverter());
    }

    /**
     * Leaves wrapped null until assigned; methods that call through it then throw
     * NullPointerException.
     */
    public WebViewCompatAdapter() {}
}
