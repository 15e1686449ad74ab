package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;
import java.util.List;

/**
 * One adapter for three observer styles; kind decides what source and next hold and how onChange
 * dispatches.
 */
public final class LifecycleAdapter implements Dispatcher3 {
    public final int kind;
    public final Object source;
    public final Object next;

    /**
     * Kind 2 is a reflective observer; next holds its per-class callback info, built by createInfo
     * when the cache has none.
     */
    public LifecycleAdapter(LifecycleObserver lifecycleObserver) {
        this.kind = 2;
        this.source = lifecycleObserver;
        ObserverInfoCache cache = ObserverInfoCache.INSTANCE;
        Class<?> cls = lifecycleObserver.getClass();
        ObserverCallbackInfo cachedInfo = (ObserverCallbackInfo) cache.callbackMap.get(cls);
        this.next = cachedInfo == null ? cache.createInfo(cls, null) : cachedInfo;
    }

    /**
     * Kind 0 wraps a callback interface; next is an optional Dispatcher3 and may be null.
     */
    public LifecycleAdapter(LifecycleCallbacks observer, Dispatcher3 dispatcher) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(observer, "defaultLifecycleObserver");
        this.source = observer;
        this.next = dispatcher;
    }

    /**
     * Kind 1 runs a one-shot action at the first ON_START.
     */
    public LifecycleAdapter(Lifecycle2 lifecycle, StartAction action) {
        this.kind = 1;
        this.source = lifecycle;
        this.next = action;
    }

    @Override
    public final void onChange(LifecycleOwner owner, EventContext event) {
        switch (kind) {
            case 0: {
                // Ordinal 3 only null-checks the observer; no callback is called for it.
                int ordinal = event.ordinal();
                LifecycleCallbacks defaultLifecycleObserver = (LifecycleCallbacks) source;
                switch (ordinal) {
                    case 0:
                        defaultLifecycleObserver.onCreate(owner);
                        break;
                    case 1:
                        defaultLifecycleObserver.onStart(owner);
                        break;
                    case 2:
                        defaultLifecycleObserver.onResume(owner);
                        break;
                    case 3: {
                        defaultLifecycleObserver.getClass();
                        break;
                    }
                    case 4:
                        defaultLifecycleObserver.onStop(owner);
                        break;
                    case 5:
                        defaultLifecycleObserver.onDestroy(owner);
                        break;
                    // ON_ANY only selects listeners and is never a real event, so receiving it
                    // throws.
                    case 6:
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                    default:
                        throw new IllegalOperationException();
                }
                // The chained dispatcher is called after the observer's own callback, never before
                // it.
                Dispatcher3 dispatcher3 = (Dispatcher3) next;
                if (dispatcher3 != null) {
                    dispatcher3.onChange(owner, event);
                    return;
                }
                return;
            }
            case 1:
                // Unregisters before running the action, so it fires at most once; every other
                // event is ignored.
                if (event == EventContext.ON_START) {
                    ((Lifecycle2) source).removeObserver(this);
                    ((StartAction) next).run();
                    return;
                }
                return;
            default: {
                ObserverCallbackInfo callbackInfo = (ObserverCallbackInfo) next;
                HashMap hashMap = callbackInfo.eventToHandlers;
                // Handlers for the exact event run before those registered for ON_ANY.
                ObserverCallbackInfo.invokeHandlers((List) hashMap.get(event), owner, event, (LifecycleObserver) source);
                ObserverCallbackInfo.invokeHandlers((List) hashMap.get(EventContext.ON_ANY), owner, event, (LifecycleObserver) source);
                return;
            }
        }
    }
}
