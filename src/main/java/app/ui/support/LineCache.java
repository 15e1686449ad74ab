/*
 * Backs three unrelated jobs through five shared untyped slots, and which objects sit in them
 * depends on the constructor used. As a settings store, reads and writes lock one shared object
 * and go through a SettingsState2. After a write that changes a value, follow-up work is scheduled
 * on a dedicated looper thread. As a circular-reveal helper for a host view group, setRevealInfo
 * keeps the reveal centre and radius, which draw, isOpaque and getRevealInfo then read. As a text
 * helper over a Layout, the methods look up paragraphs in a sorted list of paragraph end offsets
 * and build Bidi objects lazily, one per paragraph.
 */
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
public class LineCache {
    /**
     * In the settings role this holds a RemoteCallbackList; in the reveal role, the overlay
     * drawable; for the text methods, a reusable char buffer.
     */
    public Object cached;
    /**
     * Holds the SettingsState2, the host View, or the sorted list of paragraph end offsets,
     * depending on the role.
     */
    public Object secondary;
    /**
     * Holds the settings lock, the scrim Paint, or the per-paragraph Bidi cache list.
     */
    public Object tertiary;
    /**
     * Holds an empty array, the host ViewGroup, or the text Layout.
     */
    public Object primary;
    /**
     * Holds the looper scheduler, the current RevealInfo, or a per-paragraph flag array marking
     * which Bidi entries are computed; copyFile reads it as a directory path.
     */
    public Object detail;

    // LineCache(Map) (SavedStateHandle role): library-internal, out of the build (notes/library-cases)

    public LineCache(String path) {
        primary = new Object[0];
        // readValue and storeValue synchronize on this lock, and it is handed to SettingsState2 so
        // the store's own work can use the same monitor.
        Object lock = tertiary = new Object();
        cached = new RemoteCallbackList<>();
        // The thread must be started before getLooper, which waits until the looper exists and
        // returns null if the thread has already ended.
        HandlerThread thread = new HandlerThread("SettingsProvider#".concat(path));
        thread.start();
        Looper looper = thread.getLooper();
        if (looper == null) {
            throw new NullPointerException("looper == null");
        }
        // Settings work runs on this looper's thread (rxandroid's scheduler for a looper).
        detail = AndroidSchedulers.from(looper);
        // The store is given the same lock and looper as this object, so its work and the tasks
        // queued by storeValue share one thread.
        secondary = new SettingsState2(lock, new File(path), looper);
    }

    // LineCache(ViewportBounds) (chart Transformer role): library-internal, out of the build (notes/library-cases)

    public LineCache(CircularRevealHelper.Delegate host) {
        // The host must be a ViewGroup, a View and a CircularRevealHelper.Delegate at once;
        // otherwise these casts throw ClassCastException.
        primary = (ViewGroup) host;
        View view = (View) host;
        secondary = view;
        // Clearing the will-not-draw flag makes the view run its drawing pass, so the scrim and
        // overlay in draw can be painted.
        view.setWillNotDraw(false);
        new Path();
        new Paint(7);
        // Flag 1 is anti-aliasing; colour 0 is fully transparent, so draw skips the scrim until
        // setScrimColor sets a visible colour.
        Paint paint = new Paint(1);
        tertiary = paint;
        paint.setColor(0);
    }

    // LineCache() (okhttp Request.Builder role): library-internal, out of the build (notes/library-cases)

    public static void deleteRecursively(File file) {
        // Children are removed before their directory, because a directory can only be deleted
        // once it is empty; the results of delete are ignored.
        if (file.isFile()) {
            file.delete();
            return;
        }
        File[] children = file.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read, so that case
        // just attempts delete.
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * The delegate draws the content first, then the scrim covers the whole view whenever its
     * paint has non-zero alpha.
     */
    public void draw(Canvas canvas) {
        RevealInfo reveal = (RevealInfo) detail;
        int fullyRevealed = reveal != null && reveal.radius != Float.MAX_VALUE ? 0 : 1;
        Paint paint = (Paint) tertiary;
        ViewGroup group = (ViewGroup) primary;
        View view = (View) secondary;
        if (fullyRevealed == 0) {
            ((CircularRevealHelper.Delegate) group).actualDraw(canvas);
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
        // Centres the overlay on the reveal centre: with 40x20 bounds and centre (100, 50), the
        // canvas moves by (80, 40) and moves back afterwards so later drawing is not shifted.
        if (drawable != null && (RevealInfo) detail != null) {
            Rect bounds = drawable.getBounds();
            float dx = ((RevealInfo) detail).centerX - bounds.width() / 2.0F;
            float dy = ((RevealInfo) detail).centerY - bounds.height() / 2.0F;
            canvas.translate(dx, dy);
            ((Drawable) cached).draw(canvas);
            canvas.translate(-dx, -dy);
        }
    }

    // registerEncoder: library-internal, out of the build (notes/library-cases)

    // registerDecoder: library-internal, out of the build (notes/library-cases)

    public Bidi getParagraphBidi(int paragraph) {
        // Results are memoised per paragraph; a stored null with the flag set means the paragraph
        // needs no Bidi.
        boolean[] resolved = (boolean[]) detail;
        boolean done = resolved[paragraph];
        ArrayList bidiCache = (ArrayList) tertiary;
        if (done) {
            return (Bidi) bidiCache.get(paragraph);
        }
        ArrayList paragraphEnds = (ArrayList) secondary;
        int start;
        if (paragraph == 0) {
            start = 0;
        } else {
            // A paragraph starts at the previous paragraph's end: with ends [5, 12], paragraph 1
            // covers offsets 5 to 12, so its length is 7.
            start = ((Number) paragraphEnds.get(paragraph - 1)).intValue();
        }
        int end = ((Number) paragraphEnds.get(paragraph)).intValue();
        int length = end - start;
        char[] buffer = (char[]) cached;
        // The shared buffer is reused when it is long enough; otherwise a fresh array is used for
        // this call.
        char[] chars = buffer == null || buffer.length < length ? new char[length] : buffer;
        Layout layout = (Layout) primary;
        TextUtils.getChars(layout.getText(), start, end, chars, 0);
        Bidi bidi;
        if (Bidi.requiresBidi(chars, 0, length)) {
            // A direction of -1 from the layout (right-to-left) selects Bidi flag 1; any other
            // direction selects 0, left-to-right.
            int flags = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraph))) == -1 ? 1 : 0;
            bidi = new Bidi(chars, 0, null, 0, length, flags);
            // A single run means the whole paragraph has one direction, so it is cached as null,
            // the same as text needing no bidi.
            if (bidi.getRunCount() == 1) {
                bidi = null;
            }
        } else {
            bidi = null;
        }
        bidiCache.set(paragraph, bidi);
        resolved[paragraph] = true;
        // When a Bidi was built, the cached buffer is cleared if it was the array just used, and
        // otherwise kept; when none was built, the array just used (possibly a new, larger one)
        // becomes the cached buffer.
        if (bidi != null) {
            char[] current = (char[]) cached;
            if (chars == current) {
                chars = null;
            } else {
                chars = current;
            }
        }
        cached = chars;
        return bidi;
    }

    // build: library-internal, out of the build (notes/library-cases)

    // callAdapter: library-internal, out of the build (notes/library-cases)

    // cacheControl: library-internal, out of the build (notes/library-cases)

    // create: library-internal, out of the build (notes/library-cases)

    public boolean getBoolean(String key, boolean defaultValue) {
        // readValue is outside the try, so failures while reading propagate; only the parsing step
        // is guarded.
        String value = readValue(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            // parseBoolean yields true only for "true" in any letter case; any other text yields
            // false rather than the default.
            return Boolean.parseBoolean(value);
        } catch (Throwable e) {
            Log.e("SettingsProvider", "getBoolean" + Log.getStackTraceString(e));
            return defaultValue;
        }
    }

    public float getHorizontal(int offset, boolean usePrimary) {
        Layout layout = (Layout) primary;
        // The offset is clamped to the end of its own line, so positions past that end are
        // measured at the line end.
        int lineEnd = layout.getLineEnd(layout.getLineForOffset(offset));
        if (offset > lineEnd) {
            offset = lineEnd;
        }
        if (usePrimary) {
            return layout.getPrimaryHorizontal(offset);
        }
        return layout.getSecondaryHorizontal(offset);
    }

    // getHorizontalPosition: library-internal, out of the build (notes/library-cases)

    public long getLong(String key, long defaultValue) {
        String value = readValue(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            // A malformed or out-of-range number is logged and turns into the default.
            return Long.parseLong(value);
        } catch (Throwable e) {
            Log.e("SettingsProvider", "getLong" + Log.getStackTraceString(e));
            return defaultValue;
        }
    }

    public int getInt(String key, int defaultValue) {
        try {
            // Going through getString means read failures also end up as the default here.
            String value = getString(key, null);
            if (value == null) {
                return defaultValue;
            }
            // Values outside the int range, such as "3000000000", throw and fall back to the
            // default.
            return Integer.parseInt(value);
        } catch (Throwable e) {
            Log.e("SettingsProvider", "getInt" + Log.getStackTraceString(e));
            return defaultValue;
        }
    }

    // visitEnd: library-internal, out of the build (notes/library-cases)

    public int getParagraphForOffset(int offset, boolean upstream) {
        ArrayList paragraphEnds = (ArrayList) secondary;
        // With ends [5, 12, 20], offset 7 is not found and binarySearch returns -2, which becomes
        // paragraph 1; offset 12 is found at index 1 and becomes paragraph 2, because an end
        // offset starts the next paragraph.
        int paragraph = Collections.binarySearch(paragraphEnds, offset);
        if (paragraph < 0) {
            paragraph++;
            paragraph = -paragraph;
        } else {
            paragraph++;
        }
        // For upstream lookups, an offset exactly on a boundary goes to the earlier paragraph:
        // offset 12 above returns 1 instead of 2.
        if (upstream && paragraph > 0) {
            int previous = paragraph - 1;
            if (offset == ((Number) paragraphEnds.get(previous)).intValue()) {
                return previous;
            }
        }
        return paragraph;
    }

    // visitClassLiteral: library-internal, out of the build (notes/library-cases)

    // visitEnum: library-internal, out of the build (notes/library-cases)

    // visitAnnotation: library-internal, out of the build (notes/library-cases)

    public String getString(String key, String defaultValue) {
        String value;
        try {
            // Read failures are logged and give the default; a null read means the key has no
            // value.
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
        // Matches the start computed in getParagraphBidi: the end of the paragraph before, or 0
        // for the first.
        return ((Number) ((ArrayList) secondary).get(paragraph - 1)).intValue();
    }

    // visit: library-internal, out of the build (notes/library-cases)

    public RevealInfo getRevealInfo() {
        RevealInfo reveal = (RevealInfo) detail;
        if (reveal == null) {
            return null;
        }
        // A copy is returned, so callers cannot change the stored reveal state.
        RevealInfo copy = new RevealInfo(reveal);
        // The MAX_VALUE sentinel (fully revealed) becomes a real radius: with centre (0, 0) in a
        // 30x40 view, the furthest corner is 50 away.
        if (copy.radius == Float.MAX_VALUE) {
            float centerX = copy.centerX;
            float centerY = copy.centerY;
            View view = (View) secondary;
            copy.radius = MathUtils.distanceToFurthestCorner(centerX, centerY, 0, 0, view.getWidth(), view.getHeight());
        }
        return copy;
    }

    public String readValue(String key) {
        // An empty key reads the store's default entry. The placeholder (ExtendedFieldDescriptor) means no value, and
        // null is returned.
        synchronized (tertiary) {
            SettingsState2 store = (SettingsState2) secondary;
            boolean empty = TextUtils.isEmpty(key);
            SettingRecord entry = store.placeholderSetting;
            if (!empty) {
                SettingRecord stored = (SettingRecord) store.settings.get(key);
                if (stored != null) {
                    // A stored record is returned as a new SettingRecord built from the store and
                    // that record, not as the stored instance.
                    entry = new SettingRecord(store, stored);
                }
            }
            if (!(entry instanceof ExtendedFieldDescriptor)) {
                return entry.value;
            }
        }
        // Reached only when the chosen entry is the ExtendedFieldDescriptor placeholder.
        return null;
    }

    // header: library-internal, out of the build (notes/library-cases)

    // valueAtTouchPoint: library-internal, out of the build (notes/library-cases)

    public boolean storeValue(String key, String value) {
        boolean changed;
        // The update and the scheduling of its follow-up happen under the read lock, so readers
        // never see a value before its change is decided.
        synchronized (tertiary) {
            changed = ((SettingsState2) secondary).updateSetting(key, value);
            if (changed) {
                // The Action (kind 25, with this object and the key) runs later on the settings
                // looper thread; unchanged writes schedule nothing.
                Action task = new Action(25, this, key);
                Completable.fromRunnable(task).subscribeOn((Scheduler) detail).subscribe();
            }
        }
        return changed;
    }

    public int trimTrailingWhitespace(int end, int start) {
        // Scans backwards and returns the index just past the last non-whitespace character, or
        // start if everything in the range is whitespace: "ab  " with end 4 and start 0 gives 2.
        for (; end > start; end--) {
            char charAt = ((Layout) primary).getText().charAt(end - 1);
            // Treated as whitespace: space, newline, U+1680, U+205F, U+3000, and the code points
            // compared against 8192 and 8202 (U+2000 to U+200A) through RuntimeChecks.compare,
            // except U+2007.
            if (charAt != ' ' && charAt != '\n' && charAt != '\u1680'
                    && (RuntimeChecks.compare(charAt, 8192) < 0 || RuntimeChecks.compare(charAt, 8202) > 0 || charAt == '\u2007')
                    && charAt != '\u205f' && charAt != '\u3000') {
                return end;
            }
        }
        return end;
    }

    public boolean isOpaque() {
        // Opaque only if the delegate reports opaque and the reveal is absent or full, since a
        // partial circle leaves the rest of the view uncovered.
        if (((CircularRevealHelper.Delegate) (ViewGroup) primary).actualIsOpaque()) {
            RevealInfo reveal = (RevealInfo) detail;
            if ((reveal != null && reveal.radius != Float.MAX_VALUE ? 0 : 1) != 0) {
                return true;
            }
        }
        return false;
    }

    // visitArray: library-internal, out of the build (notes/library-cases)

    // method: library-internal, out of the build (notes/library-cases)

    public void setRevealOverlay(Drawable drawable) {
        // Passing null removes the overlay; invalidating makes draw pick up the change.
        cached = drawable;
        ((View) secondary).invalidate();
    }

    public boolean putBoolean(String key, boolean value) {
        try {
            // Stored as the text "true" or "false", which getBoolean parses back.
            return storeValue(key, String.valueOf(value));
        } catch (Throwable e) {
            Log.e("SettingsProvider", "putBoolean" + Log.getStackTraceString(e));
            return false;
        }
    }

    // pixelsToValues: library-internal, out of the build (notes/library-cases)

    // prepareOffsetMatrix: library-internal, out of the build (notes/library-cases)

    // prepareValueMatrix: library-internal, out of the build (notes/library-cases)

    public boolean putLong(String key, long value) {
        try {
            // Stored as decimal text; write failures are logged and reported as unchanged.
            return storeValue(key, String.valueOf(value));
        } catch (Throwable e) {
            Log.e("SettingsProvider", "putLong" + Log.getStackTraceString(e));
            return false;
        }
    }

    public boolean putString(String key, String value) {
        try {
            // The value reaches updateSetting as given, including null.
            return storeValue(key, value);
        } catch (Throwable e) {
            Log.e("SettingsProvider", "putString" + Log.getStackTraceString(e));
            return false;
        }
    }

    // requestBodyConverter: library-internal, out of the build (notes/library-cases)

    public void copyFile(String fileName, String sourcePath) throws IOException {
        // The target is the named file inside the directory path held in detail; FileOutputStream
        // truncates an existing file, and both streams close on every exit.
        try (InputStream input = new FileInputStream(sourcePath);
             OutputStream output = new FileOutputStream(new File((String) detail, fileName))) {
            byte[] buffer = new byte[4096];
            while (true) {
                int read = input.read(buffer);
                // read returns -1 at the end of the stream, which ends the copy.
                if (read <= 0) {
                    return;
                }
                output.write(buffer, 0, read);
            }
        }
    }

    // responseBodyConverter: library-internal, out of the build (notes/library-cases)

    // set: library-internal, out of the build (notes/library-cases)

    // tag: library-internal, out of the build (notes/library-cases)

    public void setRevealInfo(RevealInfo reveal) {
        View view = (View) secondary;
        if (reveal == null) {
            // A null reveal clears the state, so draw and isOpaque treat the view as fully shown.
            detail = null;
        } else {
            RevealInfo current = (RevealInfo) detail;
            if (current == null) {
                // The first reveal is copied; later ones update the stored object in place.
                detail = new RevealInfo(reveal);
            } else {
                float centerX = reveal.centerX;
                float centerY = reveal.centerY;
                float radius = reveal.radius;
                current.centerX = centerX;
                current.centerY = centerY;
                current.radius = radius;
            }
            // A radius within 0.0001 of the furthest-corner distance counts as full and is stored
            // as MAX_VALUE: in a 30x40 view with centre (0, 0), a radius of 50 becomes the
            // sentinel. Only the stored copy changes, not the caller's object.
            if (reveal.radius + 0.0001F >= MathUtils.distanceToFurthestCorner(reveal.centerX, reveal.centerY, 0, 0, view.getWidth(), view.getHeight())) {
                ((RevealInfo) detail).radius = Float.MAX_VALUE;
            }
        }
        view.invalidate();
    }

    /**
     * A colour with zero alpha turns the scrim off, because draw skips the rectangle in that case.
     */
    public void setScrimColor(int color) {
        ((Paint) tertiary).setColor(color);
        ((View) secondary).invalidate();
    }

    // stringConverter: library-internal, out of the build (notes/library-cases)

    // getValue: library-internal, out of the build (notes/library-cases)

    public LineCache(int variant) {}
}
