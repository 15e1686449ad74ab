/*
 * Shares window layout updates among listeners by grouping them per Context, with all three maps
 * guarded by lock. consumers maps each Context to one MulticastConsumer, contexts maps each
 * listener back to its Context, and activityRegistrations holds the ReflectiveCall returned when a
 * consumer was subscribed for an Activity. addListener joins an existing consumer or creates one,
 * and removeListener drops the listener and, once a consumer has no listeners, removes it and
 * invokes its stored registration.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

public class WindowLayoutAdapter implements WindowLayoutSource {
    public final WindowLayoutComponent component;
    public final ConsumerAdapter callbackFactory;
    public final ReentrantLock lock = new ReentrantLock();
    public final LinkedHashMap consumers = new LinkedHashMap();
    public final LinkedHashMap contexts = new LinkedHashMap();
    public final LinkedHashMap activityRegistrations = new LinkedHashMap();

    public WindowLayoutAdapter(WindowLayoutComponent component, ConsumerAdapter consumerAdapter) {
        this.component = component;
        this.callbackFactory = consumerAdapter;
    }

    @Override
    public void removeListener(ValueConsumer2 consumer) {
        Intrinsics.checkNotNullParameter(consumer, "callback");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            LinkedHashMap linkedHashMap = this.contexts;
            Context context = (Context) linkedHashMap.get(consumer);
            // A listener that was never added, or was already removed, returns here without
            // changes.
            if (context == null) {
                return;
            }
            LinkedHashMap linkedHashMap2 = this.consumers;
            MulticastConsumer multicastConsumer = (MulticastConsumer) linkedHashMap2.get(context);
            if (multicastConsumer == null) {
                return;
            }
            // The consumer's own globalLock guards its listener set and is taken inside the
            // adapter lock.
            ReentrantLock reentrantLock2 = multicastConsumer.globalLock;
            reentrantLock2.lock();
            Set listeners = multicastConsumer.registeredListeners;
            try {
                listeners.remove(consumer);
            } catch (Throwable th) {
                reentrantLock2.unlock();
                throw th;
            }
            reentrantLock2.unlock();
            this.contexts.remove(consumer);
            // The consumer is discarded only when this was its last listener; other listeners on
            // the same Context keep it alive.
            if (listeners.isEmpty()) {
                linkedHashMap2.remove(context);
                // Only Activity contexts have a stored registration; for others remove returns
                // null and nothing is invoked.
                ReflectiveCall registration = (ReflectiveCall) this.activityRegistrations.remove(multicastConsumer);
                if (registration != null) {
                    Object[] objArr = {registration.args};
                    registration.method.invoke(registration.receiver, objArr);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the reflective invoke are rethrown unchanged, and finally
            // still releases the lock.
            throw rethrow(thrown);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public void addListener(Context context, Executor executor, final ValueConsumer2 consumer) {
        Intrinsics.checkNotNullParameter(context, "context");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        // unit stays null when no consumer exists for this Context, which selects the creation
        // branch below.
        Unit unit = null;
        try {
            LinkedHashMap linkedHashMap = this.consumers;
            MulticastConsumer multicastConsumer = (MulticastConsumer) linkedHashMap.get(context);
            Map map = this.contexts;
            if (multicastConsumer != null) {
                multicastConsumer.addListener(consumer);
                map.put(consumer, context);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                final MulticastConsumer multicastConsumer2 = new MulticastConsumer(context);
                linkedHashMap.put(context, multicastConsumer2);
                map.put(consumer, context);
                multicastConsumer2.addListener(consumer);
                if (context instanceof Activity) {
                    ConsumerAdapter consumerAdapter = this.callbackFactory;
                    WindowLayoutComponent windowLayoutComponent = this.component;
                    // Subscribes multicastConsumer2.accept for WindowLayoutInfo on this Activity,
                    // so updates reach every listener added to that consumer.
                    ReflectiveCall registration = consumerAdapter.createSubscription(windowLayoutComponent, ReflectionFactoryHelper.INSTANCE.classReference(WindowLayoutInfo.class), (Activity) context,
                            new BoundMethodReference(1, 0, MulticastConsumer.class, multicastConsumer2, "accept",
                            "accept(Landroidx/window/extensions/layout/WindowLayoutInfo;)V"));
                    this.activityRegistrations.put(multicastConsumer2, registration);
                } else {
                    // Non-Activity contexts get no subscription; their listeners receive one
                    // layout with an empty feature list right away.
                    multicastConsumer2.accept(new WindowLayoutInfo(Collections3.EMPTY_LIST));
                }
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is; the RuntimeException
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
