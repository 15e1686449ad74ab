package app.ui.support;


import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.RemoteCallbackList;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import com.google.android.material.circularreveal.CircularRevealHelper;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;
import com.google.android.material.math.MathUtils;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.text.Bidi;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Serves several roles; each constructor fills the shared slots with the objects its role needs.
 */
public class LineCache implements ArgumentVisitor, LazyValue {
    public Object cached;
    public Object secondary;
    public Object tertiary;
    public Object primary;
    public Object detail;

    public LineCache(Map initialState) {
        primary = MapHelpers.toMutableMap(initialState);
        secondary = new LinkedHashMap<>();
        tertiary = new LinkedHashMap<>();
        detail = new LinkedHashMap<>();
        cached = new IndexedCallback(this, 4);
    }

    public LineCache(String path) {
        primary = new Object[0];
        // One lock object guards both this class and the store, so reads and writes see the same
        // state.
        Object lock = tertiary = new Object();
        cached = new RemoteCallbackList<>();
        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive.
        HandlerThread thread = new HandlerThread("SettingsProvider#".concat(path));
        thread.start();
        Looper looper = thread.getLooper();
        if (looper == null) {
            throw new NullPointerException("looper == null");
        }
        // Settings work runs on this looper's thread (rxandroid's scheduler for a looper).
        detail = AndroidSchedulers.from(looper);
        secondary = new SettingsStore(lock, new File(path), looper);
    }

    public LineCache(ViewportBounds viewport) {
        primary = new Matrix();
        secondary = new Matrix();
        detail = new Matrix();
        cached = new float[2];
        new Matrix();
        new Matrix();
        tertiary = viewport;
    }

    public LineCache(CircularRevealHelper.Delegate host) {
        primary = (ViewGroup) host;
        View view = (View) host;
        secondary = view;
        view.setWillNotDraw(false);
        new Path();
        new Paint(7);
        Paint paint = new Paint(1);
        tertiary = paint;
        paint.setColor(0);
    }

    public LineCache() {
        cached = new LinkedHashMap<>();
        secondary = "GET";
        tertiary = new HeaderListBuilder(0, false);
    }

    /**
     * Children are deleted first because File.delete fails on a directory that is not empty.
     * listFiles returns null when the entry is not a directory or cannot be read.
     */
    public static void deleteRecursively(File file) {
        if (file.isFile()) {
            file.delete();
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    public void draw(Canvas canvas) {
        RevealInfo reveal = (RevealInfo) detail;
        int fullyRevealed = reveal != null && reveal.radius != Float.MAX_VALUE ? 0 : 1;
        Paint paint = (Paint) tertiary;
        ViewGroup group = (ViewGroup) primary;
        View view = (View) secondary;
        if (fullyRevealed == 0) {
            ((CircularRevealHelper.Delegate) group).actualDraw(canvas);
            // The scrim is skipped when its colour is fully transparent.
            if (Color.alpha(paint.getColor()) != 0) {
                canvas.drawRect(0.0F, 0.0F, view.getWidth(), view.getHeight(), paint);
            }
        } else {
            ((CircularRevealHelper.Delegate) group).actualDraw(canvas);
            if (Color.alpha(paint.getColor()) != 0) {
                canvas.drawRect(0.0F, 0.0F, view.getWidth(), view.getHeight(), paint);
            }
        }
        Drawable drawable = (Drawable) cached;
        // The overlay drawable is centred on the reveal centre. The translation is undone
        // afterwards so later drawing on the canvas is not shifted.
        if (drawable != null && (RevealInfo) detail != null) {
            Rect bounds = drawable.getBounds();
            float dx = ((RevealInfo) detail).centerX - bounds.width() / 2.0F;
            float dy = ((RevealInfo) detail).centerY - bounds.height() / 2.0F;
            canvas.translate(dx, dy);
            ((Drawable) cached).draw(canvas);
            canvas.translate(-dx, -dy);
        }
    }

    public void registerEncoder(ItemEncoder encoder, Class type) {
        ((ArrayList) secondary).add(new RegistryEntry(encoder, type));
    }

    public void registerDecoder(ItemDecoder decoder, Class type) {
        ((ArrayList) detail).add(new RegistryEntry(decoder, type));
    }

    public Bidi getParagraphBidi(int paragraph) {
        boolean[] resolved = (boolean[]) detail;
        // Each paragraph is resolved once; a cached null still counts as resolved because the
        // flag, not the value, marks it.
        boolean done = resolved[paragraph];
        ArrayList bidiCache = (ArrayList) tertiary;
        if (done) {
            return (Bidi) bidiCache.get(paragraph);
        }
        ArrayList paragraphEnds = (ArrayList) secondary;
        int start;
        // Paragraph i spans from end[i-1] (or 0) up to end[i]; with ends [5, 12], paragraph 1
        // covers offsets 5 to 11, length 7.
        if (paragraph == 0) {
            start = 0;
        } else {
            start = ((Number) paragraphEnds.get(paragraph - 1)).intValue();
        }
        int end = ((Number) paragraphEnds.get(paragraph)).intValue();
        int length = end - start;
        char[] buffer = (char[]) cached;
        char[] chars = buffer == null || buffer.length < length ? new char[length] : buffer;
        Layout layout = (Layout) primary;
        TextUtils.getChars(layout.getText(), start, end, chars, 0);
        Bidi bidi;
        if (Bidi.requiresBidi(chars, 0, length)) {
            // Layout reports a right-to-left paragraph as -1; java.text.Bidi takes 1 for a
            // right-to-left base direction and 0 for left-to-right.
            int flags = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraph))) == -1 ? 1 : 0;
            bidi = new Bidi(chars, 0, null, 0, length, flags);
            // A single-run result is stored as null, so callers treat null as "one direction only"
            // and take the plain Layout path.
            if (bidi.getRunCount() == 1) {
                bidi = null;
            }
        } else {
            bidi = null;
        }
        bidiCache.set(paragraph, bidi);
        resolved[paragraph] = true;
        if (bidi != null) {
            char[] current = (char[]) cached;
            // A kept Bidi takes the scratch buffer it was built from: if that was the shared
            // buffer, the shared slot is cleared so the next paragraph cannot overwrite it; if a
            // fresh array was used, the old shared buffer stays. With no Bidi kept, the array just
            // filled becomes the reusable buffer.
            if (chars == current) {
                chars = null;
            } else {
                chars = current;
            }
        }
        cached = chars;
        return bidi;
    }

    public HttpRequest build() {
        RequestUrl url = (RequestUrl) primary;
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        String method = (String) secondary;
        HeaderList headers = ((HeaderListBuilder) tertiary).build();
        RequestPayload body = (RequestPayload) detail;
        Map tags = (LinkedHashMap) cached;
        byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = ImmutableEmptyMap.INSTANCE;
        } else {
            // The tags are copied so that later tag() calls do not change a request that was
            // already built.
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        return new HttpRequest(url, method, headers, body, immutableTags);
    }

    public CallBridge callAdapter(Type type, Annotation[] annotations) {
        Objects.requireNonNull(type, "returnType == null");
        Objects.requireNonNull(annotations, "annotations == null");
        List factories = (List) cached;
        // Factories at or before the first null entry are skipped. With [a, null, b] only b is
        // tried, and with no null every factory is tried, since indexOf returns -1.
        int start = factories.indexOf(null) + 1;
        int size = factories.size();
        for (int index = start; index < size; index++) {
            CallBridge adapter = ((CallBridgeFactory) factories.get(index)).get(type, annotations);
            if (adapter != null) {
                return adapter;
            }
        }
        // The error lists only the factories that were actually tried.
        StringBuilder builder = new StringBuilder("Could not locate call adapter for ");
        builder.append(type);
        builder.append(".\n  Tried:");
        int count = factories.size();
        for (; start < count; start++) {
            builder.append("\n   * ");
            builder.append(((CallBridgeFactory) factories.get(start)).getClass().getName());
        }
        throw new IllegalArgumentException(builder.toString());
    }

    public void cacheControl(CachePolicy cacheControl) {
        String value = cacheControl.toString();
        // An empty policy string removes the header instead of sending an empty value.
        if (value.length() == 0) {
            ((HeaderListBuilder) tertiary).removeAll("Cache-Control");
            return;
        }
        header("Cache-Control", value);
    }

    public Object create(Class service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Every interface reachable through super-interfaces is checked, and a generic one
        // anywhere in the hierarchy is rejected.
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(service);
        while (!deque.isEmpty()) {
            Class candidate = (Class) deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(candidate.getName());
                if (candidate != service) {
                    builder.append(" which is an interface of ");
                    builder.append(service.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        return Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, new ServiceProxyHandler(this, service));
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = readValue(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            // Boolean.parseBoolean does not throw: any text other than "true", in any case, gives
            // false.
            return Boolean.parseBoolean(value);
        } catch (Throwable e) {
            Log.e("SettingsProvider", "getBoolean" + Log.getStackTraceString(e));
            return defaultValue;
        }
    }

    public float getHorizontal(int offset, boolean usePrimary) {
        Layout layout = (Layout) primary;
        // Offsets past the line end are clamped so the position stays on the line that holds the
        // offset.
        int lineEnd = layout.getLineEnd(layout.getLineForOffset(offset));
        if (offset > lineEnd) {
            offset = lineEnd;
        }
        if (usePrimary) {
            return layout.getPrimaryHorizontal(offset);
        }
        return layout.getSecondaryHorizontal(offset);
    }

    public float getHorizontalPosition(int offset, boolean usePrimary, boolean upstream) {
        if (!upstream) {
            return getHorizontal(offset, usePrimary);
        }
        Layout layout = (Layout) primary;
        int line = LayoutHelpers.lineForOffset(layout, offset, upstream);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // Only offsets on a line boundary depend on affinity; any interior offset has one
        // position.
        if (offset != lineStart && offset != lineEnd) {
            return getHorizontal(offset, usePrimary);
        }
        // The very start and end of the text have no neighbouring line to choose between.
        if (offset != 0 && offset != layout.getText().length()) {
            int paragraph = getParagraphForOffset(offset, upstream);
            boolean rtl;
            if (layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraph))) == -1) {
                rtl = true;
            } else {
                rtl = false;
            }
            // Trailing whitespace is excluded so the runs describe only the visible part of the
            // line.
            int visibleEnd = trimTrailingWhitespace(lineEnd, lineStart);
            int paragraphStart = getParagraphStart(paragraph);
            int relativeStart = lineStart - paragraphStart;
            int relativeEnd = visibleEnd - paragraphStart;
            Bidi paragraphBidi = getParagraphBidi(paragraph);
            Bidi lineBidi;
            if (paragraphBidi != null) {
                lineBidi = paragraphBidi.createLineBidi(relativeStart, relativeEnd);
            } else {
                lineBidi = null;
            }
            // A line with more than one direction is split into runs, which are reordered into
            // visual order to find which side of the line a boundary offset lands on.
            if (lineBidi != null && lineBidi.getRunCount() != 1) {
                int runCount = lineBidi.getRunCount();
                BidiRun[] runs = new BidiRun[runCount];
                for (int run = 0; run < runCount; run++) {
                    runs[run] = new BidiRun(lineBidi.getRunStart(run) + lineStart, lineBidi.getRunLimit(run) + lineStart,
                            lineBidi.getRunLevel(run) % 2 == 1);
                }
                int levelCount = lineBidi.getRunCount();
                byte[] levels = new byte[levelCount];
                for (int run = 0; run < levelCount; run++) {
                    levels[run] = (byte) lineBidi.getRunLevel(run);
                }
                Bidi.reorderVisually(levels, 0, runs, 0, runCount);
                // At a line start, the run beginning at the offset is found. Its visual
                // neighbour's start gives the caret position, or the line edge when the run is
                // first or last on screen.
                if (offset == lineStart) {
                    int index = 0;
                    while (true) {
                        if (index >= runCount) {
                            index = -1;
                            break;
                        }
                        if (runs[index].start == offset) {
                            break;
                        }
                        index++;
                    }
                    BidiRun found = runs[index];
                    // The direction flag is flipped here, and on the matching lines below, to
                    // choose which visual side of the run is reported.
                    if (usePrimary || rtl == found.isRtl) {
                        if (!rtl) {
                            rtl = true;
                        } else {
                            rtl = false;
                        }
                    }
                    if (index == 0 && rtl) {
                        return layout.getLineLeft(line);
                    }
                    if (index == runCount - 1 && !rtl) {
                        return layout.getLineRight(line);
                    }
                    if (rtl) {
                        return layout.getPrimaryHorizontal(runs[index - 1].start);
                    }
                    return layout.getPrimaryHorizontal(runs[index + 1].start);
                }
                // An offset inside trailing whitespace is pulled back to the end of the last
                // visible run so a run end can match it.
                if (offset > visibleEnd) {
                    offset = trimTrailingWhitespace(offset, lineStart);
                }
                int index = 0;
                while (true) {
                    if (index >= runCount) {
                        index = -1;
                        break;
                    }
                    if (runs[index].end == offset) {
                        break;
                    }
                    index++;
                }
                BidiRun found = runs[index];
                if (!usePrimary && rtl != found.isRtl) {
                    if (!rtl) {
                        rtl = true;
                    } else {
                        rtl = false;
                    }
                }
                if (index == 0 && rtl) {
                    return layout.getLineLeft(line);
                }
                if (index == runCount - 1 && !rtl) {
                    return layout.getLineRight(line);
                }
                if (rtl) {
                    return layout.getPrimaryHorizontal(runs[index - 1].end);
                }
                return layout.getPrimaryHorizontal(runs[index + 1].end);
            }
            // A line with a single direction needs no run table; the first character's direction
            // and the line edges decide the answer.
            boolean rtlCharAt = layout.isRtlCharAt(lineStart);
            if (usePrimary || rtl == rtlCharAt) {
                if (!rtl) {
                    rtl = true;
                } else {
                    rtl = false;
                }
            }
            if (offset == lineStart ? rtl : !rtl) {
                return layout.getLineLeft(line);
            }
            return layout.getLineRight(line);
        }
        return getHorizontal(offset, usePrimary);
    }

    public long getLong(String key, long defaultValue) {
        String value = readValue(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value);
        } catch (Throwable e) {
            Log.e("SettingsProvider", "getLong" + Log.getStackTraceString(e));
            return defaultValue;
        }
    }

    public int getInt(String key, int defaultValue) {
        try {
            String value = getString(key, null);
            if (value == null) {
                return defaultValue;
            }
            // Unparsable text is logged and the default returned.
            return Integer.parseInt(value);
        } catch (Throwable e) {
            Log.e("SettingsProvider", "getInt" + Log.getStackTraceString(e));
            return defaultValue;
        }
    }

    @Override
    public void visitEnd() {
        ((ArgumentCollector) secondary).visitEnd();
        // The collected list is reduced to its single entry and stored under this argument's name.
        AnnotationConstant constant = new AnnotationConstant((AnnotationInfo) CollectionHelpers.single((ArrayList) cached));
        SymbolName name = (SymbolName) detail;
        ((HashMap) ((ArgumentCollector) tertiary).arguments).put(name, constant);
    }

    public int getParagraphForOffset(int offset, boolean upstream) {
        ArrayList paragraphEnds = (ArrayList) secondary;
        // Negative results are decoded as -(r + 1), the insertion point. An exact hit means the
        // offset is a paragraph end, which belongs to the next paragraph. With ends [5, 12],
        // offset 7 gives paragraph 1, and offset 5 also gives paragraph 1.
        int paragraph = ListSearch.binarySearch(paragraphEnds, offset);
        if (paragraph < 0) {
            paragraph++;
            paragraph = -paragraph;
        } else {
            paragraph++;
        }
        // Upstream affinity keeps an offset that sits exactly on a paragraph end in the paragraph
        // before it, so offset 5 above yields paragraph 0.
        if (upstream && paragraph > 0) {
            int previous = paragraph - 1;
            if (offset == ((Number) paragraphEnds.get(previous)).intValue()) {
                return previous;
            }
        }
        return paragraph;
    }

    @Override
    public void visitClassLiteral(SymbolName name, ClassLiteral value) {
        ((ArgumentCollector) primary).visitClassLiteral(name, value);
    }

    @Override
    public void visitEnum(SymbolName name, ClassRef enumClass, SymbolName entryName) {
        ((ArgumentCollector) primary).visitEnum(name, enumClass, entryName);
    }

    @Override
    public ArgumentVisitor visitAnnotation(ClassRef classRef, SymbolName name) {
        return ((ArgumentCollector) primary).visitAnnotation(classRef, name);
    }

    public String getString(String key, String defaultValue) {
        String value;
        try {
            value = readValue(key);
        } catch (Throwable e) {
            Log.e("SettingsProvider", "getString" + Log.getStackTraceString(e));
            return defaultValue;
        }
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    public int getParagraphStart(int paragraph) {
        if (paragraph == 0) {
            return 0;
        }
        return ((Number) ((ArrayList) secondary).get(paragraph - 1)).intValue();
    }

    @Override
    public void visit(SymbolName name, Object value) {
        ((ArgumentCollector) primary).visit(name, value);
    }

    public RevealInfo getRevealInfo() {
        RevealInfo reveal = (RevealInfo) detail;
        if (reveal == null) {
            return null;
        }
        // The returned copy turns the Float.MAX_VALUE marker back into a real radius, the distance
        // to the furthest corner, so the internal state is left untouched.
        RevealInfo copy = new RevealInfo(reveal);
        if (copy.radius == Float.MAX_VALUE) {
            float centerX = copy.centerX;
            float centerY = copy.centerY;
            View view = (View) secondary;
            copy.radius = MathUtils.distanceToFurthestCorner(centerX, centerY, 0, 0, view.getWidth(), view.getHeight());
        }
        return copy;
    }

    public String readValue(String key) {
        // An empty key reads the store's default entry. A MissingSettingsEntry means no value, and
        // null is returned.
        synchronized (tertiary) {
            SettingsStore store = (SettingsStore) secondary;
            boolean empty = TextUtils.isEmpty(key);
            SettingsEntry entry = store.defaultEntry;
            if (!empty) {
                SettingsEntry stored = (SettingsEntry) store.entries.get(key);
                if (stored != null) {
                    entry = new SettingsEntry(store, stored);
                }
            }
            if (!(entry instanceof MissingSettingsEntry)) {
                return entry.value;
            }
        }
        return null;
    }

    public void header(String name, String value) {
        HeaderListBuilder headers = (HeaderListBuilder) tertiary;
        HeaderChecks.checkName(name);
        HeaderChecks.checkValue(value, name);
        // Earlier values for the name are replaced, not appended.
        headers.removeAll(name);
        headers.addLenient(name, value);
    }

    public void valueAtTouchPoint(float x, float y, PointValue out) {
        // One shared two-float array is reused on every call.
        float[] points = (float[]) cached;
        points[0] = x;
        points[1] = y;
        pixelsToValues(points);
        out.x = points[0];
        out.y = points[1];
    }

    public boolean storeValue(String key, String value) {
        boolean changed;
        synchronized (tertiary) {
            changed = ((SettingsStore) secondary).put(key, value);
            // Work is scheduled on the settings looper only when put reports that the value
            // actually changed.
            if (changed) {
                Action task = new Action(25, this, key);
                Completable.fromRunnable(task).subscribeOn((Scheduler) detail).subscribe();
            }
        }
        return changed;
    }

    public int trimTrailingWhitespace(int end, int start) {
        for (; end > start; end--) {
            char charAt = ((Layout) primary).getText().charAt(end - 1);
            // Skips space, newline, U+1680, U+2000 to U+200A except the figure space U+2007,
            // U+205F and U+3000. If every character is whitespace, the result is start.
            if (charAt != ' ' && charAt != '\n' && charAt != '\u1680'
                    && (RuntimeChecks.compare(charAt, 8192) < 0 || RuntimeChecks.compare(charAt, 8202) > 0 || charAt == '\u2007')
                    && charAt != '\u205f' && charAt != '\u3000') {
                return end;
            }
        }
        return end;
    }

    public boolean isOpaque() {
        if (((CircularRevealHelper.Delegate) (ViewGroup) primary).actualIsOpaque()) {
            RevealInfo reveal = (RevealInfo) detail;
            // Counts as opaque only when the content is opaque and no partial reveal is active.
            if ((reveal != null && reveal.radius != Float.MAX_VALUE ? 0 : 1) != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ArrayArgumentVisitor visitArray(SymbolName name) {
        return ((ArgumentCollector) primary).visitArray(name);
    }

    public void method(String method, RequestPayload body) {
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        if (body == null) {
            // These methods are rejected without a body. Any other method with a body is rejected
            // unless permitsRequestBody allows it.
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH")
                    || method.equals("REPORT")) {
                String message = "method " + method + " must have a request body.";
                throw new IllegalArgumentException(message.toString());
            }
        } else if (!okhttp3.internal.http.HttpMethod.permitsRequestBody(method)) {
            String message = "method " + method + " must not have a request body.";
            throw new IllegalArgumentException(message.toString());
        }
        secondary = method;
        detail = body;
    }

    public void setRevealOverlay(Drawable drawable) {
        cached = drawable;
        ((View) secondary).invalidate();
    }

    public boolean putBoolean(String key, boolean value) {
        try {
            return storeValue(key, String.valueOf(value));
        } catch (Throwable e) {
            Log.e("SettingsProvider", "putBoolean" + Log.getStackTraceString(e));
            return false;
        }
    }

    /**
     * Undoes the offset, touch and value matrices in reverse order, reusing detail as scratch
     * space.
     */
    public void pixelsToValues(float[] points) {
        Matrix matrix = (Matrix) detail;
        matrix.reset();
        ((Matrix) secondary).invert(matrix);
        matrix.mapPoints(points);
        ((ViewportBounds) tertiary).touchMatrix.invert(matrix);
        matrix.mapPoints(points);
        ((Matrix) primary).invert(matrix);
        matrix.mapPoints(points);
    }

    public void prepareOffsetMatrix() {
        Matrix matrix = (Matrix) secondary;
        matrix.reset();
        ViewportBounds viewport = (ViewportBounds) tertiary;
        // Moves the origin to the content's left edge and bottom.
        matrix.postTranslate(viewport.contentRect.left, viewport.chartHeight - viewport.offsetBottom());
    }

    public void prepareValueMatrix(float xMin, float deltaX, float deltaY, float yMin) {
        ViewportBounds viewport = (ViewportBounds) tertiary;
        // A width of 300 over deltaX 10 gives scaleX 30. A deltaX of 0 makes the scale infinite,
        // which is turned into 0.
        float scaleX = viewport.contentRect.width() / deltaX;
        float scaleY = viewport.contentRect.height() / deltaY;
        float safeScaleX = Float.isInfinite(scaleX) ? 0.0F : scaleX;
        float safeScaleY = Float.isInfinite(scaleY) ? 0.0F : scaleY;
        Matrix matrix = (Matrix) primary;
        matrix.reset();
        matrix.postTranslate(-xMin, -yMin);
        // Y is negated because screen y grows downward while values grow upward.
        matrix.postScale(safeScaleX, -safeScaleY);
    }

    public boolean putLong(String key, long value) {
        try {
            return storeValue(key, String.valueOf(value));
        } catch (Throwable e) {
            Log.e("SettingsProvider", "putLong" + Log.getStackTraceString(e));
            return false;
        }
    }

    public boolean putString(String key, String value) {
        try {
            return storeValue(key, value);
        } catch (Throwable e) {
            Log.e("SettingsProvider", "putString" + Log.getStackTraceString(e));
            return false;
        }
    }

    public BodyConverter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations) {
        Objects.requireNonNull(type, "type == null");
        Objects.requireNonNull(methodAnnotations, "methodAnnotations == null");
        List factories = (List) detail;
        // The same null-entry rule as callAdapter decides which factories are tried.
        int start = factories.indexOf(null) + 1;
        int size = factories.size();
        for (int index = start; index < size; index++) {
            BodyConverter converter = ((BodyConverterFactory) factories.get(index)).requestConverter(type);
            if (converter != null) {
                return converter;
            }
        }
        StringBuilder builder = new StringBuilder("Could not locate RequestBody converter for ");
        builder.append(type);
        builder.append(".\n  Tried:");
        int count = factories.size();
        for (; start < count; start++) {
            builder.append("\n   * ");
            builder.append(((BodyConverterFactory) factories.get(start)).getClass().getName());
        }
        throw new IllegalArgumentException(builder.toString());
    }

    public void copyFile(String fileName, String sourcePath) throws IOException {
        try (InputStream input = new FileInputStream(sourcePath);
             OutputStream output = new FileOutputStream(new File((String) detail, fileName))) {
            byte[] buffer = new byte[4096];
            while (true) {
                int read = input.read(buffer);
                // A read of zero or less ends the copy.
                if (read <= 0) {
                    return;
                }
                output.write(buffer, 0, read);
            }
        }
    }

    public BodyConverter responseBodyConverter(Type type, Annotation[] annotations) {
        Objects.requireNonNull(type, "type == null");
        Objects.requireNonNull(annotations, "annotations == null");
        List factories = (List) detail;
        // The same null-entry rule applies here as well.
        int start = factories.indexOf(null) + 1;
        int size = factories.size();
        for (int index = start; index < size; index++) {
            BodyConverter converter = ((BodyConverterFactory) factories.get(index)).responseConverter(type, annotations, this);
            if (converter != null) {
                return converter;
            }
        }
        StringBuilder builder = new StringBuilder("Could not locate ResponseBody converter for ");
        builder.append(type);
        builder.append(".\n  Tried:");
        int count = factories.size();
        for (; start < count; start++) {
            builder.append("\n   * ");
            builder.append(((BodyConverterFactory) factories.get(start)).getClass().getName());
        }
        throw new IllegalArgumentException(builder.toString());
    }

    public void set(Object value, String key) {
        ((LinkedHashMap) primary).put(key, value);
        MutableFlowValue flow = (MutableFlowValue) ((LinkedHashMap) tertiary).get(key);
        if (flow != null) {
            ((FlowValueHolder) flow).setValue(value);
        }
        MutableFlowValue stateFlow = (MutableFlowValue) ((LinkedHashMap) detail).get(key);
        if (stateFlow != null) {
            ((FlowValueHolder) stateFlow).setValue(value);
        }
    }

    public void tag(Class type, Object tag) {
        if (tag == null) {
            ((LinkedHashMap) cached).remove(type);
            return;
        }
        // An empty tag map is swapped for a new one before the first insert.
        if (((LinkedHashMap) cached).isEmpty()) {
            cached = new LinkedHashMap<>();
        }
        Map tags = (LinkedHashMap) cached;
        // type.cast throws ClassCastException when the tag is not an instance of type.
        Object typedTag = type.cast(tag);
        RuntimeChecks.checkNotNull(typedTag);
        tags.put(type, typedTag);
    }

    public void setRevealInfo(RevealInfo reveal) {
        View view = (View) secondary;
        if (reveal == null) {
            detail = null;
        } else {
            // An existing state is updated in place instead of being replaced.
            RevealInfo current = (RevealInfo) detail;
            if (current == null) {
                detail = new RevealInfo(reveal);
            } else {
                float centerX = reveal.centerX;
                float centerY = reveal.centerY;
                float radius = reveal.radius;
                current.centerX = centerX;
                current.centerY = centerY;
                current.radius = radius;
            }
            // A radius within 0.0001 of the distance to the furthest corner covers the whole view
            // and is stored as Float.MAX_VALUE, the "fully revealed" marker.
            if (reveal.radius + 0.0001F >= MathUtils.distanceToFurthestCorner(reveal.centerX, reveal.centerY, 0, 0, view.getWidth(), view.getHeight())) {
                ((RevealInfo) detail).radius = Float.MAX_VALUE;
            }
        }
        view.invalidate();
    }

    public void setScrimColor(int color) {
        ((Paint) tertiary).setColor(color);
        ((View) secondary).invalidate();
    }

    public void stringConverter(Type type, Annotation[] annotations) {
        Objects.requireNonNull(type, "type == null");
        List factories = (List) detail;
        int size = factories.size();
        // No factory supplies a string converter; each entry is only checked for null.
        for (int index = 0; index < size; index++) {
            ((BodyConverterFactory) factories.get(index)).getClass();
        }
    }

    @Override
    public Object getValue() {
        ViewModel model = (ViewModel) cached;
        if (model == null) {
            ViewModelStore store = (ViewModelStore) ((Function0) secondary).invoke();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((Function0) tertiary).invoke();
            CreationExtras extras = (CreationExtras) ((Function0) detail).invoke();
            ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
            KClass modelClass = (KClass) primary;
            String name = modelClass.getQualifiedName();
            if (name == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // Created once and cached; the key is the fixed prefix followed by the class's
            // qualified name. Local and anonymous classes have none.
            return cached = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name), modelClass);
        }
        return model;
    }

    public LineCache(int variant) {}
}
