package app.ui.support;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.infinite.InfiniteZManager;
import github.tornaco.android.thanos.core.util.Rxs;

import java.util.ArrayList;
import java.util.Objects;

public abstract class InfiniteZViewModel extends BaseAppViewModel {

    /**
     * Guards loadApps() against starting a second load while one is in progress.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ArrayList disposables = new ArrayList<>();
    public final ObservableArrayList items = new ObservableArrayList<>();

    public InfiniteZViewModel(Application application) {
        super(application);
    }

    @Override
    public final void onCleared() {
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
        InfiniteZAppsLoader loader = new InfiniteZAppsLoader(this);
        CallableObservable source = new CallableObservable(loader, 0);
        SwitchFunction firstFunction = new SwitchFunction(5);
        MappedObservable mapped = new MappedObservable(source, firstFunction, 2);
        SwitchFunction secondFunction = new SwitchFunction(16);
        // Work runs on a background scheduler, results are delivered on the main thread.
        ObservableStage stage = new OperatorObservable(mapped, secondFunction)
                .subscribeOn(RxSchedulers.BACKGROUND)
                .observeOn(MainThreadSchedulers.mainThread());
        InfiniteZAppsLoader subscribeLoader = new InfiniteZAppsLoader(this);
        RxAction action = RxHelpers.DEFAULT_ACTION;
        ObservableBase observable = new SubscribeHookObservable(stage, subscribeLoader, action);
        ObservableArrayList target = items;
        // A null target list throws here, before any subscription is made.
        Objects.requireNonNull(target);
        //noinspection unchecked
        subscriptions.add(observable.subscribe(new CollectionAdder(target, 1), Rxs.ON_ERROR_LOGGING, new InfiniteZAppsLoader(this)));
    }
}
