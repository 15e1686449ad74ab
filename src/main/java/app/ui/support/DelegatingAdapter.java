/*
 * Adapts one held object, kept in target, to twelve callback interfaces, so each method casts
 * target to the type it needs and forwards its work there. The constructors decide what target is:
 * a supplied object, a ViewModelProvider built from a store and factory, a weak reference to a
 * StateHolder6, or a new LongSparseArray, Stack or LinkedHashMap picked by an int. Some methods
 * keep state across calls in that container: per-pointer press state, a stack of balanced byte
 * pieces, or accumulated key-value pairs. The other methods query Room tables, write to a Parcel,
 * fit a content view and status guard to window insets, or complete a CompletableFuture. An
 * instance can only serve the methods whose cast matches its target; any other method fails at its
 * cast or on a null target.
 */
package app.ui.support;

import androidx.appcompat.view.menu.MenuBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Build;
import android.os.Parcel;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.R;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.collection.LongSparseArray;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.work.Data;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.material.navigation.NavigationView;

import github.tornaco.android.thanos.core.pm.AppInfo;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.locks.ReentrantLock;

import now.fortuitous.thanos.privacy.FieldsTemplateListActivity;

/**
 * Each interface method reads the same target field, so one instance serves only the interfaces
 * whose expected target type it was built with.
 */
public class DelegatingAdapter
        implements
        InsetsListener,
        Transformer,
        ValueConsumer,
        ResultCallback,
        Lockable,
        ViewPredicate,
        AppActionListener,
        CallbackListener,
        ObjectConsumer,
        MenuCallback,
        ResolverContract,
        PointMapper {
    public static final SharedConstants2 SHARED_CONSTANTS = new SharedConstants2(26);

    /**
     * Holds the delegate; its runtime type must match the cast in whichever method is called, or
     * that call throws ClassCastException.
     */
    public Object target;

    public DelegatingAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onItemsChanged(List result) {
        // A null list is rejected before joining, so the listener never receives text built from
        // null.
        NullChecks.checkParameter(result, "result");
        // The items are joined with empty separator, prefix and postfix and no length limit (-1),
        // so the "..." truncation text is never appended; each item is rendered by the
        // ItemFormatter.
        String joined = CollectionsKt.joinToString(result, "", "", "", -1, "...", new ItemFormatter(8));
        ((JoinedTextListener) this.target).onText(joined);
    }

    @Override
    public void onAppAction(AppInfo app, View visibleView) {
        FieldsTemplateListActivity fieldsTemplateListActivity = (FieldsTemplateListActivity) this.target;
        // getClass() is called only so that a null target throws NullPointerException here, before
        // the dialog is built.
        fieldsTemplateListActivity.getClass();
        PackageSetSelectionDialog.show(fieldsTemplateListActivity, visibleView, new IndexedAction(this, 18), new FieldsProfileConsumer(this, app));
    }

    @Override
    public boolean matches(View v) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        // A drawer is closed only if it is open and its lock mode is not LOCK_MODE_LOCKED_OPEN
        // (2); a drawer locked open is left alone and the method reports false.
        if (drawerLayout.isDrawerOpen(v) && drawerLayout.getDrawerLockMode(v) != 2) {
            // The close is animated, and returning true tells the caller the view was handled.
            drawerLayout.closeDrawer(v, true);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onItemUpdated(DotsState item) {
    }

    @Override
    public void onItemRemoved(DotsState item) {
    }

    /**
     * The point is packed into one long, x in the high 32 bits and y in the low 32 bits,
     * transformed by the matrix held in target, then unpacked the same way.
     */
    @Override
    public long transformPoint(float x, float y) {
        float[] matrix = (float[]) this.target;
        long xBits = Float.floatToRawIntBits(x);
        // Float.floatToRawIntBits returns an int, so widening to long sign-extends it; the later
        // mask on yBits is what keeps a negative y from overwriting x.
        long yBits = Float.floatToRawIntBits(y);
        // Example: y = -1.0f has raw bits 0xBF800000, widened to 0xFFFFFFFFBF800000; masking
        // leaves 0x00000000BF800000, so the high half still holds only x.
        long mapped = MatrixMath.transformPacked(matrix, (xBits << 32) | (yBits & 0xFFFFFFFFL));
        return PackedOffset.pack(Float.intBitsToFloat(((int) (mapped >> 32))), Float.intBitsToFloat(((int) (0xFFFFFFFFL & mapped))));
    }

    @Override
    public RectMeasurer negateOffset(RectMeasurer offset) {
        RectMeasurer measurer;
        // A PercentCornerSize is returned unchanged; any other measurer is wrapped with the
        // negated offset of the WrapperDrawable target.
        if (offset instanceof PercentCornerSize) {
            measurer = offset;
        } else {
            measurer = new MeasurerWrapper(-((WrapperDrawable) this.target).getOffset(), offset);
        }
        return measurer;
    }

    @Override
    public void onMenuUpdate(MenuBuilder menu) {
    }

    /**
     * Fills each ArrayList value of the map, keyed by work spec id, with the tags found for that
     * id; the caller must supply an existing list for every key.
     */
    public void collectWorkTags(HashMap map) {
        Set keySet = map.keySet();
        // An empty map would produce "IN ()", so it returns without querying.
        if (keySet.isEmpty()) {
            return;
        }
        // SQLite's default limit is 999 bound variables per statement, so larger maps are passed
        // to Room's RelationUtil.recursiveFetchHashMap, which processes them in smaller chunks
        // through the given MapConsumer.
        if (map.size() > 999) {
            RelationUtil.recursiveFetchHashMap(map, true, new MapConsumer(this, 0));
            return;
        }
        StringBuilder stringBuilder = new StringBuilder("SELECT `tag`,`work_spec_id` FROM `WorkTag` WHERE `work_spec_id` IN (");
        int size = keySet.size();
        // One placeholder per key; three keys give "IN (?,?,?)", bound to a query sized for three
        // arguments.
        StringUtil.appendPlaceholders(stringBuilder, size);
        stringBuilder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(stringBuilder.toString(), size);
        // SQLite bind indexes start at 1, so the counter starts there and follows the key set's
        // iteration order.
        int i = 1;
        for (String workSpecId : (Set<String>) keySet) {
            query.bindString(i, workSpecId);
            i += 1;
        }

        // The query runs on the Room database held in target with no copying of the cursor and no
        // cancellation signal.
        Cursor cursor = DBUtil.query((WorkDatabase_Impl) this.target, query, false, null);
        try {
            int id = CursorUtil.getColumnIndex(cursor, "work_spec_id");
            // If the id column cannot be found there is nothing to match rows against; the early
            // return still runs the finally block, so the cursor is closed.
            if (id == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows whose id has no entry in the map are skipped; column 0 is `tag`, the first
                // selected column.
                ArrayList entry = (ArrayList) map.get(cursor.getString(id));
                if (entry != null) {
                    entry.add(cursor.getString(0));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Same batching and matching as collectWorkTags, except that each row's progress blob is
     * decoded with Data.fromByteArray.
     */
    public void collectWorkProgress(HashMap map) {
        Set keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            RelationUtil.recursiveFetchHashMap(map, true, new MapConsumer(this, 1));
            return;
        }
        StringBuilder stringBuilder = new StringBuilder("SELECT `progress`,`work_spec_id` FROM `WorkProgress` WHERE `work_spec_id` IN (");
        int size = keySet.size();
        StringUtil.appendPlaceholders(stringBuilder, size);
        stringBuilder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(stringBuilder.toString(), size);
        int i = 1;
        for (String workSpecId : (Set<String>) keySet) {
            query.bindString(i, workSpecId);
            i += 1;
        }

        // The database, cursor handling and early return on a missing id column are the same as in
        // collectWorkTags; the finally block closes the cursor on every path.
        Cursor cursor = DBUtil.query((WorkDatabase_Impl) this.target, query, false, null);
        try {
            int id = CursorUtil.getColumnIndex(cursor, "work_spec_id");
            if (id == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList entry = (ArrayList) map.get(cursor.getString(id));
                if (entry != null) {
                    // Column 0 is `progress`, read as a blob and decoded before it is appended to
                    // that id's list.
                    entry.add(Data.fromByteArray(cursor.getBlob(0)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    public Object apply(SuspendContinuation3 continuation) {
        // Reads the stateFlow from the FlowHolder target and hands a CoroutineLauncher over it,
        // with the caller's continuation, to UiHelpers.firstElement, whose result is returned.
        FlowSource source = ((FlowHolder) this.target).stateFlow;
        return UiHelpers.firstElement(new CoroutineLauncher(source, 0), continuation);
    }

    /**
     * Adds a piece to the balanced stack held in target; bottom entries hold earlier bytes, so
     * every merge puts the popped entry on the left to keep byte order.
     */
    public void addByteString(ByteSequence piece) {
        // An unbalanced concatenation is split and its halves added left then right, which keeps
        // order; an unbalanced piece of any other type throws IllegalArgumentException.
        if (!piece.isBalanced()) {
            if (piece instanceof ConcatByteString) {
                this.addByteString(((ConcatByteString) piece).left);
                this.addByteString(((ConcatByteString) piece).right);
                return;
            } else {
                StringBuilder message = new StringBuilder(49);
                message.append("Has a new type of ByteString been created? Found ");
                message.append(piece.getClass());
                throw new IllegalArgumentException(message.toString());
            }
        } else {
            int size = piece.size();
            int[] sizes = ConcatByteString.fibonacciSizes;
            // binarySearch returns the index on an exact match, else -(insertion point) - 1; e.g.
            // -5 means insertion point 4, converted to index 3, the largest table entry not above
            // size.
            int index = Arrays.binarySearch(sizes, size);
            if (index < 0) {
                index = -(index + 1) - 1;
            }

            int limit = sizes[index + 1];
            Stack stack = (Stack) this.target;
            // If the stack is empty or its top is at least the next table size above this piece,
            // the piece is pushed as its own entry.
            if (stack.isEmpty() || ((ByteSequence) stack.peek()).size() >= limit) {
                stack.push(piece);
            } else {
                int smallerLimit = sizes[index];
                ByteSequence prefix = (ByteSequence) stack.pop();
                // Smaller entries under the top, below sizes[index], are folded into one prefix
                // first, each popped entry going on the left.
                while (!stack.isEmpty() && ((ByteSequence) stack.peek()).size() < smallerLimit) {
                    prefix = new ConcatByteString((ByteSequence) stack.pop(), prefix);
                }

                ConcatByteString combined = new ConcatByteString(prefix, piece);
                // The combined piece keeps absorbing the top of the stack while that top is
                // shorter than the table size just above the combined length; it stops at the
                // first top that is large enough.
                while (!stack.isEmpty()) {
                    int[] depthSizes = ConcatByteString.fibonacciSizes;
                    int depth = Arrays.binarySearch(depthSizes, combined.totalLength);
                    if (depth < 0) {
                        depth = -(depth + 1) - 1;
                    }

                    int threshold = depthSizes[depth + 1];
                    if (((ByteSequence) stack.peek()).size() >= threshold) {
                        break;
                    }

                    combined = new ConcatByteString((ByteSequence) stack.pop(), combined);
                }

                stack.push(combined);
            }

            return;
        }
    }

    /**
     * Forwards a single byte to the Parcel held in target.
     */
    public void writeByte2(byte value) {
        ((Parcel) this.target).writeByte(value);
    }

    @Override
    public Object resolve(LookupKey ref) {
        // Resolution goes through the loader of the LookupHost target; the result is whatever that
        // loader returns for the key.
        return ((LookupHost) this.target).loader.load(ref);
    }

    // Writes the unit tag (0, 1 or 2), then the value unless the unit is unspecified.
    public void writeNumber(long value) {
        // Bits 32 to 39 carry the unit and the low 32 bits carry the raw float bits of the value.
        long unitBits = (value & 0xFF00000000L);
        boolean unspecified = (unitBits == 0L);
        int unitTag = 0;
        if (!unspecified) {
            if ((unitBits == 0x100000000L)) {
                unitTag = 1;
            } else if ((unitBits == 0x200000000L)) {
                unitTag = 2;
            }
        }

        this.writeByte2((byte) unitTag);
        // The float is written whenever the unit bits are nonzero; e.g. 0x13F800000 writes tag 1
        // followed by 1.0f, while a value with zero unit bits writes only tag 0.
        if (!((value & 0xFF00000000L) == 0L)) {
            this.writeFloat2(Float.intBitsToFloat((int) (value & 0xFFFFFFFFL)));
        }
    }

    public void writeFloat2(float value) {
        ((Parcel) this.target).writeFloat(value);
    }

    /**
     * The key is built from the class's qualified name, so two requests for the same class get the
     * same key and therefore the same instance from the provider's store.
     */
    public ViewModel obtainViewModel(KClass modelClass) {
        NullChecks.checkParameter(modelClass, "modelClass");
        String name = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so no stable key could be built for
        // them.
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name;
        return ((ViewModelProvider) this.target).get(key, modelClass);
    }

    // indexOfConstant, flushPending: dx library-internal, out of the build (notes/library-cases)

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // The top inset is recorded before any change so the end of the method can tell whether
        // the insets passed on must be replaced.
        int originalTop = insets.getSystemWindowInsetTop();
        ReceiverHost host = (ReceiverHost) this.target;
        // getClass() makes a null target fail here with NullPointerException before any field is
        // read.
        host.getClass();
        int top = insets.getSystemWindowInsetTop();
        boolean guardVisible;
        // Margins can only be adjusted on a content view whose layout params are
        // MarginLayoutParams; otherwise the guard is just hidden.
        if (host.contentView != null && (host.contentView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) host.contentView.getLayoutParams();
            boolean marginsChanged;
            if (host.contentView.isShown()) {
                // Both Rects are allocated once and reused on later calls.
                if (host.insetsBuffer == null) {
                    host.insetsBuffer = new Rect();
                    host.outInsetsBuffer = new Rect();
                }

                Rect insetsRect = host.insetsBuffer;
                Rect outRect = host.outInsetsBuffer;
                insetsRect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                ViewGroup decorView = host.decorView;
                // On API 29 and above the platform method is called through ApiHelper29; older
                // versions look it up by reflection.
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean checked = FitWindowsUtils.checked;
                    ApiHelper29.computeFitSystemWindows(decorView, insetsRect, outRect);
                } else {
                    if (!FitWindowsUtils.checked) {
                        // The checked flag is set before the lookup, so a missing method is looked
                        // up at most once; later calls then skip the invoke because the cached
                        // method stays null.
                        FitWindowsUtils.checked = true;
                        try {
                            Class[] parameterTypes = {Rect.class, Rect.class};
                            FitWindowsUtils.computeFitSystemWindowsMethod = View.class.getDeclaredMethod("computeFitSystemWindows", parameterTypes);
                            if (!FitWindowsUtils.computeFitSystemWindowsMethod.isAccessible()) {
                                FitWindowsUtils.computeFitSystemWindowsMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }

                    Method method = FitWindowsUtils.computeFitSystemWindowsMethod;
                    if (method != null) {
                        try {
                            // A failed invoke is only logged, leaving insetsRect with the values
                            // it was filled with.
                            method.invoke(decorView, insetsRect, outRect);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }

                int insetTop = insetsRect.top;
                int insetLeft = insetsRect.left;
                int insetRight = insetsRect.right;
                ViewGroup rootView = host.decorView;
                // Without root insets the guard's side margins fall back to 0.
                WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(rootView);
                int rootLeft = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetLeft();
                int rootRight = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetRight();

                // Params are rewritten only when a margin differs, so unchanged insets do not
                // trigger a new layout pass.
                if (layoutParams.topMargin == insetTop && layoutParams.leftMargin == insetLeft && layoutParams.rightMargin == insetRight) {
                    marginsChanged = false;
                } else {
                    layoutParams.topMargin = insetTop;
                    layoutParams.leftMargin = insetLeft;
                    layoutParams.rightMargin = insetRight;
                    marginsChanged = true;
                }

                Context context = host.context;
                // A guard is created only when there is a positive top inset; it starts GONE (8),
                // spans the full width (-1), is as tall as the top margin, sits at top-left
                // (gravity 51), and is appended as the last child.
                if (insetTop > 0 && host.statusGuard == null) {
                    host.statusGuard = new View(context);
                    host.statusGuard.setVisibility(8);
                    FrameLayout.LayoutParams guardParams = new FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51);
                    guardParams.leftMargin = rootLeft;
                    guardParams.rightMargin = rootRight;
                    host.decorView.addView(host.statusGuard, -1, guardParams);
                } else if (host.statusGuard != null) {
                    ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) host.statusGuard.getLayoutParams();
                    // An existing guard's params are replaced only when its height or side margins
                    // differ from the new values.
                    if (guardParams.height != layoutParams.topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                        guardParams.height = layoutParams.topMargin;
                        guardParams.leftMargin = rootLeft;
                        guardParams.rightMargin = rootRight;
                        host.statusGuard.setLayoutParams(guardParams);
                    }
                }

                boolean hasGuard = host.statusGuard != null;
                // The color is chosen only while the guard is not VISIBLE (0); flag 8192 is
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and selects the light guard color.
                if (hasGuard && host.statusGuard.getVisibility() != 0) {
                    View guard = host.statusGuard;
                    guard.setBackgroundColor((guard.getWindowSystemUiVisibility() & 8192) != 0
                            ? context.getColor(R.color.abc_decor_view_status_guard_light)
                            : context.getColor(R.color.abc_decor_view_status_guard));
                }

                // With a guard present and consumeInsets false, the top inset passed on becomes 0,
                // which makes the replacement branch at the end run.
                if (!host.consumeInsets && hasGuard) {
                    top = 0;
                }
                guardVisible = hasGuard;
            } else if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0;
                guardVisible = false;
                marginsChanged = true;
            } else {
                guardVisible = false;
                marginsChanged = false;
            }

            if (marginsChanged) {
                host.contentView.setLayoutParams(layoutParams);
            }
        } else {
            guardVisible = false;
        }

        // The guard is made VISIBLE (0) or GONE (8) on every call, including when the content view
        // is missing.
        if (host.statusGuard != null) {
            host.statusGuard.setVisibility(guardVisible ? 0 : 8);
        }

        // The original insets object is passed on unless the top value changed, in which case a
        // copy with the new top and the other sides unchanged is used.
        return ViewCompat.onApplyWindowInsets(v, originalTop != top
                ? insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), top, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom())
                : insets);
    }

    @Override
    public boolean onMenuItemClick(MenuBuilder menu, MenuItem item) {
        ((NavigationView) this.target).getClass();
        // Returning false reports the click as not handled, after the null check on the
        // NavigationView target.
        return false;
    }

    public void postMessage(int level, CharSequence text) {
        Reference reference = (WeakReference) this.target;
        // The icon is set only while the holder is still reachable, not disposed and attached;
        // otherwise the message is dropped.
        if (reference.get() != null && !((StateHolder6) reference.get()).disposed && ((StateHolder6) reference.get()).attached) {
            ((StateHolder6) reference.get()).setIcon(new IndexedText(level, text));
        }
    }

    public void postLog(LogEntry entry) {
        Reference reference = (WeakReference) this.target;
        if (reference.get() != null && ((StateHolder6) reference.get()).attached) {
            int level = entry.level;
            // A level of -1 is resolved from the holder's flags: if any of the low 15 bits is set
            // and ConfigFactory.isFlagSet is false, the level becomes 2; e.g. flags 0x0001 give 2,
            // flags 0x8000 stay -1.
            if (level == -1) {
                int flags = ((StateHolder6) reference.get()).flags;
                int resolvedLevel = (flags & 0x7FFF) != 0 && !ConfigFactory.isFlagSet(flags) ? 2 : -1;
                LogSource source = entry.source;
                entry = new LogEntry(source, resolvedLevel);
            }

            StateHolder6 holder = (StateHolder6) reference.get();
            // The live data is created on the first logged entry and reused for later ones.
            if (holder.mainLiveData == null) {
                holder.mainLiveData = new MainThreadLiveData();
            }

            StateHolder6.postValueSafely(holder.mainLiveData, entry);
        }
    }

    /**
     * Builds the provider that obtainViewModel later reads from target; every argument is checked
     * for null first.
     */
    public DelegatingAdapter(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras defaultCreationExtras) {
        NullChecks.checkParameter(store, "store");
        NullChecks.checkParameter(factory, "factory");
        NullChecks.checkParameter(defaultCreationExtras, "defaultCreationExtras");
        ViewModelProvider provider = new ViewModelProvider(store, factory, defaultCreationExtras);
        this.target = provider;
    }

    public DelegatingAdapter(StateHolder6 context) {
        // The holder is kept only through a weak reference, so this adapter does not keep it from
        // being garbage collected.
        WeakReference ref = new WeakReference(context);
        this.target = ref;
    }

    public DelegatingAdapter(int kind) {
        // Kind 25 gives the LongSparseArray that buildFrames expects, 28 the Stack that
        // addByteString expects, and any other value the LinkedHashMap that putAllValues expects.
        switch (kind) {
            case 25:
                this.target = new LongSparseArray();
                return;
            case 28:
                this.target = new Stack<>();
                return;
            default:
                this.target = new LinkedHashMap<>();
                return;
        }
    }

    /**
     * For each sample, builds a change that pairs the current values with the previous state of
     * the same pointer id, then updates the per-pointer state in target for the next call.
     */
    public FrameResult buildFrames(TextWriter timeline, Owner4 scope) {
        ArrayList events = (ArrayList) timeline.events;
        int size = events.size();
        LongSparseArray changes = new LongSparseArray(size);
        int count = events.size();
        for (int i = 0; i < count; i++) {
            PointerEventSample sample = (PointerEventSample) events.get(i);
            long id = sample.id;
            LongSparseArray previousStates = (LongSparseArray) this.target;
            ColorCacheEntry previous = (ColorCacheEntry) previousStates.get(id);
            long previousUptime;
            boolean previousPressed;
            long previousPosition;
            // A pointer seen for the first time reports its current uptime and position as the
            // previous ones and not pressed before.
            if (previous == null) {
                previousUptime = sample.uptime;
                previousPosition = sample.position;
                previousPressed = false;
            } else {
                // A stored offset is converted through the scope before use as the previous
                // position.
                previousPosition = scope.mapTimestamp(previous.offset);
                previousUptime = previous.uptime;
                previousPressed = previous.pressed;
            }

            ArrayList historical = sample.historical;
            long scrollDelta = sample.scrollDelta;
            long originalEventPosition = sample.originalEventPosition;
            long sampleId = sample.id;
            long uptime = sample.uptime;
            long position = sample.position;
            boolean down = sample.down;
            float pressure = sample.pressure;
            int type = sample.type;
            // Changes are keyed by pointer id, so two samples with the same id in one timeline
            // keep only the later change, and that later one sees the state stored by the earlier
            // sample.
            changes.put(sampleId, new ColorResult(sampleId, uptime, position, down, pressure, previousUptime, previousPosition, previousPressed, type, historical, scrollDelta, originalEventPosition));

            long stateId = sample.id;
            boolean isDown = sample.down;
            // State is kept only while the pointer is down; a release removes it, so the next
            // press starts as a first sighting.
            if (isDown) {
                previousStates.put(stateId, new ColorCacheEntry(sample.uptime, sample.positionOnScreen, isDown));
            } else {
                previousStates.remove(stateId);
            }
        }

        return new FrameResult(changes, timeline);
    }

    /**
     * Copies every entry into the LinkedHashMap target; a later call with the same key replaces
     * the value but keeps the key's first insertion position.
     */
    public void putAllValues(HashMap values) {
        NullChecks.checkParameter(values, "values");
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            NullChecks.checkParameter(key, "key");
            Map data = (LinkedHashMap) this.target;
            // Null values are stored as null without a type check.
            if (value != null) {
                Class valueClass = value.getClass();
                KClass type = Reflection.getOrCreateKotlinClass(valueClass);
                // The value's runtime class is compared against primitives, String and arrays of
                // boxed types and String; a match is stored unchanged.
                boolean supported = type.equals(Reflection.getOrCreateKotlinClass(boolean.class))
                        || type.equals(Reflection.getOrCreateKotlinClass(byte.class))
                        || type.equals(Reflection.getOrCreateKotlinClass(int.class))
                        || type.equals(Reflection.getOrCreateKotlinClass(long.class))
                        || type.equals(Reflection.getOrCreateKotlinClass(float.class))
                        || type.equals(Reflection.getOrCreateKotlinClass(double.class))
                        || type.equals(Reflection.getOrCreateKotlinClass(String.class))
                        || type.equals(Reflection.getOrCreateKotlinClass(Boolean[].class))
                        || type.equals(Reflection.getOrCreateKotlinClass(Byte[].class))
                        || type.equals(Reflection.getOrCreateKotlinClass(Integer[].class))
                        || type.equals(Reflection.getOrCreateKotlinClass(Long[].class))
                        || type.equals(Reflection.getOrCreateKotlinClass(Float[].class))
                        || type.equals(Reflection.getOrCreateKotlinClass(Double[].class))
                        || type.equals(Reflection.getOrCreateKotlinClass(String[].class));
                // Primitive arrays are copied into new boxed arrays, e.g. int[]{1, 2} becomes
                // Integer[]{1, 2}.
                if (!supported) {
                    // Primitive arrays are stored as their boxed counterparts.
                    Object[] converted;
                    if (type.equals(Reflection.getOrCreateKotlinClass(boolean[].class))) {
                        boolean[] source = (boolean[]) value;
                        int length = source.length;
                        Boolean[] array = new Boolean[length];
                        converted = array;
                        for (int i = 0; i < length; i++) {
                            array[i] = source[i];
                        }
                    } else if (type.equals(Reflection.getOrCreateKotlinClass(byte[].class))) {
                        byte[] source = (byte[]) value;
                        int length = source.length;
                        Byte[] array = new Byte[length];
                        converted = array;
                        for (int i = 0; i < length; i++) {
                            array[i] = source[i];
                        }
                    } else if (type.equals(Reflection.getOrCreateKotlinClass(int[].class))) {
                        int[] source = (int[]) value;
                        int length = source.length;
                        Integer[] array = new Integer[length];
                        converted = array;
                        for (int i = 0; i < length; i++) {
                            array[i] = source[i];
                        }
                    } else if (type.equals(Reflection.getOrCreateKotlinClass(long[].class))) {
                        long[] source = (long[]) value;
                        int length = source.length;
                        Long[] array = new Long[length];
                        converted = array;
                        for (int i = 0; i < length; i++) {
                            array[i] = source[i];
                        }
                    } else if (type.equals(Reflection.getOrCreateKotlinClass(float[].class))) {
                        float[] source = (float[]) value;
                        int length = source.length;
                        Float[] array = new Float[length];
                        converted = array;
                        for (int i = 0; i < length; i++) {
                            array[i] = source[i];
                        }
                    } else {
                        if (!type.equals(Reflection.getOrCreateKotlinClass(double[].class))) {
                            // Any other type throws; entries already handled earlier in this call
                            // stay in the map, so a failure leaves a partial update.
                            throw new IllegalArgumentException("Key " + key + " has invalid type " + type);
                        }
                        double[] source = (double[]) value;
                        int length = source.length;
                        Double[] array = new Double[length];
                        converted = array;
                        for (int i = 0; i < length; i++) {
                            array[i] = source[i];
                        }
                    }
                    value = converted;
                }
            }
            data.put(key, value);
        }
    }

    @Override
    public void onSuccess(ResultHolder call, TaggedValue response) {
        // A response whose state reports success completes the future with its value; any other
        // response completes it exceptionally with an HttpException2 wrapping that response.
        boolean successful = response.state.isSuccess();
        CompletableFuture future = (CompletableFuture) this.target;
        if (successful) {
            future.complete(response.value);
            return;
        }
        future.completeExceptionally(new HttpException2(response));
    }

    @Override
    public void onFailure(ResultHolder call, Throwable t) {
        ((CompletableFuture) this.target).completeExceptionally(t);
    }

    @Override
    public void accept(Object error) {
        // Logs the full stack trace, then clears the loading flag so the view model stops showing
        // progress; a non-Throwable argument fails at the cast.
        AppLogger.logError(Log.getStackTraceString(((Throwable) error)));
        ((AppCategoryViewModel) this.target).isLoading.set(false);
    }

    @Override
    public void lock() {
        ((ReentrantLock) target).lock();
    }

    @Override
    public void unlock() {
        ((ReentrantLock) target).unlock();
    }

    /**
     * Leaves target null, so every method that reads from target fails until a value is assigned.
     */
    public DelegatingAdapter() {
    }
}
