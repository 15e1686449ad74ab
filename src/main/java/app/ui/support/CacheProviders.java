/*
 * Builds four store providers from one context and dispatcher and keeps them as fields. Three are
 * VariantStoreProvider instances that differ only by variant number, and the fourth is a
 * NetworkStateSink held as networkStore. Every provider is built before any field is assigned.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class CacheProviders {

    public final Context context;
    public final StoreProvider firstStore;
    public final VariantStoreProvider secondStore;
    public final StoreProvider networkStore;
    public final StoreProvider thirdStore;

    public CacheProviders(Context context, MainDispatcher mainDispatcher) {
        // Every store receives the application context. Only the context field keeps the context
        // passed in.
        Context appContext = context.getApplicationContext();
        // A null application context throws here, before any provider is created.
        Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
        // Variants 0, 1 and 2 become firstStore, secondStore and thirdStore. All stores share one
        // dispatcher.
        VariantStoreProvider firstProvider = new VariantStoreProvider(appContext, mainDispatcher, 0);

        Context appContext2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext2, "context.applicationContext");
        VariantStoreProvider secondProvider = new VariantStoreProvider(appContext2, mainDispatcher, 1);

        Context appContext3 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext3, "context.applicationContext");
        String tag = NetworkStateSinkConstants.TAG;
        // Unlike the variant stores, this one takes no variant number, only the context and
        // dispatcher.
        NetworkStateSink networkProvider = new NetworkStateSink(appContext3,
                mainDispatcher);

        Context appContext4 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext4, "context.applicationContext");
        VariantStoreProvider thirdProvider = new VariantStoreProvider(appContext4, mainDispatcher, 2);

        // Fields are set only after all four constructors return, so an exception from any of them
        // leaves none assigned.
        this.context = context;
        this.firstStore = firstProvider;
        this.secondStore = secondProvider;
        this.networkStore = networkProvider;
        this.thirdStore = thirdProvider;
    }
}
