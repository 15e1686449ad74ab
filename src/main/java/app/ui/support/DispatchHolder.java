/*
 * Wraps one object in value and lets kind decide which of several roles it plays: a named
 * constant, a ContentInfo.Builder, a loader of privacy records or field profiles, a key-input
 * bridge over a StartGuard, or a plain holder for a flag, set, collator, state flow or context.
 * Each interface method casts value to the type it expects, so a method works only on a holder
 * built for its role; a mismatch throws ClassCastException. Besides the int constructor, only
 * loadItems and toString switch on kind.
 */
package app.ui.support;


import androidx.core.view.ContentInfoCompat;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.compose.ui.node.LayoutNode;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.ContentInfo;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.widget.NestedScrollView;

import com.google.common.collect.Lists;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.profile.handle.IInput;
import github.tornaco.android.thanos.core.secure.PrivacyManager;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;


import util.CollectionUtils;

// One holder for several roles; "kind" selects the behaviour and "value" holds the wrapped object.
public final class DispatchHolder implements ContentBuilder, PackageSetClickListener, IInput {
    public final int kind;
    /**
     * Public and not final, so it can be replaced after construction; every cast below reads it as
     * it stands at call time.
     */
    public Object value;
    /**
     * Kind 1 holders whose toString returns the name string, so they print as VERTICAL and
     * HORIZONTAL.
     */
    public static final DispatchHolder ORIENTATION_VERTICAL = new DispatchHolder("VERTICAL", 1);
    public static final DispatchHolder ORIENTATION_HORIZONTAL = new DispatchHolder("HORIZONTAL", 1);

    public DispatchHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The value depends on the kind. 15 wraps UnknownVersion.NONE, 20 and 24 leave it null, 25 is
     * an empty HashSet. Any other kind gets a Chinese-locale Collator (kind 16, compose's
     * DepthSortedSet set, is kept in notes/library-cases).
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                this.value = StateFlowKt.MutableStateFlow(UnknownVersion.NONE);
                return;
            // kind 16: library-internal, out of the build (notes/library-cases)
            case 20:
                this.value = null;
                return;
            // Kind 24 leaves value at the field default, null, the same result as kind 20.
            case 24:
                return;
            case 25:
                this.value = new HashSet();
                return;
            default:
                this.value = Collator.getInstance(Locale.CHINESE);
                return;
        }
    }

    @Override
    public final ContentInfoCompat build() {
        // Needs value to be a platform ContentInfo.Builder, as the ClipData constructor sets up;
        // the built ContentInfo is then wrapped for the compat API.
        return ContentInfoCompat.toContentInfoCompat(((ContentInfo.Builder) this.value).build());
    }

    public DispatchHolder(boolean z) {
        this.kind = 7;
        this.value = new AtomicBoolean(z);
    }

    public DispatchHolder(Context context) {
        this.kind = 17;
        // Keeps the application context rather than the one passed in, so an activity given here
        // is not held.
        this.value = context.getApplicationContext();
    }

    public DispatchHolder(ClipData data, int source) {
        this.kind = 14;
        this.value = new ContentInfo.Builder(data, source);
    }

    public static DispatchHolder obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        // Builds a non-hierarchical CollectionInfo with the given row and column counts and
        // selection mode, held as kind 2.
        return new DispatchHolder(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode), 2);
    }

    @Override
    public final void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) this.value).setExtras(bundle);
    }

    @Override
    public final void setLinkUri(Uri uri) {
        ((ContentInfo.Builder) this.value).setLinkUri(uri);
    }

    @Override
    public final void setFlags(int flags) {
        ((ContentInfo.Builder) this.value).setFlags(flags);
    }

    @Override
    public final List loadItems(Label2 request) throws RemoteException {
        switch (this.kind) {
            case 10: {
                // The value is the CheatRecordViewerActivity.
                ThanosManager manager = ThanosManager.from(((Context) this.value)
                        .getApplicationContext());
                // Copied into a new ArrayList so it can be sorted in place.
                ArrayList list = Lists.newArrayList(manager.getPrivacyManager().getPrivacyCheatRecords());
                Collections.sort(list, new ItemComparatorPool(1));
                ArrayList records = new ArrayList<>();
                // Each sorted record goes in turn to a collector that shares the manager and the
                // records list returned below.
                CollectionUtils.consumeRemaining(list, new CheatRecordCollector(this, manager, records));
                return records;
            }
            default: {
                // The value is the FieldsTemplateListActivity.
                ThanosManager manager = ThanosManager.from(((Context) this.value)
                        .getApplicationContext());
                ArrayList list;
                // Without the service installed, the result is an empty list and no privacy calls
                // are made.
                if (!manager.isServiceInstalled()) {
                    list = Lists.newArrayList();
                } else {
                    PrivacyManager privacyManager = manager.getPrivacyManager();
                    List allFieldsProfiles = privacyManager.getAllFieldsProfiles();
                    list = new ArrayList<>();
                    CollectionUtils.consumeRemaining(allFieldsProfiles, new ConsumerAction(this, privacyManager, list));
                    // Sorted after collection, so the order depends only on the comparator, not on
                    // the order the profiles came back in.
                    Collections.sort(list, new ItemComparatorPool(7));
                }
                return list;
            }
        }
    }

    // method getType(): built nowhere, out of the build (notes/unbuilt-cases)

    // method getDescription(Context, AppItemModel): built nowhere, out of the build (notes/unbuilt-cases)

    @Override
    public final int getLastKey() {
        // The key methods need value to be a StartGuard and work through its keyTracker; lastKey
        // and lastKeyTime are read with get, so each call sees the current value.
        return ((StartGuard) this.value).keyTracker.lastKey.get();
    }

    @Override
    public final long getLastKeyTime() {
        return ((StartGuard) this.value).keyTracker.lastKeyTime.get();
    }

    @Override
    public final boolean injectKey(int keyCode) {
        return ((StartGuard) this.value).keyTracker.injectKey(keyCode);
    }

    // method onQueryTextChange: built nowhere, out of the build (notes/unbuilt-cases)

    // method onQueryTextSubmit: built nowhere, out of the build (notes/unbuilt-cases)

    // method getComparator(Context): built nowhere, out of the build (notes/unbuilt-cases)

    // method run(): built nowhere, out of the build (notes/unbuilt-cases)

    @Override
    public final String toString() {
        // Kind 1 returns the wrapped string; kinds without a case fall back to Object's default
        // class-and-hash form.
        switch (this.kind) {
            case 1:
                return (String) this.value;
            case 16:
                return ((ComparatorTreeSet) this.value).toString();
            default:
                return super.toString();
        }
    }
}
