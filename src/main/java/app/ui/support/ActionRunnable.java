/*
 * Runs one of two deferred actions, chosen by the integer type, whenever invoke is called. Type 0
 * removes a component from the app lock whitelist and refreshes the view model. Any other type
 * builds a service from a factory and its parameters.
 */
package app.ui.support;


import kotlin.collections.CollectionsKt;
import android.content.ComponentName;

import github.tornaco.android.thanos.core.app.ThanosManager;

/**
 * The meaning of first and second depends on type, and each case casts them to the classes it
 * expects.
 */
public final class ActionRunnable implements Provider2 {
    public final int type;
    public final Object first;
    public final Object second;

    public ActionRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            // Here first must be a PackageViewModel and second a ComponentName.
            case 0:
                PackageViewModel packageViewModel = (PackageViewModel) this.first;
                // Calling getClass on a null view model throws here, before any manager call is
                // made.
                packageViewModel.getClass();
                ((ThanosManager) packageViewModel.lazyItems.getValue()).getActivityStackSupervisor().removeAppLockWhiteListComponents(CollectionsKt.listOf((ComponentName) this.second));
                // Refreshes only after the removal call returns, so the reloaded state already
                // lacks the component.
                packageViewModel.refresh();
                return Unit.INSTANCE;
            // Every type other than 0 lands here: first must be a ComponentHolder whose pair holds
            // a ServiceFactory and its ServiceParams, and second is the NamespaceStack.
            default:
                ComponentHolder componentHolder = (ComponentHolder) this.first;
                DependencyPair dependencyPair = componentHolder.pair;
                ServiceCreator serviceCreator = ((ServiceFactory) dependencyPair.first).creator;
                ServiceParams serviceParams = (ServiceParams) dependencyPair.second;
                NamespaceStack namespaceStack = (NamespaceStack) this.second;
                return serviceCreator.create(namespaceStack, serviceParams);
        }
    }
}
