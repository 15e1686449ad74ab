/*
 * Each instance plays whichever role the RxJava chain gives it. All roles share the view model's
 * items, loading and query fields, so a filter instance reads query when each row is tested, not
 * when it is built. owner is read only by accept, so subscribe, test and run behave the same for
 * every owner value.
 */
package app.ui.support;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.component.ComponentReplacement;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanox.module.activity.trampoline.TrampolineViewModel;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One class implements the four steps of TrampolineViewModel's loads: the source (the component
 * replacements with their apps, sorted), the filter (the search query), accept and the completion
 * step (loading ends). The owner code changes only what accept() does: 1 copies a text to the
 * clipboard, 2 reports a result, any other value clears the list (the subscribe step).
 */
public final class TrampolineHandler
implements Consumer<Object>,
SingleOnSubscribe<ArrayList<ReplacementInfo>>,
Predicate<ReplacementInfo>,
Action {
    public final int owner;
    public final TrampolineViewModel viewModel;

    public TrampolineHandler(TrampolineViewModel viewModel, int owner) {
        this.owner = owner;
        this.viewModel = viewModel;
    }

    @Override
    public final void subscribe(SingleEmitter<ArrayList<ReplacementInfo>> callback) {
        BaseAppViewModel model = this.viewModel;
        ArrayList replacements = new ArrayList<>();
        // The list is filled through ServiceListConsumer, which receives it directly. Whatever
        // that consumer adds is what gets sorted and emitted.
        ThanosManager.from(model.getApplication()).ifServiceInstalled(new ServiceListConsumer(1, replacements));
        // Order is set by SortComparator(13), and sorting finishes before onSuccess, so
        // subscribers only ever see the sorted list.
        Collections.sort(replacements, new SortComparator(13));
        // An empty list is still emitted here, so the Single always succeeds once with some list.
        callback.onSuccess(replacements);
    }

    @Override
    public final void accept(Object object) {
        switch (this.owner) {
            case 1: {
                String content = (String) object;
                BaseAppViewModel model = this.viewModel;
                ClipboardManager clipboardManager = (ClipboardManager) model.getApplication().getSystemService("clipboard");
                // Without a clipboard service, nothing is copied, logged or shown.
                if (clipboardManager != null) {
                    AppLogger.logWarn("content: " + content);
                    // The clip carries the label trampoline and the plain text that was just
                    // logged at warn level.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("trampoline", content));
                    EffectHelper2.showSuccess(model.getApplication());
                }
                return;
            }
            case 2: {
                Boolean success = (Boolean) object;
                BaseAppViewModel model = this.viewModel;
                // A null Boolean would throw NullPointerException on unboxing here.
                if (success) {
                    EffectHelper2.showSuccess(model.getApplication());
                } else {
                    EffectHelper2.showFailure(model.getApplication());
                }
                return;
            }
            default: {
                // Empties the shared items list in place, so anything bound to that list sees it
                // cleared.
                this.viewModel.items.clear();
                return;
            }
        }
    }

    @Override
    public final void run() {
        // Only the shared loading flag is touched. Items and query stay as they are.
        this.viewModel.loading.set(false);
    }

    @Override
    public final boolean test(ReplacementInfo object) {
        ReplacementInfo replacementInfo = object;
        String query = this.viewModel.query.get();
        // A null or empty query keeps every row.
        if (TextUtils.isEmpty(query)) {
            return true;
        }
        // Single-character queries skip all three substring checks and can pass only through the
        // label test at the end. For example, query a is never tested against component or package
        // names.
        if (query.length() > 1) {
            ComponentReplacement replacement = replacementInfo.replacement;
            // Compares against the flattened form of the source component. String.contains is
            // case-sensitive, so the query's case must match.
            if (replacement != null && replacement.from.flattenToString().contains(query)) return true;
        }
        if (query.length() > 1) {
            ComponentReplacement replacement = replacementInfo.replacement;
            if (replacement != null && replacement.to.flattenToString().contains(query)) return true;
        }
        if (query.length() > 1) {
            AppInfo appInfo = replacementInfo.appInfo;
            if (appInfo != null && appInfo.getPkgName().contains(query)) return true;
        }
        // Once the substring checks miss, a row with no app info is dropped.
        AppInfo appInfo = replacementInfo.appInfo;
        if (appInfo == null) return false;
        // The label test applies to every query length, so a longer query can keep a row by
        // substring or by this label match.
        if (!PinyinMatcher.matchPinyin(query, appInfo.getAppLabel())) return false;
        return true;
    }
}
