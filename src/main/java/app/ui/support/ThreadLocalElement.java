/*
 * Coroutine context element that puts its value into a ThreadLocal. restoreThreadLocalValue swaps
 * the value in and returns the previous one, and setThreadLocalValue puts a saved value back.
 * Context lookups match only its ThreadLocalKey, which is built from the ThreadLocal itself.
 */
package app.ui.support;


import kotlin.coroutines.CoroutineContext;
public final class ThreadLocalElement implements ContextElement {
    public final ProfileRepository value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalElement(ProfileRepository profileRepository, ThreadLocal threadLocal) {
        this.value = profileRepository;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        // Removing its own key leaves an empty context; removing any other key leaves this element
        // unchanged.
        if (this.key.equals(key)) {
            return EmptyContext.INSTANCE;
        }
        return this;
    }

    public final void setThreadLocalValue(Object oldState) {
        this.threadLocal.set(oldState);
    }

    public final Object restoreThreadLocalValue(CoroutineContext context) {
        ThreadLocal threadLocal = this.threadLocal;
        // The previous value is returned so it can later be passed to setThreadLocalValue to undo
        // the swap.
        Object obj = threadLocal.get();
        threadLocal.set(this.value);
        return obj;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ChannelFactory.plus(this, context);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        if (this.key.equals(key)) {
            return this;
        }
        return null;
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        // This is a single element, so folding applies the operation exactly once, to the initial
        // value and this element.
        return operation.invoke(obj, this);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')';
    }
}
