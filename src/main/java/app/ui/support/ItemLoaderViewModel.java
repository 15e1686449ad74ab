/*
 * View model that loads items in the background into an observable list. An isLoading flag stops
 * overlapping loads, and each subscription is kept so onCleared can release them.
 */
package app.ui.support;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import github.tornaco.android.thanos.core.util.Rxs;

import java.util.ArrayList;
import java.util.Objects;

import util.CollectionUtils;

public class ItemLoaderViewModel extends BaseAppViewModel {
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final java.util.ArrayList subscriptions;
    public final ObservableArrayList items;

    public ItemLoaderViewModel(Application application) {
        super(application);
        subscriptions = new java.util.ArrayList();
        items = new ObservableArrayList();
    }

    @Override
    public final void onCleared() {
        // When the view model is cleared, hands the stored subscriptions to consumeRemaining with
        // a SubscriptionConsumer.
        CollectionUtils.consumeRemaining(subscriptions, new SubscriptionConsumer(10));
    }

    public final void loadItems() {
        ObservableBoolean observableBoolean = isLoading;
        // A load that is already in flight makes this call a no-op. This method sets isLoading to
        // true and never resets it.
        if (observableBoolean.get()) {
            return;
        }
        observableBoolean.set(true);
        java.util.ArrayList arrayList = subscriptions;
        SharedActions scheduler = MathUtils.DEFAULT_SCHEDULER;
        // The source is wrapped with a RetryFunction, given the lazyThird scheduler configuration
        // and subscribed on the ConfigHolder scheduler, then combined with the default scheduler.
        BaseProvider provider = new LoaderProvider(
                new ChunkForwarder(new SubscribeOnSource(new AppOpsLoader(this), 0), new RetryFunction(16)).withConfig(SchedulerConfig.lazyThird).subscribeOn(ConfigHolder.getScheduler()),
                new AppOpsLoader(this), scheduler);
        ObservableArrayList observableArrayList = items;
        Objects.requireNonNull(observableArrayList);
        // Each emitted item is appended to items through ListAddingConsumer and errors are logged;
        // the returned handle is stored so onCleared can reach it.
        arrayList.add(provider.subscribe(new ListAddingConsumer(observableArrayList, 0), Rxs.ON_ERROR_LOGGING, new AppOpsLoader(this)));
    }
}
