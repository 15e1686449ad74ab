package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

import github.tornaco.android.thanos.core.app.ThanosManager;

import java.io.Serializable;

import now.fortuitous.thanos.main.NavActivity;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * One wrapped object serves every role. Each method casts it to the type its role needs, so
 * calling a method of another role throws ClassCastException.
 */
public class WebViewCompatAdapter
        implements FacetVisitor,
        IndexedProvider,
        OutlineShape,
        FlingTarget,
        QuerySource,
        ToggleCallback,
        JsonContext,
        WebViewFactory {
    // Target object; its type depends on the role this instance is used in
    public Object wrapped;

    public WebViewCompatAdapter(Object wrapped) {
        this.wrapped = wrapped;
    }

    // Resolves the splash screen attributes of the activity theme, then applies the post-splash theme
    public void setupSplashScreen() {
        // One TypedValue is reused, and each resolveAttribute call overwrites it.
        TypedValue tv = new TypedValue();
        Resources.Theme theme = ((NavActivity) wrapped).getTheme();
        theme.resolveAttribute(androidx.core.splashscreen.R.attr.windowSplashScreenBackground, tv, true);
        if (theme.resolveAttribute(androidx.core.splashscreen.R.attr.windowSplashScreenAnimatedIcon, tv, true)) {
            theme.getDrawable(tv.resourceId);
        }
        theme.resolveAttribute(androidx.core.splashscreen.R.attr.splashScreenIconSize, tv, true);
        applyPostSplashTheme(theme, tv);
    }

    public boolean isNull() {
        return (WrappedValue) wrapped == null;
    }

    @Override
    public String[] getSupportedFeatures2() {
        return ((WebViewProviderFactoryBoundaryInterface) wrapped).getSupportedFeatures();
    }

    @Override
    public void writeValues(RpcWriter writer) {
        ValueHolder holder = (ValueHolder) wrapped;
        final int num = holder.kinds.length;
        // Each argument is written according to its stored kind, starting at index 1
        for (int i = 1; i < num; i++) {
            int kind = holder.kinds[i];
            switch (kind) {
                case 1:
                    writer.writeLong(i, holder.longValues[i]);
                    break;
                case 2:
                    writer.writeDouble(i, holder.doubleValues[i]);
                    break;
                case 3:
                    Intrinsics.checkNotNull(holder.stringValues[i]);
                    writer.writeString(i, holder.stringValues[i]);
                    break;
                case 4:
                    Intrinsics.checkNotNull(holder.bytesValues[i]);
                    writer.writeBytes(i, holder.bytesValues[i]);
                    break;
                case 5:
                    writer.writeNull(i);
                    break;
            }
        }
    }

    public void applyPostSplashTheme(Resources.Theme theme, TypedValue tv) {
        if (theme.resolveAttribute(androidx.core.splashscreen.R.attr.postSplashScreenTheme, tv, true)) {
            int postSplashScreenTheme = tv.resourceId;
            // A resourceId of 0 means no resource, so the theme is left unchanged.
            if (postSplashScreenTheme != 0) {
                ((NavActivity) wrapped).setTheme(postSplashScreenTheme);
            }
        }
    }

    public SerializableNode toJsonTree(Object src) {
        ProfileTypeAdapter profileTypeAdapter = (ProfileTypeAdapter) wrapped;
        li3 gson = profileTypeAdapter.gsonProvider;
        // A null source is not serialized but mapped to a fixed constant.
        if (src == null) {
            return x74.OooOOO0;
        }
        Class<?> sourceType = src.getClass();
        j94 jsonWriter = new j94();
        gson.OooOO0(src, sourceType, jsonWriter);
        // Serialization must leave exactly one finished element; leftover writer state is reported
        // in the exception.
        if (jsonWriter.OooOoOO.isEmpty()) {
            return jsonWriter.OooOoo;
        }
        throw new IllegalStateException("Expected one JSON element but was " + jsonWriter.OooOoOO);
    }

    @Override
    public String getName() {
        return ((ValueHolder) wrapped).name;
    }

    @Override
    public boolean setSmartStandByBypass(Serializable val) {
        // Unboxing throws NullPointerException for null and ClassCastException for non-Boolean
        // values. The method always returns true.
        boolean bypass = (boolean) val;
        ((ThanosManager) wrapped).getActivityManager().setSmartStandByByPassIfHasVisibleWindowsEnabled(bypass);
        return true;
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onAttach(vp5 path, ArrayTypeKey routeParams) {

    }

    @Override
    public void onBind(vp5 oldPath,
                       jx0 newKey,
                       vp5 newPath) {

    }

    @Override
    public FacetVisitor createChild(jx0 key, vp5 path) {
        return null;
    }

    @Override
    public void stopScroll() {
        ((RecyclerView) wrapped).oo000o();
    }

    @Override
    public void setConfigValue(vp5 key, Object value) {
        // A key is applied only when the value has the expected type. Anything else is ignored,
        // and the options keep their previous state.
        String keyStr = key.OooO0O0();
        // mode
        if ("k".equals(keyStr)) {
            if (value instanceof Integer) {
                // Unrecognized mode codes become Mode.UNKNOWN rather than null.
                Mode mode = Mode.BY_VALUE.get((int) value);
                ((Options2) wrapped).mode = mode != null ? mode : Mode.UNKNOWN;
                return;
            }
        }
        if ("mv".equals(keyStr)) {
            if (value instanceof int[]) {
                ((Options2) wrapped).bounds = (int[]) value;
                return;
            }
        }
        if ("xs".equals(keyStr)) {
            if (value instanceof String) {
                String source = (String) value;
                // An empty string is ignored and the previous source is kept.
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
        // The first axis check wins, so distance goes to y or to x, never both. The cast truncates
        // toward zero: 0.7 becomes 0 and nothing scrolls.
        if (recyclerView.OooOoO.OooO0o()) {
            dy = (int) distance;
        } else if (recyclerView.OooOoO.OooO0o0()) {
            dx = (int) distance;
        }
        if (dx != 0 || dy != 0) {
            // Any running scroll is stopped first, with the same call stopScroll makes.
            recyclerView.oo000o();
            return recyclerView.Oooo0o0(dx, dy, 0, Integer.MAX_VALUE);
        }
        return false;
    }

    @Override
    public float getFlingOffset() {
        RecyclerView recyclerView = (RecyclerView) wrapped;
        float f;

        if (recyclerView.OooOoO.OooO0o()) {
            f = recyclerView.ooOO;
        } else if (recyclerView.OooOoO.OooO0o0()) {
            f = recyclerView.o0OoOo0;
        } else {
            // The result is 0 when neither axis check passes, otherwise the negated offset of the
            // chosen axis.
            return 0.0F;
        }
        return -f;
    }

    @Override
    public ql7 createController(long size, cl4 layout, k42 density) {
        return new ScopeDelegate((Owner6) wrapped);
    }

    @Override
    public Decoder createHandler(vp5 key) {
        String keyStr = key.OooO0O0();
        // Keys other than "d1" and "d2" yield null.
        if ("d1".equals(keyStr)) {
            return new DecoderFactory(this, 0);
        }
        if ("d2".equals(keyStr)) {
            return new DecoderFactory(this, 1);
        }
        return null;
    }

    @Override
    public m03 get(int index) {
        // The index is ignored, and the same wrapped object is always returned.
        return (m03) wrapped;
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) ag0.OooOO0O(
                WebkitToCompatConverterBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) wrapped).getWebkitToCompatConverter());
    }

    /**
     * Here wrapped stays null until assigned.
     */
    public WebViewCompatAdapter() {}
}
