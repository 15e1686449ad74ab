/*
 * Caches an initializer's result behind a soft reference and recomputes it after the collector
 * clears that reference. A null result is stored as NULL_VALUE so that it is cached too.
 */
package app.ui.support;

import java.lang.ref.SoftReference;

public final class LazySoftValue implements Provider2 {

    // Cached in place of a null result so that null is remembered too
    public static final AndroidCompat NULL_VALUE = new AndroidCompat(21);

    public final Provider2 initializer;

    public volatile SoftReference value;

    /**
     * A null initializer throws IllegalArgumentException. A non-null initialValue seeds the cache,
     * so the first invoke need not run the initializer.
     */
    public LazySoftValue(CachedValue initialValue, Provider2 initializer) {
        if (initializer == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal.<init> must not be null");
        }
        this.value = null;
        this.initializer = initializer;
        if (initialValue != null) {
            this.value = new SoftReference(initialValue);
        }
    }

    @Override
    public final Object invoke() {
        SoftReference softReference = this.value;
        AndroidCompat androidCompat = NULL_VALUE;
        if (softReference != null) {
            Object obj = softReference.get();
            if (obj != null) {
                return obj == androidCompat ? null : obj;
            }
        }
        // invoke is not synchronized, so racing calls may each run the initializer, and the last
        // write wins.
        Object computed = this.initializer.invoke();
        this.value = new SoftReference(computed != null ? computed : androidCompat);
        return computed;
    }
}
