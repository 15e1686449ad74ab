/*
 * Routes a hook parameter to one of two ToastRegistry handlers chosen at construction: kind 0 goes
 * to the enqueue handler and any other kind to the cancel handler. Each instance therefore serves
 * only one hooked toast call, and the registry it holds is passed through on every call.
 */
package app.ui.support;

import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;
import github.tornaco.android.thanos.services.xposed.hooks.notification.ToastRegistry;

import java.util.function.Consumer;

public final class ToastHookConsumer implements Consumer {
    public final int kind;
    public final ToastRegistry registry;

    public ToastHookConsumer(ToastRegistry registry, int i) {
        this.kind = i;
        this.registry = registry;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ToastRegistry.hookEnqueueToast(this.registry, (ThanoxHookParam) obj);
                return;
            default:
                ToastRegistry.hookCancelToast(this.registry, (ThanoxHookParam) obj);
                return;
        }
    }
}
