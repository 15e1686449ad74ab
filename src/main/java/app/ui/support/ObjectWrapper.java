/*
 * Holds one untyped payload in data plus a type code fixed at construction, and implements many
 * callback, converter and cache interfaces by casting data to whatever each method needs. Each
 * constructor sets type and either stores its argument or builds a fresh payload: a HashSet, a
 * HashMap, a main-looper handler, a deadline or the string "identity". A method therefore works
 * only on an instance whose data was set to the type that method casts to. Only apply and toString
 * branch on type. The static parseEasing turns a text spec into an easing wrapper and falls back
 * to DEFAULT for unknown names.
 */
package app.ui.support;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import androidx.appcompat.view.menu.MenuBuilder;


import kotlin.text.Charsets;
import okio.BufferedSink;
import okio.BufferedSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import coil.memory.MemoryCache;

import com.google.android.material.button.MaterialSplitButton;
import com.google.android.material.navigationrail.NavigationRailView;

import github.tornaco.android.thanos.common.CommonFuncToggleAppListFilterActivity;
import github.tornaco.android.thanos.core.ServicesKt;
import github.tornaco.android.thanos.core.profile.handle.IAudio;
import github.tornaco.android.thanos.core.util.function.Function;
import github.tornaco.android.thanos.R;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import now.fortuitous.thanos.apps.AppDetailsActivity;
import now.fortuitous.thanos.privacy.FieldsTemplateListActivity;

public class ObjectWrapper implements MenuCallback, BackupListener, IAudio, LifecycleListener, MemoryTrimmer, ValueConsumer, DisposableCallback, BitmapCache, Function, ValueMapper, CallAdapter, Kind, OnApplyInsetsListener, Converter, ResolverContract {
    /**
     * Built through the two-argument int constructor, so its type is 2 and its data stays null.
     */
    public static final ObjectWrapper ALT;
    public static final String[] EASING_NAMES;
    /**
     * Type 1 falls into the default branch of the int constructor, so data is "identity" and
     * toString returns "identity".
     */
    public static final ObjectWrapper DEFAULT;

    static {
        DEFAULT = new ObjectWrapper(1);
        // Lists the names parseEasing accepts, and is printed in its syntax error message.
        EASING_NAMES = new String[]{"standard", "accelerate", "decelerate", "linear"};
        ALT = new ObjectWrapper(2, false);

    }

    /**
     * Selects the branch taken in apply and toString, and the payload chosen by the int
     * constructor.
     */
    public final int type;
    /**
     * Not final: parseEasing writes the spec text into the subclasses it builds.
     */
    public Object data;

    /**
     * The boolean is ignored and data is left null.
     */
    public ObjectWrapper(int i, boolean b) {
        this.type = i;
    }

    public ObjectWrapper(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    /**
     * Type 23 makes toString print the fragment together with the keys of its binary class map.
     */
    public ObjectWrapper(LazyJavaPackageFragment packageFragment) {
        super();
        this.type = 23;
        Intrinsics.checkNotNullParameter(packageFragment, "packageFragment");
        this.data = packageFragment;
    }

    /**
     * Codes 13, 14, 15 and 22 get fresh payloads; any other code stores the string "identity".
     * Code 22's HashMap is the map getAnimatedValue reads.
     */
    public ObjectWrapper(int i) {
        super();
        this.type = i;
        switch (i) {
            case 13:
                Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
                this.data = new Deadline(ExecutorQueue.DEFAULT);
                return;
            case 14:
                this.data = new HashSet();
                return;
            case 15:
                this.data = HandlerFactory.create(Looper.getMainLooper());
                return;
            case 22:
                this.data = new HashMap();
                return;
            default:
                this.data = "identity";
                return;
        }
    }

    /**
     * Type 20 keeps only the type adapter, which convert uses to read the JSON body.
     */
    public ObjectWrapper(Gson gson, TypeAdapter typeAdapter) {
        super();
        this.type = 20;
        this.data = typeAdapter;
    }

    /**
     * Type 0 keeps the network cache that fetchLottie writes downloads into.
     */
    public ObjectWrapper(NetworkCache networkCache, ProfileIo io) {
        super();
        this.type = 0;
        this.data = networkCache;
    }

    /**
     * Stores the application context reached from the argument, not the argument itself.
     */
    public ObjectWrapper(Context context) {
        super();
        this.type = 8;
        this.data = context.getApplicationContext();
    }

    /**
     * Casts to MaterialSplitButton first, so any other view type fails before the search starts.
     * findViewById on each direct child also matches the child itself, and the first hit wins. The
     * result is a type-26 wrapper that holds the split button.
     */
    public static ObjectWrapper bindLeadingButton(View view) {
        MaterialSplitButton splitButton = (MaterialSplitButton) view;
        int leading_button = github.tornaco.android.thanos.R.id.leading_button;
        View foundView = null;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0;i < childCount;i++) {
                View viewById = viewGroup.getChildAt(i).findViewById(leading_button);
                if (viewById != null) {
                    foundView = viewById;
                    break;
                }
            }
        }
        // A view that has the ID but is not a Button fails this cast.
        Button button = (Button) foundView;
        // A missing child throws, with the resource name of the ID in the message.
        if (button == null) {
            String resourceName = view.getResources().getResourceName(leading_button);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ObjectWrapper(splitButton, 26);
    }

    /**
     * Prefixes are checked in order: cubic, spline, Schlick, then the fixed names. A null spec
     * returns null.
     */
    public static ObjectWrapper parseEasing(String txt) {
        if (txt == null) {
            return null;
        }
        if (txt.startsWith("cubic")) {
            return new CubicBezierEasing(txt);
        }
        if (txt.startsWith("spline")) {
            DoubleMathFunction equation = new DoubleMathFunction(1);
            equation.data = txt;
            // Each number takes at least one character plus a separator, so half the text length
            // is enough slots.
            double[] unbounded = new double[txt.length() / 2];
            // Trace for "spline(0,1)": p1 is 6 and p2 is 8, so the first value is "0"; the next
            // comma search returns -1, and the last value is read up to the closing parenthesis,
            // so the knots are [0, 1].
            int p1 = txt.indexOf('(');
            int p2 = txt.indexOf(',', p1);
            int count = 0;
            while (p2 != -1) {
                unbounded[count] = Double.parseDouble(txt.substring(p1 + 1, p2).trim());
                p1 = p2;
                count++;
                p2 = txt.indexOf(',', p1 + 1);
            }
            unbounded[count] = Double.parseDouble(txt.substring(p1 + 1, txt.indexOf(')', p1)).trim());
            double[] knots = Arrays.copyOf(unbounded, count + 1);
            // For n knots, the centre copy uses indices xi to 2xi, the right copy 2xi+1 to 3xi,
            // and the left copy 0 to xi-1, which makes 3n-2 points. With knots [0, 1]: xi = 1, h =
            // 1, and both xs and values come out as [-1, 0, 1, 2].
            int dim = (knots.length * 3) - 2;
            int pos = 0;
            int xi = knots.length - 1;
            double h = 1.0 / xi;
            double[][] values = new double[dim][1];
            double[] xs = new double[dim];
            // The knots are repeated one period before and after so the curve wraps around
            while (pos < knots.length) {
                double y = knots[pos];
                values[pos + xi][0] = y;
                double k = pos * h;
                xs[pos + xi] = k;
                if (pos > 0) {
                    values[(xi * 2) + pos][0] = y + 1.0;
                    xs[(xi * 2) + pos] = k + 1.0;
                    values[pos - 1][0] = y - 1.0 - h;
                    xs[pos - 1] = (k - 1.0) - h;
                }
                pos++;
            }
            // Because the extra points lie beyond 0 and 1, the spline's slopes at those ends take
            // neighbouring periods into account.
            MonotoneCubicSpline spline = new MonotoneCubicSpline(xs, values);
            System.out.println(" 0 " + spline.getValue(0.0d));
            System.out.println(" 1 " + spline.getValue(1.0d));
            equation.sampler = spline;
            return equation;
        } else if (txt.startsWith("Schlick")) {
            SkewedDistribution schlick = new SkewedDistribution(1);
            schlick.data = txt;
            // Reads two numbers after the opening parenthesis. The second must be followed by
            // another comma; otherwise indexOf returns -1 and substring throws.
            int p1 = txt.indexOf('(');
            int p2 = txt.indexOf(',', p1);
            schlick.skew = Double.parseDouble(txt.substring(p1 + 1, p2).trim());
            schlick.mode = Double.parseDouble(txt.substring(p2 + 1, txt.indexOf(',', p2 + 1)).trim());
            return schlick;
        } else {
            // Starts at 3 so that "standard" keeps the standard curve; an unknown name sets -1.
            int simpleMode = 3;
            switch (txt) {
                case "accelerate":
                    simpleMode = 0;
                    break;
                case "decelerate":
                    simpleMode = 1;
                    break;
                case "linear":
                    simpleMode = 2;
                    break;
                case "standard":
                    break;
                default:
                    simpleMode = -1;
                    break;
            }
            switch (simpleMode) {
                case 0:
                    return new CubicBezierEasing("cubic(0.4, 0.05, 0.8, 0.7)");
                case 1:
                    return new CubicBezierEasing("cubic(0.0, 0.0, 0.2, 0.95)");
                case 2:
                    return new CubicBezierEasing("cubic(1, 1, 0, 0)");
                case 3:
                    return new CubicBezierEasing("cubic(0.4, 0.0, 0.2, 1)");
                default:
                    System.err.println("transitionEasing syntax error syntax:transitionEasing=\"cubic(1.0,0.5,0.0,0.6)\" or " + Arrays.toString(EASING_NAMES));
                    // The fallback is the plain type-1 wrapper rather than null, so callers always
                    // get an object for a non-null spec.
                    return DEFAULT;
            }
        }
    }

    /**
     * Removes only the messages tokened with this menu, which are the delayed actions
     * scheduleDelayed posts.
     */
    @Override
    public void cancelCallbacks(MenuBuilder menuBuilder, ActionHost actionHost) {
        ((PopupState) this.data).handler.removeCallbacksAndMessages(menuBuilder);
    }

    @Override
    public void putBitmap(MemoryCache.Key key, Bitmap bitmap, Map map) {
        // Computes the bitmap's size before storing, so the store can account for it.
        int sizeOf = DefaultSpec.sizeOf(bitmap);
        ((LineChunk) this.data).storeBitmap(key, bitmap, map, sizeOf);
    }

    /**
     * Clears every pending callback, since a null token matches all of them. It then finds the
     * entry whose host is this menu and posts a deferred action for the following entry 200 ms
     * later. With items [A, B]: A's host gives entry B, and B's host gives null because index 2 is
     * past the end. A menu not in the list posts nothing.
     */
    @Override
    public void scheduleDelayed(MenuBuilder menuBuilder, ActionHost actionHost) {
        MenuItemEntry entry;
        PopupState popupState = (PopupState) this.data;
        Handler handler = popupState.handler;
        handler.removeCallbacksAndMessages(null);
        ArrayList<MenuItemEntry> menuItemActions = popupState.items;
        int size = menuItemActions.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menuBuilder == ((MenuItemEntry) menuItemActions.get(i)).host) {
                break;
            } else {
                i++;
            }
        }
        int nextIndex = -1 == i ? -1 : i + 1;
        if (nextIndex == -1) {
            return;
        }
        if (nextIndex < menuItemActions.size()) {
            entry = (MenuItemEntry) menuItemActions.get(nextIndex);
        } else {
            entry = null;
        }
        DeferredMenuAction deferredMenuAction = new DeferredMenuAction(this, entry, actionHost, menuBuilder);
        long millis = SystemClock.uptimeMillis() + 200;
        // The menu is the token, so cancelCallbacks can remove this action.
        popupState.handler.postAtTime(deferredMenuAction, menuBuilder, millis);
    }

    /**
     * Adding a throwable as its own suppressed exception is skipped. If the reflective call fails,
     * the suppressed exception is logged at WARNING instead of being attached.
     */
    @Override
    public void addSuppressed(Closeable closeable, Throwable thrown, Throwable suppressed) {
        if (thrown != suppressed) {
            try {
                ((Method) this.data).invoke(thrown, suppressed);
            } catch (Throwable unused) {
                Logs.LOGGER.log(Level.WARNING, "Suppressing exception thrown when closing " + closeable, suppressed);
            }
        }
    }

    /**
     * Adapts the okio source to an InputStream and lets the serializer decode it.
     */
    @Override
    public Object fetch(BufferedSource bufferedSource, FetchOptions fetchOptions) throws IOException {
        return ((Serializer) this.data).readFrom(new SourceInputStream(bufferedSource, 1));
    }

    @Override
    public void onDispose() {
        ((FilterController) ((CommonFuncToggleAppListFilterActivity) this.data).controller).setEnabled(false);
    }

    /**
     * Forwards menu updates to the menu view's own callback when one is set.
     */
    @Override
    public void onMenuUpdate(MenuBuilder menuBuilder) {
        MenuCallback menuCallback = ((ActionMenuView) this.data).mMenuBuilderCallback;
        if (menuCallback != null) {
            menuCallback.onMenuUpdate(menuBuilder);
        }
    }

    /**
     * Writes synchronously through the sink's output stream and returns Unit, so the caller sees a
     * completed call rather than a suspension.
     */
    @Override
    public Object emit(Object obj, BufferedSink bufferedSink, Continuation continuation) throws IOException {
        ((Serializer) this.data).writeTo(obj, bufferedSink.outputStream());
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return unit;
    }

    /**
     * Chooses ZIP, GZIP or JSON from the content type, or from the URL path with its query
     * stripped. For example, "anim.lottie?v=2" becomes "anim.lottie" and is read as ZIP. A null
     * content type is treated as JSON. With a cache key the body is first saved to a cache file
     * and then parsed from that file; without one the stream is parsed directly.
     */
    public LoadResult fetchLottie(Context context, String str, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        LoadResult fromZipStream;
        ArchiveType zip;
        String resolvedType = contentType == null ? "application/json" : contentType;
        boolean contains = resolvedType.contains("application/zip");
        NetworkCache networkCache = (NetworkCache) this.data;
        if (contains || resolvedType.contains("application/x-zip") || resolvedType.contains("application/x-zip-compressed") || str.split("\\?")[0].endsWith(".lottie")) {
            DebugLog.reset();
            zip = ArchiveType.ZIP;
            if (cacheKey != null) {
                ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(networkCache.downloadToCache(str, inputStream, zip)));
                fromZipStream = LottieParser.fromZipStream(context, zipInputStream, str);
            } else {
                fromZipStream = LottieParser.fromZipStream(context, new ZipInputStream(inputStream), null);
            }
        } else if (resolvedType.contains("application/gzip") || resolvedType.contains("application/x-gzip") || str.split("\\?")[0].endsWith(".tgs")) {
            DebugLog.reset();
            zip = ArchiveType.GZIP;
            if (cacheKey != null) {
                fromZipStream = LottieParser.fromJsonStream(new GZIPInputStream(new FileInputStream(networkCache.downloadToCache(str, inputStream, zip))), str);
            } else {
                fromZipStream = LottieParser.fromJsonStream(new GZIPInputStream(inputStream), null);
            }
        } else {
            DebugLog.reset();
            zip = ArchiveType.JSON;
            if (cacheKey != null) {
                fromZipStream = LottieParser.fromJsonStream(new FileInputStream(networkCache.downloadToCache(str, inputStream, zip).getAbsolutePath()), str);
            } else {
                fromZipStream = LottieParser.fromJsonStream(inputStream, null);
            }
        }
        // The temporary file is promoted only after a successful parse. A failed rename logs a
        // warning but still returns the parsed result.
        if (cacheKey != null && fromZipStream.value != null) {
            File file = new File(networkCache.getCacheDir(), NetworkCache.cacheKey(str, zip, true));
            File target = new File(file.getAbsolutePath().replace(".temp", ""));
            boolean renamed = file.renameTo(target);
            target.toString();
            DebugLog.reset();
            if (!renamed) {
                DebugLog.warn("Unable to rename cache file " + file.getAbsolutePath() + " to " + target.getAbsolutePath() + ".");
            }
        }
        return fromZipStream;
    }

    /**
     * Adds system-bar insets to the top and bottom padding, and the larger of the system and
     * gesture insets to the start side, using right insets in RTL. Each side follows its explicit
     * flag, or fitsSystemWindows when the flag is null. initialPadding is modified in place, and
     * the insets are returned unconsumed.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, Padding initialPadding) {
        WindowInsetsCompat maskInsets = insets;
        Insets systemInsets = maskInsets.getInsets(519);
        Insets systemGestureInsets = maskInsets.getInsets(128);
        NavigationRailView navigationRail = (NavigationRailView) this.data;
        Boolean paddingTop = navigationRail.paddingTopSystemWindowInsets;
        if (paddingTop != null ? paddingTop.booleanValue() : navigationRail.getFitsSystemWindows()) {
            initialPadding.top += systemInsets.top;
        }
        Boolean paddingBottom = navigationRail.paddingBottomSystemWindowInsets;
        if (paddingBottom != null ? paddingBottom.booleanValue() : navigationRail.getFitsSystemWindows()) {
            initialPadding.bottom += systemInsets.bottom;
        }
        Boolean paddingStart = navigationRail.paddingStartSystemWindowInsets;
        if (paddingStart != null ? paddingStart.booleanValue() : navigationRail.getFitsSystemWindows()) {
            if (UiHelpers.isRtl(view)) {
                initialPadding.left += Math.max(systemInsets.right, systemGestureInsets.right);
            } else {
                initialPadding.left += Math.max(systemInsets.left, systemGestureInsets.left);
            }
        }
        // Relative padding treats left as start, which is why the RTL branch also adds to left.
        view.setPaddingRelative(initialPadding.left, initialPadding.top, initialPadding.right, initialPadding.bottom);
        return insets;
    }

    /**
     * Delegates the member lookup to the owner's resolver.
     */
    @Override
    public Object fetchData(MemberRef memberRef) {
        return ((ResolverOwner) this.data).resolver.resolve(memberRef);
    }

    /**
     * Returns 1.0 for any input.
     */
    public double upperBound(double d) {return 1.0;
    }
    /**
     * Identity mapping: the input comes back unchanged.
     */
    public double passThrough(double d) {return d;
    }

    /**
     * Returns the first stored value for the view and attribute. It returns NaN when the view, the
     * attribute or any value is missing, or when the array is null or empty.
     */
    public float getAnimatedValue(View view, String str) {
        HashMap<View, HashMap<String, float[]>> hashMap = (HashMap) this.data;
        if (hashMap.containsKey(view)) {
            HashMap<String, float[]> attributes = hashMap.get(view);
            if (attributes != null && attributes.containsKey(str)) {
                float[] values = attributes.get(str);
                if (values != null && values.length > 0) {
                    return values[0];
                }
            }
        }
        return Float.NaN;
    }

    /**
     * Shows a cancelable dialog with only an OK button, then dismisses the activity's progress
     * indicator.
     */
    public void showErrorDialog(String error) {
        AppDetailsActivity appDetailsActivity = (AppDetailsActivity) this.data;
        AlertDialogBuilder builder = new AlertDialogBuilder(appDetailsActivity);
        builder.setMessage(error);
        builder.setCancelable(true);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.show();
        appDetailsActivity.progress.dismiss();
    }

    /**
     * Offers the item to each registered menu host's fragment and stops at the first that handles
     * it. Only if none handles it does the toolbar's own listener get the item. With no click
     * listener on the menu view, the result is false.
     */
    @Override
    public boolean onMenuItemClick(MenuBuilder menuBuilder, MenuItem item) {
        MenuItemClickListener clickListener = ((ActionMenuView) this.data).mOnMenuItemClickListener;
        if (clickListener != null) {
            Toolbar toolbar = (Toolbar) ((ToolbarHost) clickListener).toolbar;
            Iterator it = toolbar.mMenuHostHelper.listeners.iterator();
            boolean result = false;
            boolean hasNext = it.hasNext();
            boolean handled = false;
            while (hasNext) {
                if (!((FragmentHolder) it.next()).fragment.onOptionsItemSelected(item)) {
                    hasNext = it.hasNext();
                    handled = false;
                } else {
                    handled = true;
                    break;
                }
            }
            if (!handled) {
                ToolbarMenuItemClickListener menuListener = toolbar.mOnMenuItemClickListener;
                if (menuListener != null) {
                    handled = menuListener.onMenuItemClick(item);
                } else {
                    handled = false;
                }
            }
            if (handled) {
                result = true;
            }
            return result;
        }
        return false;
    }

    /**
     * Always reports a cache miss.
     */
    @Override
    public CachedBitmap getCached(MemoryCache.Key key) {
        return null;
    }

    /**
     * When the selected sort has a provider that gives a non-empty label, the label is appended to
     * the summary on a new line. A null summary counts as empty: label "12 MB" then yields "12 MB"
     * after trimming. The item is added to the list in every case.
     */
    @Override
    public void accept(Object o) {
        ItemEntry itemEntry = (ItemEntry) o;
        AppCategoryViewModel appCategoryViewModel = (AppCategoryViewModel) this.data;
        SortOption sortOption = (SortOption) appCategoryViewModel.selectedSort.get();
        if (sortOption != null) {
            AppSorter sorter = sortOption.provider;
            if (sorter != null) {
                String formatLabel = sorter.formatLabel(appCategoryViewModel.currentCategory(), itemEntry);
                if (!TextUtils.isEmpty(formatLabel)) {
                    StringBuilder sb = new StringBuilder();
                    String str = itemEntry.summary;
                    if (str == null) {
                        str = "";
                    }
                    sb.append(str);
                    sb.append("\n");
                    sb.append(formatLabel);
                    itemEntry.summary = sb.toString().trim();
                }
            }
        }
        appCategoryViewModel.apps.add(itemEntry);
    }

    /**
     * Type 18 maps 0 to the edit-or-view label, 1 to the delete label and any other value to null.
     * Every other type ignores the input and returns data as a Transform.
     */
    @Override
    public Object apply(Object o) {
        switch (this.type) {
            case 18:
                int intValue = ((Integer) o).intValue();
                DelegatingAdapter delegatingAdapter = (DelegatingAdapter) this.data;
                if (intValue == 0) {
                    return ((FieldsTemplateListActivity) delegatingAdapter.target).getString(R.string.pref_action_edit_or_view_config_template);
                }
                if (intValue != 1) {
                    return null;
                }
                return ((FieldsTemplateListActivity) delegatingAdapter.target).getString(R.string.pref_action_delete_config_template);
            default:
                return (Transform) this.data;
        }
    }

    @Override
    public Object convert(Object obj) {
        // The reader is created once per handle and cached on it, so repeated conversions reuse
        // the same reader.
        ResourceHandle resourceHandle = (ResourceHandle) obj;
        okhttp3.ResponseBody.BomAwareReader sink = resourceHandle.sink;
        if (sink == null) {
            okio.BufferedSource bodySource = resourceHandle.getData();
            okhttp3.MediaType contentType = resourceHandle.parseMediaType();
            // UTF-8 is used unless the media type declares a charset.
            Charset charset = Charsets.UTF_8;
            if (contentType != null) {
                Charset declared = contentType.charset(charset);
                if (declared != null) {
                    charset = declared;
                }
            }
            okhttp3.ResponseBody.BomAwareReader bufferedReader = new okhttp3.ResponseBody.BomAwareReader(bodySource, charset);
            resourceHandle.sink = bufferedReader;
            sink = bufferedReader;
        }
        JsonReader newJsonReader = new JsonReader(sink);
        // Lenient reading (R8 kept the Gson strictness as 2, Strictness.LENIENT unboxed).
        newJsonReader.setLenient(true);
        try {
            Object result = ((TypeAdapter) this.data).read(newJsonReader);
            // Input left over after the first value is rejected
            if (newJsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            resourceHandle.close();
        }
    }

    /**
     * Delegates to the serializer's default value.
     */
    @Override
    public Object getDefaultValue() {
        return ((Serializer) this.data).getDefaultValue();
    }

    @Override
    public int getRingerMode() {
        // Throws if the playback state has no context yet.
        Context context = ((ConfigHolder) this.data).playbackState.context;
        Intrinsics.checkNotNull(context);
        return ServicesKt.getAudioManager(context).getRingerMode();
    }

    /**
     * The change is posted to the server thread, so it is applied asynchronously, after this
     * method returns.
     */
    @Override
    public void setRingerMode(int ringerMode) {
        PlaybackState playbackState = ((ConfigHolder) this.data).playbackState;
        playbackState.postToServerThread(new DeferredAction(ringerMode, 2, playbackState));
    }

    /**
     * Type 1 returns data as a String, type 23 lists the fragment with its binary class keys, and
     * every other type uses Object.toString.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                return (String) this.data;
            case 23:
                LazyJavaPackageFragment lazyJavaPackageFragment = (LazyJavaPackageFragment) this.data;
                StringBuilder sb = new StringBuilder();
                sb.append(lazyJavaPackageFragment);
                sb.append(": ");
                sb.append(((Map) ComposeHelper.getValue(lazyJavaPackageFragment.binaryClasses, LazyJavaPackageFragment.$$delegatedProperties[0])).keySet());
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Ignores trim requests; nothing is released.
     */
    @Override
    public void trimMemory(int i) {}

}
