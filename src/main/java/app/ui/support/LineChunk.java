package app.ui.support;


import androidx.appcompat.app.AlertController;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.collection.IntList;
import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.widget.StateSet;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.Xml;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.constraintlayout.widget.R;

import coil.memory.MemoryCache$Key;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * data and code mean different things depending on the constructor: StateSet map and default
 * state, alert params and theme, long[] and its size, bitmap map and put counter, list and cursor.
 * Each method casts data to the type its constructor set, and a mismatch throws
 * ClassCastException.
 */
public class LineChunk implements ViewPredicate {
    public Object data;
    public int code;

    public LineChunk() {
    }

    public LineChunk(Object data, int code) {
        this.data = data;
        this.code = code;
    }

    public LineChunk(int i, Object obj) {
        this.code = i;
        this.data = obj;
    }

    /**
     * Reads StateSet XML. code starts at -1 and becomes the defaultState resource id when one is
     * given. data maps State ids to their parsed entries.
     */
    public LineChunk(Context context, XmlResourceParser xmlParser) {
        this.code = -1;
        this.data = new SparseArray();
        new SparseArray();

        TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(xmlParser), R.styleable.StateSet);

        // StateSet
        int indexCount = array.getIndexCount();
        for (int index = 0; index < indexCount; ++index) {
            int attr = array.getIndex(index);
            if (attr == R.styleable.StateSet_defaultState) {
                this.code = array.getResourceId(attr, this.code);
            }
        }
        // The array is recycled once the default state is read and must not be touched after this.
        array.recycle();

        try {
            StateSet stateSet = null;
            // Parsing starts at the parser's current event. An END_TAG named StateSet returns
            // early and leaves the parser on that tag.
            for (int eventType = xmlParser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xmlParser.next()) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT: {
                        xmlParser.getName();
                        break;
                    }
                    case XmlPullParser.END_TAG: {
                        if ("StateSet".equals(xmlParser.getName())) {
                            return;
                        }
                        break;
                    }
                    case XmlPullParser.START_TAG: {
                        int c = -1;

                        switch (xmlParser.getName()) {
                            case "LayoutDescription":
                                c = 0;
                                break;
                            case "StateSet":
                                c = 1;
                                break;
                            case "State":
                                c = 2;
                                break;
                            case "Variant":
                                c = 3;
                                break;
                        }
                        switch (c) {
                            case 1:
                                // StateSet
                                continue;
                            case 2: {
                                // Each State becomes the target for the Variant tags that follow
                                // it. A repeated id replaces the earlier entry.
                                stateSet = new StateSet(context, xmlParser);
                                ((SparseArray) this.data).put(stateSet.id, stateSet);
                                break;
                            }
                            case 3: {
                                Variant variant = new Variant(context, xmlParser);
                                // A Variant that appears before any State is parsed and then
                                // dropped.
                                if (stateSet != null) {
                                    stateSet.variants.add(variant);
                                }
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        } catch (XmlPullParserException p) {
            // Parse errors are printed and swallowed, and any states already read stay in data.
            p.printStackTrace();
        }
        catch (IOException p) {
            p.printStackTrace();
        }
    }

    public LineChunk(EmptyMarker marker) {
        this.data = CharMatcherNone.INSTANCE;
        this.code = Integer.MAX_VALUE;
    }

    /**
     * Uses the default dialog theme resolved for this context.
     */
    public LineChunk(Context context) {
        this(context, DialogController.resolveDialogTheme(context, 0));
    }

    public LineChunk(Context context, int themeResId) {
        // The params context uses the resolved theme. code keeps the unresolved themeResId, which
        // createDialog passes to DialogController.
        this.data = new AlertParams(new ContextThemeWrapper(context, DialogController.resolveDialogTheme(context, themeResId)));
        this.code = themeResId;
    }

    /**
     * i selects the form. 7 gives code 255 and no data. 10 gives an empty LinkedHashMap with code
     * 0, which is what putBitmap expects. 15 gives an empty LinkedList with code 0. Anything else
     * gives a one-element list holding null, with code 1.
     */
    public LineChunk(int i, boolean z) {
        switch (i) {
            case 7: {
                this.code = 255;
                this.data = null;
                return;
            }
            case 10: {
                this.data = new LinkedHashMap();
                return;
            }
            case 15: {
                this.code = 0;
                this.data = new LinkedList();
                return;
            }
            default: {
                this.code = 1;
                this.data = Collections.singletonList(null);
                return;
            }
        }
    }

    /**
     * Both branches leave code at 0 for a new object, so hasNextItem starts at the first element.
     */
    public LineChunk(int i, ArrayList arrayList) {
        switch (i) {
            case 11: {
                this.data = arrayList;
                return;
            }
            default: {
                this.code = 0;
                this.data = arrayList;
                return;
            }
        }
    }

    /**
     * data is a long[] used as a set, and code is its live size. Adding a value already present
     * does nothing.
     */
    public void addLong(long j) {
        if (!containsLong(j)) {
            int size = this.code;
            long[] jArr = (long[]) this.data;
            if (size >= jArr.length) {
                // Grows to the larger of size+1 and double the length. A full array of 4 grows to
                // 8, and an empty array grows to 1.
                long[] copyOf = Arrays.copyOf(jArr, Math.max(size + 1, jArr.length * 2));
                Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
                this.data = copyOf;
                jArr = copyOf;
            }
            jArr[size] = j;
            if (size >= this.code) {
                size++;
                this.code = size;
            }
        }
    }

    public boolean containsLong(long j) {
        // Only the first code slots count. Slots past that may hold stale values.
        for (int i = 0; i < this.code; i++) {
            if (((long[]) this.data)[i] == j) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the first match by shifting later entries left, which keeps the order. The old last
     * slot keeps its value but falls outside code.
     */
    public void removeLong(long j) {
        int i = this.code;
        for (int i2 = 0; i2 < i; i2++) {
            if (j == ((long[]) this.data)[i2]) {
                int i3 = this.code - 1;
                while (i2 < i3) {
                    ((long[]) this.data)[i2] = ((long[]) this.data)[i2 + 1];
                    ++i2;
                }
                this.code--;
                return;
            }
        }
    }

    /**
     * Pads with -1 so that set stays in range. With size 2 and index 4, three -1s fill positions 2
     * to 4, then position 4 is overwritten.
     */
    public void putValue(int index, int value) {
        IntList intList = (IntList) this.data;
        int i = intList.size;
        if (index >= i) {
            int i2 = index - i;
            while (i2 >= 0) {
                intList.append(-1);
                i2--;
            }
        }
        intList.set(index, value);
        // code tracks one more than the largest value stored, not the largest index.
        if (this.code < value + 1) {
            this.code = value + 1;
        }
    }

    public boolean hasNextItem() {
        // code is a cursor into the list.
        return this.code < ((ArrayList) this.data).size();
    }

    @Override
    public boolean matches(View view) {
        ((BottomSheetBehavior) this.data).Oooo0(this.code);
        return true;
    }

    /**
     * Synchronized because the map and the put counter change together. Within each key, entries
     * stay ordered by level, highest first.
     */
    public synchronized void putBitmap(MemoryCache$Key key, Bitmap bitmap, Map map, int level) {
        LinkedHashMap bitmaps = (LinkedHashMap) this.data;
        Object obj2 = bitmaps.get(key);
        if (obj2 == null) {
            obj2 = new ArrayList();
            bitmaps.put(key, obj2);
        }
        ArrayList list = (ArrayList) obj2;
        int identityHashCode = System.identityHashCode(bitmap);
        BitmapEntry bitmapEntry = new BitmapEntry(identityHashCode, new WeakReference(bitmap), map, level);
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            BitmapEntry bitmapEntry2 = (BitmapEntry) list.get(i2);
            // The new entry goes before the first entry whose level is not above its own.
            if (level >= bitmapEntry2.level) {
                // If that slot already holds this same bitmap object, it is replaced in place
                // instead of inserted. The identity hash is compared before the weak reference is
                // read.
                if (bitmapEntry2.identity == identityHashCode && bitmapEntry2.reference.get() == bitmap) {
                    list.set(i2, bitmapEntry);
                } else {
                    list.add(i2, bitmapEntry);
                }
                // Every put raises code. When the count before this put has reached 10, stale
                // entries are swept and the count resets, so the 11th put since a sweep triggers
                // one.
                if (this.code++ >= 10) {
                    removeStaleEntries();
                    return;
                }
                return;
            }
        }
        list.add(bitmapEntry);
        int i3 = this.code++;
        if (i3 >= 10) {
            removeStaleEntries();
        }
    }

    /**
     * Drops entries whose bitmaps have been collected, and drops keys that are left with none.
     * Also resets the put counter.
     */
    public void removeStaleEntries() {
        this.code = 0;
        for (Iterator it = ((LinkedHashMap) this.data).values().iterator(); it.hasNext(); ) {
            ArrayList bitmapEntries = (ArrayList) it.next();
            // A list with zero or one entry is removed when that entry is missing or its bitmap is
            // gone.
            if (bitmapEntries.size() <= 1) {
                BitmapEntry bitmapEntry = (BitmapEntry) CollectionUtils2.lastOrNull(bitmapEntries);
                Bitmap bitmap = null;
                if (bitmapEntry != null) {
                    Reference reference = bitmapEntry.reference;
                    if (reference != null) {
                        bitmap = (Bitmap) reference.get();
                    }
                }
                if (bitmap == null) {
                    it.remove();
                }
            } else {
                int size = bitmapEntries.size();
                int removed = 0;
                for (int i2 = 0; i2 < size; i2++) {
                    // Subtracting the removals made so far keeps each original entry checked once.
                    // After one removal, original index 3 sits at 2.
                    int i3 = i2 - removed;
                    if (((BitmapEntry) bitmapEntries.get(i3)).reference.get() == null) {
                        bitmapEntries.remove(i3);
                        removed++;
                    }
                }
                if (bitmapEntries.isEmpty()) {
                    it.remove();
                }
            }
        }
    }

    public boolean hasTarget() {
        return ((DrawContext) this.data) != null;
    }

    public LineChunk setNegativeButton(int i, DialogInterface.OnClickListener onClickListener) {
        AlertParams params = (AlertParams) this.data;
        params.negativeButtonText = params.context.getText(i);
        params.negativeButtonListener = onClickListener;
        return this;
    }

    public LineChunk setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        AlertParams params = (AlertParams) this.data;
        params.positiveButtonText = params.context.getText(textId);
        params.positiveButtonListener = listener;
        return this;
    }

    public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        AlertParams alertParams = (AlertParams) this.data;
        alertParams.positiveButtonText = text;
        alertParams.positiveButtonListener = listener;
    }

    /**
     * Single-choice makes createDialog use the single-choice layout and choice mode 1.
     */
    public void setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        AlertParams params = (AlertParams) this.data;
        params.items = items;
        params.onClickListener = listener;
        params.checkedItem = checkedItem;
        params.isSingleChoice = true;
    }

    public DialogController show() {
        DialogController dialog = createDialog();
        dialog.show();
        return dialog;
    }

    /**
     * Copies params into a new controller. A custom view takes the place of the title and icon.
     * Message, buttons and list are applied either way.
     */
    public DialogController createDialog() {
        AlertParams params = (AlertParams) this.data;
        DialogController dialog = new DialogController(params.context, this.code);
        View view = params.customView;
        AlertController controller = dialog.controller;
        if (view != null) {
            controller.customView = view;
        } else {
            CharSequence charSequence = params.title;
            if (charSequence != null) {
                controller.title = charSequence;
                TextView textView = controller.titleView;
                // When the view does not exist yet, only the stored title is set.
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = params.icon;
            if (drawable != null) {
                controller.icon = drawable;
                ImageView imageView = controller.iconView;
                if (imageView != null) {
                    // 0 is View.VISIBLE.
                    imageView.setVisibility(0);
                    controller.iconView.setImageDrawable(drawable);
                }
            }
        }
        CharSequence charSequence2 = params.message;
        if (charSequence2 != null) {
            controller.message = charSequence2;
            TextView textView2 = controller.messageView;
            if (textView2 != null) {
                textView2.setText(charSequence2);
            }
        }
        CharSequence charSequence3 = params.positiveButtonText;
        if (charSequence3 != null) {
            // -1, -2 and -3 are DialogInterface's BUTTON_POSITIVE, BUTTON_NEGATIVE and
            // BUTTON_NEUTRAL.
            controller.setButton(-1, charSequence3, params.positiveButtonListener);
        }
        CharSequence charSequence4 = params.negativeButtonText;
        if (charSequence4 != null) {
            controller.setButton(-2, charSequence4, params.negativeButtonListener);
        }
        CharSequence charSequence5 = params.neutralButtonText;
        if (charSequence5 != null) {
            controller.setButton(-3, charSequence5, params.neutralButtonListener);
        }
        if (params.items != null || params.adapter != null) {
            int i = controller.listLayout;
            AlertController$RecycleListView recycleListView = (AlertController$RecycleListView) params.inflater.inflate(i, null);
            boolean z = params.isMultiChoice;
            ContextThemeWrapper contextThemeWrapper = params.context;
            // A multi-choice list always builds its adapter from items and ignores params.adapter.
            // Otherwise a supplied adapter is used ahead of items.
            if (z) {
                ListAdapter simpleCursorAdapter = new CheckedArrayAdapter(params, contextThemeWrapper, controller.multiChoiceLayout, params.items, recycleListView);
                controller.adapter = simpleCursorAdapter;
            } else {
                ListAdapter dropDownListTest;
                int i2 = params.isSingleChoice ? controller.singleChoiceLayout : controller.simpleListLayout;
                ListAdapter ListAdapter = params.adapter;
                if (ListAdapter != null) {
                    controller.adapter = ListAdapter;
                } else {
                    dropDownListTest = new StableIdArrayAdapter(contextThemeWrapper, i2, android.R.id.text1, params.items);
                    controller.adapter = dropDownListTest;
                }
            }
            controller.checkedItem = params.checkedItem;
            // onClickListener takes precedence, and only one item listener is installed.
            if (params.onClickListener != null) {
                recycleListView.setOnItemClickListener(new ClickListenerWrapper(params, controller));
            } else if (params.onItemClickListener != null) {
                recycleListView.setOnItemClickListener(new ItemClickListenerWrapper(params, recycleListView, controller));
            }
            // Modes 1 and 2 are ListView single and multiple choice. When both flags are set,
            // single choice applies.
            if (params.isSingleChoice) {
                recycleListView.setChoiceMode(1);
            } else if (params.isMultiChoice) {
                recycleListView.setChoiceMode(2);
            }
            controller.listView = recycleListView;
        }
        View view2 = params.embeddedView;
        // An embedded view is used ahead of a layout id. A layout id of 0 leaves the controller's
        // view settings as they were.
        if (view2 != null) {
            controller.embeddedView = view2;
            controller.viewLayoutResId = 0;
            controller.viewSpacingSpecified = false;
        } else {
            int resId = params.customViewLayoutRes;
            if (resId != 0) {
                controller.embeddedView = null;
                controller.viewLayoutResId = resId;
                controller.viewSpacingSpecified = false;
            }
        }
        dialog.setCancelable(params.cancelable);
        // A cancelable dialog also cancels on an outside touch. A dialog that is not cancelable
        // keeps the dialog's own setting.
        if (params.cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        // The cancel listener is always cleared. Only the dismiss listener and the key listener
        // come from params.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(params.onDismissListener);
        KeyEventListener keyEventListener = params.onKeyListener;
        if (keyEventListener != null) {
            dialog.setOnKeyListener(keyEventListener);
        }
        return dialog;
    }

    /**
     * Both dimensions given to matches are -1. With i = -1, the first stored set is used and the
     * result is -1 when no variant matches. Otherwise the set stored under i gives the first
     * matching variant's id, or defaultId when none matches. The result is -1 when no set is
     * found.
     */
    public int findMatchingState(int i) {
        int i2 = -1;
        float width = i2;
        SparseArray sparseArray = (SparseArray) this.data;
        if (-1 == i) {
            StateSet stateSet = i == -1 ? (StateSet) sparseArray.valueAt(0) : (StateSet) sparseArray.get(-1);
            if (stateSet != null) {
                int i3 = 0;
                while (true) {
                    ArrayList arrayList = stateSet.variants;
                    if (i3 >= arrayList.size()) {
                        i2 = -1;
                        break;
                    }
                    if (((Variant) arrayList.get(i3)).matches(width, width)) {
                        i2 = i3;
                        break;
                    }
                    i3++;
                }
                if (-1 == i2) {
                    return -1;
                }
                if (i2 == -1) {
                    return stateSet.defaultId;
                }
                return ((Variant) stateSet.variants.get(i2)).id;
            }
        } else {
            StateSet stateSet2 = (StateSet) sparseArray.get(i);
            if (stateSet2 != null) {
                for (int i4 = 0; i4 < stateSet2.variants.size(); i4++) {
                    if (((Variant) stateSet2.variants.get(i4)).matches(width, width)) {
                        i2 = i4;
                        break;
                    }
                }
                if (i2 == -1) {
                    return stateSet2.defaultId;
                }
                return ((Variant) stateSet2.variants.get(i2)).id;
            }
        }
        return -1;
    }
}
