/*
 * Loads an app list into an observable list for data binding, with a loading flag that keeps a
 * second call from starting another load. loadApps builds a reactive chain: it takes a source,
 * maps items, subscribes on a background scheduler, wraps the chain with error handlers, and adds
 * each emitted item to apps. The subscription handle is kept in disposables, which onCleared
 * drains when the view model is cleared.
 */
package app.ui.support;


import androidx.compose.foundation.layout.BoxKt;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import github.tornaco.android.thanos.core.util.Rxs;
import github.tornaco.android.thanos.core.util.function.Function;

import java.util.ArrayList;

import util.CollectionUtils;

public class AppListViewModel2 extends BaseAppViewModel {
    /**
     * Set to true when a load starts; loadApps does nothing while it is true.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);

    public final ArrayList disposables = new ArrayList();
    public final ObservableArrayList apps = new ObservableArrayList();

    public AppListViewModel2(Application application) {
        super(application);
    }

    @Override
    public final void onCleared() {
        // Passes every subscription handle still in disposables to a RemainingConsumer, so nothing
        // subscribed by loadApps outlives the view model.
        CollectionUtils.consumeRemaining(this.disposables, new RemainingConsumer(10));
    }

    public Function createErrorHandler() {
        return new ErrorHandler(this);
    }

    public final void loadApps() {
        ObservableBoolean ob;
        ArrayList list;
        ErrorHandler loader;
        SubscribeOnSource source;
        ItemMapper mapper;
        ChunkForwarder t;
        ErrorHandler handler;
        SharedActions actions;
        BaseProvider provider;
        ObservableArrayList target;
        ob = this.loading;
        // A call made while loading is already true returns without building a new chain.
        if (!ob.get()) {
            ob.set(true);
            list = this.disposables;
            loader = new ErrorHandler(this);
            source = new SubscribeOnSource(loader, 0);
            mapper = new ItemMapper(16);
            t = new ObserverFlowCollector(source, mapper).map(ConfigHolder4.lazyThird).subscribeOn(SchedulerHolder.getScheduler());
            handler = new ErrorHandler(this);
            actions = BoxKt.defaultScheduler;
            provider = new RetryingProvider(t, handler, actions);
            target = this.apps;
            // The handle returned by subscribe is kept so onCleared can release it. Items are
            // added to apps through ListAddingConsumer, and errors are logged through
            // Rxs.ON_ERROR_LOGGING.
            list.add(provider.subscribe(new ListAddingConsumer(target, 0), Rxs.ON_ERROR_LOGGING, new ErrorHandler(this)));
        }
    }
}
