/*
 * Holds the state a trampoline screen binds to and runs its loads and edits. refresh builds one
 * RxJava chain whose source, filter, subscribe hook and completion step are all TrampolineHandler
 * instances in mode 0, and matching replacements reach items one at a time on the main thread.
 * addReplacement and removeReplacement hand an ActionConsumer or a ConsumerAction to
 * ThanosManager.ifServiceInstalled. Every load's Disposable stays in disposables until onCleared
 * disposes them all.
 */
package github.tornaco.android.thanox.module.activity.trampoline;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.ComponentNameBrief;
import github.tornaco.android.thanos.core.util.Rxs;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import app.ui.support.ActionConsumer;
import app.ui.support.BaseAppViewModel;
import app.ui.support.ConsumerAction;
import app.ui.support.ReplacementInfo;
import app.ui.support.TrampolineHandler;

/**
 * The activity trampoline's component replacements (TrampolineHandler does the steps): items holds
 * the replacements that match the search query, loading is true while a load runs. Adding and
 * removing go to the service and load the list anew.
 */
public class TrampolineViewModel extends BaseAppViewModel {
    /**
     * Set before a load subscribes and reset on error, so a second refresh returns at once instead
     * of starting a parallel chain that would append the same entries to items again.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableArrayList<ReplacementInfo> items = new ObservableArrayList<>();
    public final ObservableField<String> query = new ObservableField<>("");
    /**
     * Kept until onCleared, which disposes each subscription and then empties the list.
     */
    public final ArrayList<Disposable> disposables = new ArrayList<>();

    public TrampolineViewModel(Application application) {
        super(application);
    }

    /** Loads the replacements off the main thread; a call while a load runs does nothing. */
    public void refresh() {
        if (loading.get()) {
            return;
        }
        loading.set(true);
        // The work runs on the io scheduler and results are delivered on the main thread, so
        // items, which a binding observes, changes only on the UI thread. flattenAsObservable
        // turns the loaded list into single entries, so items::add appends them one by one after
        // the filter passes each.
        disposables.add(Single.create(new TrampolineHandler(this, 0))
                .flattenAsObservable(list -> list)
                .filter(new TrampolineHandler(this, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new TrampolineHandler(this, 0))
                .doOnError(e -> loading.set(false))
                .subscribe(items::add, Rxs.ON_ERROR_LOGGING, new TrampolineHandler(this, 0)));
    }

    /** Sends the from component's starts to the to component (ActionConsumer's add kind). */
    public void addReplacement(ComponentNameBrief from, ComponentNameBrief to) {
        ThanosManager.from(getApplication()).ifServiceInstalled(new ActionConsumer(this, from, to, null, 8)::accept);
    }

    /** Drops the replacement (ConsumerAction's remove kind). */
    public void removeReplacement(ReplacementInfo info) {
        // ConsumerAction takes the components in a different order from ActionConsumer: from, then
        // kind 8, then to. Each one is rebuilt as a ComponentNameBrief from the package and class
        // names of the stored replacement.
        ThanosManager.from(getApplication()).ifServiceInstalled(new ConsumerAction(this,
                new ComponentNameBrief(info.replacement.from.getPackageName(), info.replacement.from.getClassName()), 8,
                new ComponentNameBrief(info.replacement.to.getPackageName(), info.replacement.to.getClassName()))::accept);
    }

    /** Puts the text on the clipboard and says so. */
    public void copy(String text) {
        new TrampolineHandler(this, 1).accept(text);
    }

    @Override
    protected void onCleared() {
        // Disposing stops a running load, so no entry is added to items after the model is
        // cleared.
        for (Disposable subscription : disposables) {
            subscription.dispose();
        }
        disposables.clear();
    }
}
