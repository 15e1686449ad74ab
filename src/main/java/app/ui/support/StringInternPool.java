package app.ui.support;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared, bounded cache of interned strings. A miss on a full cache empties it before adding the
 * new entry.
 */
public final class StringInternPool extends ConcurrentHashMap<String, String> {

        private static final long serialVersionUID = 1L;
        public static final StringInternPool shared = new StringInternPool();

        static final int CACHE_MAX_KEEP = 180;
        private final Object lock = new Object();

        public StringInternPool() {
            // Initial capacity 180, load factor 0.8, concurrency level 4.
            super(CACHE_MAX_KEEP, 0.8f, 4);
        }

        /**
         * name must not be null, because ConcurrentHashMap rejects null keys.
         */
        public final String intern(String name) {
            // Fast path: cache hit
            String cached = get(name);
            if (cached != null) return cached;

            // Slow path: clear the whole cache once it is full
            if (size() >= CACHE_MAX_KEEP) {
                synchronized (lock) {
                    // Double-check after acquiring lock
                    if (size() >= CACHE_MAX_KEEP) {
                        // The bound is approximate: puts from other threads are not taken under
                        // this lock.
                        clear();
                    }
                }
            }

            // Intern using the JVM global string table.
            String interned = name.intern();
            put(interned, interned);
            return interned;
        }
    }
