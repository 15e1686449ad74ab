/*
 * Navigation-style entry that pairs an entryId, destination and arguments with a lifecycle.
 * Lifecycle, saved-state registry, default factory and view model store are all delegated to a
 * StateHolder built in the constructor. Equality and hashing combine id, destination, lifecycle,
 * registry and argument contents. View model stores come from a shared provider map keyed by id,
 * and may be fetched only once the entry is added and not destroyed.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ItemKey implements LifecycleHost, ViewModelStoreSource, ViewModelOwner, SavedStateOwner {
    public final ContextHolder contextHolder;
    public AbstractKeyedValue destination;
    public final String entryId;
    public final StateHolder stateHolder;
    public final Bundle savedState;
    public final ViewModelStoreHolder viewModelStoreHolder;
    public final Bundle arguments;
    public final LifecycleState state;
    public ItemKey(final ContextHolder contextHolder, final AbstractKeyedValue destination, final Bundle arguments, final LifecycleState state, final ViewModelStoreHolder viewModelStoreHolder, final String entryId, final Bundle savedState) {
        this.contextHolder = contextHolder;
        this.destination = destination;
        this.arguments = arguments;
        this.state = state;
        this.viewModelStoreHolder = viewModelStoreHolder;
        this.entryId = entryId;
        this.savedState = savedState;
        // Built from this after every other field is assigned. Every lifecycle and state accessor
        // below reads through this holder.
        this.stateHolder = new StateHolder(this);
        TransitionHelper.lazyInit(new IndexedLambda(this, 10));
    }

    /**
     * The cap must be stored before updateState runs, because that call recomputes the current
     * lifecycle state against maxLifecycle.
     */
    public final void updateState(final LifecycleState lifecycleState) {
        final StateHolder stateHolder = this.stateHolder;
        stateHolder.maxLifecycle = lifecycleState;
        stateHolder.updateState();
    }

    @Override
    public boolean equals(final Object o) {
        if (o != null && o instanceof ItemKey) {
            final ItemKey itemKey = (ItemKey)o;
            if (Intrinsics.areEqual(this.entryId, itemKey.entryId) && Intrinsics.areEqual(this.destination, itemKey.destination) && Intrinsics.areEqual(this.stateHolder.lifecycle, itemKey.stateHolder.lifecycle) && Intrinsics.areEqual(this.getSavedStateRegistry(), itemKey.getSavedStateRegistry())) {
                // Reached when the bundles differ by reference or one side is null. The contents
                // are then compared key by key.
                if (!Intrinsics.areEqual(this.arguments, itemKey.arguments)) {
                    // Differing bundles still match when every key of this bundle maps to an equal value
                    final Bundle arguments = this.arguments;
                    // A null bundle here does not match a non-null one on the other side.
                    if (arguments == null) {
                        return false;
                    }
                    final Set keySet = arguments.keySet();
                    if (keySet == null) {
                        return false;
                    }
                    final Iterable iterable = keySet;
                    // An empty key set skips the loop and falls through to true. Only this
                    // bundle's keys are checked, so {a=1} matches {a=1, b=2}, while {a=1, b=2}
                    // does not match {a=1}.
                    if (!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
                        final Iterator iterator = iterable.iterator();
                        final Bundle otherArguments = itemKey.arguments;
                        while (iterator.hasNext()) {
                            final Object next = iterator.next();
                            // A key missing from the other bundle, or a null other bundle,
                            // compares this value against null.
                            if (!Intrinsics.areEqual(arguments.get((String)next), otherArguments != null ? otherArguments.get((String)next) : null)) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Fills creation extras with this entry under both owner keys. Default arguments are added
     * when they are non-null, and the application is added when the context's application context
     * is an Application.
     */
    @Override
    public ViewModelExtras getDefaultViewModelCreationExtras() {
        final StateHolder stateHolder = this.stateHolder;
        stateHolder.getClass();
        final ViewModelExtras extras = new Extras(0);
        final MultiHandler key = AppActions.registryOwnerKey;
        final Map values = extras.values;
        final ItemKey entry = stateHolder.entry;
        values.put(key, entry);
        values.put(AppActions.storeOwnerKey, entry);
        final Bundle entryArguments = stateHolder.getArguments();
        if (entryArguments != null) {
            values.put(AppActions.defaultArgsKey, entryArguments);
        }
        final ContextHolder contextHolder = this.contextHolder;
        Application application = null;
        if (contextHolder != null) {
            final Context context = contextHolder.context;
            final Context applicationContext = context != null ? context.getApplicationContext() : null;
            if (applicationContext instanceof Application) {
                application = (Application)applicationContext;
            }
        }
        if (application != null) {
            values.put(ViewModelFactories.applicationKey, application);
        }
        return extras;
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return this.stateHolder.defaultFactory;
    }

    @Override
    public LifecycleSource getLifecycle() {
        return this.stateHolder.lifecycle;
    }

    @Override
    public StateRegistry getSavedStateRegistry() {
        return this.stateHolder.savedStateController.registry;
    }

    /**
     * Three guards run in order: the entry must be added, must not be DESTROYED, and must have a
     * store provider. Each failure throws IllegalStateException with its own message.
     */
    @Override
    public ModelStore getViewModelStore() {
        final StateHolder stateHolder = this.stateHolder;
        if (stateHolder.added) {
            if (stateHolder.lifecycle.currentState == LifecycleState.DESTROYED) {
                throw new IllegalStateException("You cannot access the NavBackStackEntry's ViewModels after the NavBackStackEntry is destroyed.");
            }
            final ViewModelStoreHolder storeProvider = stateHolder.viewModelStoreProvider;
            if (storeProvider != null) {
                final String backStackEntryId = stateHolder.id;
                Intrinsics.checkNotNullParameter(backStackEntryId, "backStackEntryId");
                final LinkedHashMap stores = storeProvider.stores;
                ModelStore store;
                // Creates the store on first access and keeps it in the provider's map. Later
                // calls with the same id therefore get the same store.
                if ((store = (ModelStore)stores.get(backStackEntryId)) == null) {
                    store = new ModelStore();
                    stores.put(backStackEntryId, store);
                }
                return store;
            }
            throw new IllegalStateException("You must call setViewModelStore() on your NavHostController before accessing the ViewModelStore of a navigation graph.");
        }
        throw new IllegalStateException("You cannot access the NavBackStackEntry's ViewModels until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
    }

    @Override
    public int hashCode() {
        // entryId and destination must be non-null. The hash is a base-31 polynomial over id,
        // destination, each argument value, lifecycle and registry. With no arguments it is
        // ((id*31+dest)*31+lifecycle)*31+registry.
        int hashCode = this.entryId.hashCode();
        final int hashCode2 = this.destination.hashCode();
        final Bundle arguments = this.arguments;
        int n = hashCode * 31 + hashCode2;
        if (arguments != null) {
            final Set<String> keySet = arguments.keySet();
            if (keySet != null) {
                for (final String next : keySet) {
                    final int n2 = n * 31;
                    final Object value = arguments.get(next);
                    // A null argument value contributes 0. The variable hashCode is reused here as
                    // a scratch value.
                    if (value != null) {
                        hashCode = value.hashCode();
                    }
                    else {
                        hashCode = 0;
                    }
                    n = n2 + hashCode;
                }
            }
        }
        return (n * 31 + this.stateHolder.lifecycle.hashCode()) * 31 + this.getSavedStateRegistry().hashCode();
    }

    @Override
    public String toString() {
        return this.stateHolder.toString();
    }
}
