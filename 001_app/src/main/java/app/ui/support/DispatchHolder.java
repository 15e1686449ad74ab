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

import com.absinthe.rulesbundle.RuleDatabase_Impl;
import com.google.common.collect.Lists;

import github.tornaco.android.thanos.common.BaseAppListFilterActivity;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.profile.handle.IInput;
import github.tornaco.android.thanos.core.secure.PrivacyManager;
import github.tornaco.android.thanox.module.activity.trampoline.ActivityTrampolineActivity;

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
public final class DispatchHolder implements ContentBuilder, KeyTracker, ListHolder, SettingsProvider, PackageSetClickListener, Runnable, GenericTypeProvider, QueryListener, ComparatorProvider, ChainedBuilder, IInput, ProgressIndicator {
    /**
     * The kind chooses which role this holder plays, and each method casts value to the type that
     * kind stored. Calling a method meant for another kind throws ClassCastException.
     */
    public final int kind;
    public Object value;
    /**
     * Both orientation constants use kind 1, so toString returns the wrapped name, "VERTICAL" or
     * "HORIZONTAL".
     */
    public static final DispatchHolder ORIENTATION_VERTICAL = new DispatchHolder("VERTICAL", 1);
    public static final DispatchHolder ORIENTATION_HORIZONTAL = new DispatchHolder("HORIZONTAL", 1);

    public DispatchHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * This is valid only when value holds an EmptyFunctionDescriptor.
     */
    @Override
    public final ParameterContext buildParameterContext() {
        return (EmptyFunctionDescriptor) this.value;
    }

    /**
     * The value depends on the kind. 15 wraps UnknownVersion.NONE, 20 and 24 leave it null, 25 is
     * an empty HashSet. Any other kind gets a Chinese-locale Collator (kind 16, compose's
     * DepthSortedSet set, is kept in notes/library-cases).
     */
    public DispatchHolder(int i) {
        this.kind = i;
        switch (i) {
            case 15:
                this.value = StateFlowKt.MutableStateFlow(UnknownVersion.NONE);
                return;
            // kind 16: library-internal, out of the build (notes/library-cases)
            case 20:
                this.value = null;
                return;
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

    /**
     * This only works for kind 14, whose value is the platform ContentInfo.Builder.
     */
    @Override
    public final ContentInfoCompat build() {
        return ContentInfoCompat.toContentInfoCompat(((ContentInfo.Builder) this.value).build());
    }

    /**
     * The link runs both ways. The output's writer points back at this holder, so writeGroup hands
     * the schema a writer that leads here again.
     */
    public DispatchHolder(CodedOutput output) {
        this.kind = 11;
        NullChecks.checkNotNull(output, "output");
        this.value = output;
        output.writer = this;
    }

    public DispatchHolder(RuleDatabase_Impl database) {
        this.kind = 0;
        this.value = database;
        new EntityAdapter(database, 2);
        new SharedStatement(database, 0);
    }

    public DispatchHolder(boolean z) {
        this.kind = 7;
        this.value = new AtomicBoolean(z);
    }

    /**
     * It keeps the application context rather than the given one, so the holder does not keep an
     * activity alive.
     */
    public DispatchHolder(Context context) {
        this.kind = 17;
        this.value = context.getApplicationContext();
    }

    public DispatchHolder(ClipData data, int source) {
        this.kind = 14;
        this.value = new ContentInfo.Builder(data, source);
    }

    /**
     * The collection is never reported as hierarchical, and the selection mode is passed through
     * unchanged.
     */
    public static DispatchHolder obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        return new DispatchHolder(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode), 2);
    }

    @Override
    public final ChainedBuilder hideForSignatureClash() {
        return this;
    }

    /**
     * Like the other ChainedBuilder setters, it only rejects null and then returns this; nothing
     * is recorded.
     */
    @Override
    public final ChainedBuilder setName(DeclarationName name) {
        CoreChecks.checkNotNullParameter(name, "name");
        return this;
    }

    @Override
    public final ChainedBuilder setVisibility(DeclarationVisibility visibility) {
        CoreChecks.checkNotNullParameter(visibility, "visibility");
        return this;
    }

    @Override
    public final ChainedBuilder setValueParameters(List list) {
        return this;
    }

    @Override
    public final void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) this.value).setExtras(bundle);
    }

    @Override
    public final ChainedBuilder setOwner(DeclarationOwner owner) {
        CoreChecks.checkNotNullParameter(owner, "owner");
        return this;
    }

    @Override
    public final ChainedBuilder setModality(Modality modality) {
        return this;
    }

    @Override
    public final ChainedBuilder setReturnType(TypeRef type) {
        CoreChecks.checkNotNullParameter(type, "type");
        return this;
    }

    @Override
    public final ChainedBuilder setKind(int kind) {
        EnumChecks.checkNotNull(kind, "kind");
        return this;
    }

    /**
     * This sets up at most one worker thread on an unbounded queue, so submitted tasks run one at
     * a time. Core threads may time out, so the thread ends after 15 idle seconds and none is kept
     * alive.
     */
    @Override
    public final void start(ParagraphFactory callback) {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), namedThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new TaskRunner(this, callback, 6, threadPoolExecutor));
    }

    @Override
    public final void setLinkUri(Uri uri) {
        ((ContentInfo.Builder) this.value).setLinkUri(uri);
    }

    @Override
    public final ChainedBuilder preserveSourceElement() {
        return this;
    }

    @Override
    public final ChainedBuilder setDispatchReceiver(ReceiverParameter receiver) {
        return this;
    }

    @Override
    public final ChainedBuilder dropOriginalInContainingParts() {
        return this;
    }

    @Override
    public final void setFlags(int flags) {
        ((ContentInfo.Builder) this.value).setFlags(flags);
    }

    /**
     * The future is returned at once and completes through the handler when the job finishes.
     */
    @Override
    public final Object toFuture(CoroutineJob job) {
        JobFuture future = new JobFuture(job);
        job.invokeOnCompletion(new FutureCompletionHandler(future));
        return future;
    }

    /**
     * Kind 10 loads cheat records and sorts them before collecting. Every other kind loads fields
     * profiles, collects them and sorts the result afterwards.
     */
    @Override
    public final List loadItems(LoadRequest request) throws RemoteException {
        switch (this.kind) {
            case 10: {
                // CheatRecordViewerActivity stands only as a name; the value is that activity.
                ThanosManager manager = ThanosManager.from(((Context) this.value)
                        .getApplicationContext());
                ArrayList list = Lists.newArrayList(manager.getPrivacyManager().getPrivacyCheatRecords());
                Collections.sort(list, new ItemComparator(1));
                ArrayList records = new ArrayList<>();
                CollectionUtils.consumeRemaining(list, new CheatRecordCollector(this, manager, records));
                return records;
            }
            default: {
                // FieldsTemplateListActivity stands only as a name; the value is that activity.
                ThanosManager manager = ThanosManager.from(((Context) this.value)
                        .getApplicationContext());
                ArrayList list;
                // Without the service it returns an empty list and never touches the privacy
                // manager.
                if (!manager.isServiceInstalled()) {
                    list = Lists.newArrayList();
                } else {
                    PrivacyManager privacyManager = manager.getPrivacyManager();
                    List allFieldsProfiles = privacyManager.getAllFieldsProfiles();
                    list = new ArrayList<>();
                    CollectionUtils.consumeRemaining(allFieldsProfiles, new FieldsProfileCollector(this, privacyManager, list));
                    Collections.sort(list, new ItemComparator(7));
                }
                return list;
            }
        }
    }

    @Override
    public final ChainedBuilder hideForResolution() {
        return this;
    }

    @Override
    public final ChainedBuilder keepSignatureChange() {
        return this;
    }

    @Override
    public final void stopFling() {
        ((NestedScrollView) this.value).mScroller.abortAnimation();
    }

    @Override
    public final ChainedBuilder copyOverrides() {
        return this;
    }

    @Override
    public final ChainedBuilder setAdditionalAnnotations(AnnotationList additionalAnnotations) {
        CoreChecks.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
        return this;
    }

    /**
     * A zero velocity does nothing and returns false. Otherwise any running fling is aborted
     * first, and the velocity is truncated, so 1234.9 becomes 1234.
     */
    @Override
    public final boolean startFling(float velocity) {
        if (velocity == 0.0F) {
            return false;
        }
        stopFling();
        ((NestedScrollView) this.value).fling((int) velocity);
        return true;
    }

    @Override
    public final float getScaledScrollFactor() {
        // The sign is flipped relative to the view's vertical scroll factor.
        return -((NestedScrollView) this.value).getVerticalScrollFactorCompat();
    }

    /**
     * An unattached node only logs a warning; it is still added.
     */
    public final void addNode(LayoutNode layoutNode) {
        if (!layoutNode.isAttached()) {
            DebugLog.warn("DepthSortedSet.add called on an unattached node");
        }
        ((ComparatorTreeSet) this.value).add(layoutNode);
    }

    @Override
    public final ChainedBuilder keepOriginal() {
        return this;
    }

    @Override
    public final Type getType() {
        return (Type) this.value;
    }

    public final IndexedBase getState() {
        return (IndexedBase) ((MutableStateFlow) this.value).getValue();
    }

    /**
     * This only warns for an unattached node. It returns whether the set held the node.
     */
    public final boolean removeNode(LayoutNode layoutNode) {
        if (!layoutNode.isAttached()) {
            DebugLog.warn("DepthSortedSet.remove called on an unattached node");
        }
        return ((ComparatorTreeSet) this.value).remove(layoutNode);
    }

    /**
     * This is a lock-free update that re-reads the state and retries until compareAndSet succeeds,
     * so concurrent writers cannot overwrite each other unseen. A failure or NONE state is always
     * replaced. An IndexedValue2 is replaced only by a strictly higher slot: current 5 with new 5
     * is kept, and new 6 replaces it. A FailedResult5 is kept, and any other type throws.
     */
    public final void setState(IndexedBase indexedBase) {
        CoreChecks.checkNotNullParameter(indexedBase, "newState");
        MutableStateFlow flow;
        Object value;
        IndexedBase request;
        do {
            flow = (MutableStateFlow) this.value;
            value = flow.getValue();
            request = (IndexedBase) value;
            if (!(request instanceof DataStoreFailure) && !CoreChecks.areEqual(request, UnknownVersion.NONE)) {
                if (!(request instanceof IndexedValue2)) {
                    if (!(request instanceof FailedResult5)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // keep the current state
                    continue;
                }
                // only a newer slot replaces the current state
                if (indexedBase.slot <= request.slot) {
                    // Inside do-while, continue goes straight to the condition with request still
                    // equal to the current value. The CAS writes the same value back and retries
                    // only if the state changed meanwhile.
                    continue;
                }
            }
            request = indexedBase;
        } while (!flow.compareAndSet(value, request));
    }

    /**
     * The message body sits between two tags with the same field number, 3 before and 4 after.
     * Nested writes go through output.writer, which is this holder.
     */
    public final void writeGroup(int fieldNumber, Object object, MessageSchema schema) throws IOException {
        MessageValue message = (MessageValue) object;
        CodedOutput output = (CodedOutput) this.value;
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(fieldNumber, 4);
    }

    /**
     * After the null checks it always returns null.
     */
    @Override
    public final String getDescription(Context context, AppItemModel model) {
        CoreChecks.checkNotNullParameter(context, "context");
        CoreChecks.checkNotNullParameter(model, "model");
        return null;
    }

    @Override
    public final int getLastKey() {
        return ((StartGuard) this.value).keyTracker.lastKey.get();
    }

    @Override
    public final long getLastKeyTime() {
        return ((StartGuard) this.value).keyTracker.lastKeyTime.get();
    }

    @Override
    public final boolean injectKey(int i) {
        return ((StartGuard) this.value).keyTracker.injectKey(i);
    }

    /**
     * This is true only for exactly one keyframe that is itself static; an empty list gives false.
     */
    @Override
    public final boolean isStatic() {
        ArrayList list = (ArrayList) this.value;
        return list.size() == 1 && ((AnimationKeyframe) list.get(0)).isStatic();
    }

    @Override
    public final List getKeyframes() {
        return (ArrayList) this.value;
    }

    /**
     * Only the first keyframe decides the animation type. An empty list throws
     * IndexOutOfBoundsException.
     */
    @Override
    public final KeyframeAnimation createAnimation() {
        ArrayList list = (ArrayList) this.value;
        if (((AnimationKeyframe) list.get(0)).isStatic()) {
            return new ValueKeyframeAnimation(1, list);
        }
        return new PointKeyframeAnimation(list);
    }

    /**
     * Kind 3 drives the trampoline search, and every other kind drives the app list. The query is
     * stored before the refresh or reload, so the new run sees it.
     */
    @Override
    public final void onQueryTextChange(String str) {
        switch (this.kind) {
            case 3:
                github.tornaco.android.thanox.module.activity.trampoline.TrampolineState trampolineState = ((ActivityTrampolineActivity) this.value).trampolineState;
                trampolineState.query.set(str);
                trampolineState.results.clear();
                trampolineState.refresh();
                break;
            default:
                AppCategoryViewModel appCategoryViewModel = ((BaseAppListFilterActivity) this.value).viewModel;
                appCategoryViewModel.searchQuery.set(str);
                appCategoryViewModel.disposables.clear();
                appCategoryViewModel.loadApps(true);
                break;
        }
    }

    /**
     * This does the same as a text change, so typing and submitting both rerun the search.
     */
    @Override
    public final void onQueryTextSubmit(String str) {
        switch (this.kind) {
            case 3:
                github.tornaco.android.thanox.module.activity.trampoline.TrampolineState trampolineState = ((ActivityTrampolineActivity) this.value).trampolineState;
                trampolineState.query.set(str);
                trampolineState.results.clear();
                trampolineState.refresh();
                break;
            default:
                AppCategoryViewModel appCategoryViewModel = ((BaseAppListFilterActivity) this.value).viewModel;
                appCategoryViewModel.searchQuery.set(str);
                appCategoryViewModel.disposables.clear();
                appCategoryViewModel.loadApps(true);
                break;
        }
    }

    /**
     * The context is only null-checked; the comparator does not use it.
     */
    @Override
    public final Comparator getComparator(Context context) {
        CoreChecks.checkNotNullParameter(context, "context");
        SortKeySelector keySelector = new SortKeySelector(22);
        return new LabelComparator(keySelector, this);
    }

    @Override
    public final void run() {
        ((AppCategoryViewModel) this.value).isLoading.set(false);
    }

    /**
     * Kind 1 returns the wrapped string and kind 16 the set's text. Other kinds fall back to the
     * default.
     */
    @Override
    public final String toString() {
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
