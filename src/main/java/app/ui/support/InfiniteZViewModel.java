package app.ui.support;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.infinite.InfiniteZManager;
import github.tornaco.android.thanos.core.util.Rxs;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InfiniteZViewModel extends BaseAppViewModel {

    /**
     * Guards loadApps() against starting a second load while one is in progress.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ArrayList<Disposable> disposables = new ArrayList<>();
    public final ObservableArrayList items = new ObservableArrayList<>();

    public InfiniteZViewModel(Application application) {
        super(application);
    }

    @Override
    public final void onCleared() {
        // A load still running is stopped, so it adds nothing to a cleared model's list.
        for (Disposable subscription : disposables) {
            subscription.dispose();
        }
        //noinspection unchecked
        disposables.clear();
    }

    public InfiniteZManager getInfiniteZManager() {
        return ThanosManager.from(getApplication()).getInfiniteZ();
    }

    /**
     * Returns at once if a load is already running. Each successful call adds one subscription to
     * the disposables list.
     */
    public final void loadApps() {
        ObservableBoolean loadingFlag = loading;
        if (loadingFlag.get()) {
            return;
        }
        loadingFlag.set(true);
        ArrayList subscriptions = disposables;
        Single<List<AppItem2>> source = Single.create(new InfiniteZAppsLoader(this));
        // The loaded list is emitted one app at a time. The merged code applied one more function
        // (kind 5 of a merged lambda class) to the list first; that class stands nowhere and its
        // role cannot be worked out, so the list goes on as loaded.
        Observable<AppItem2> mapped = source.flattenAsObservable(list -> list);
        // Work runs on a background scheduler, results are delivered on the main thread.
        Observable<AppItem2> stage = mapped
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        InfiniteZAppsLoader subscribeLoader = new InfiniteZAppsLoader(this);
        Observable<AppItem2> observable = stage.doOnSubscribe(subscribeLoader)
                .doOnError(e -> loadingFlag.set(false));
        ObservableArrayList target = items;
        // A null target list throws here, before any subscription is made.
        Objects.requireNonNull(target);
        //noinspection unchecked
        subscriptions.add(observable.subscribe(target::add, Rxs.ON_ERROR_LOGGING, new InfiniteZAppsLoader(this)));
    }
}
