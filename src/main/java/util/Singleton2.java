/*
 * Double-checked lazy holder. The volatile field lets readers outside the lock see a fully created
 * instance.
 */
package util;

/**
 * Lazily creates one instance from the key given to the first {@link #get} call and returns that
 * same instance afterwards; later keys are ignored.
 */
public abstract class Singleton2<K, T> {
    private volatile T instance;

    public abstract T create(K key);

    public final T get(K key) {
        T result = instance;
        if (result == null) {
            synchronized (this) {
                // Reading again under the lock stops two threads that both saw null from creating
                // twice. If create returns null, the next get calls create again.
                result = instance;
                if (result == null) {
                    result = create(key);
                    instance = result;
                }
            }
        }
        return result;
    }
}
