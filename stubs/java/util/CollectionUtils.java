// Stand-in for the collection helpers the code imports as util.CollectionUtils (from a utility library not
// served by Maven Central). Only the members the code calls are here.
package util;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** True for a null or empty collection. */
    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Hands every element to the consumer, in iteration order. A null collection is skipped. The
     * elements are copied first, so a consumer may change the collection it walks.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> void consumeRemaining(Collection<T> collection, Consumer consumer) {
        if (collection == null) {
            return;
        }
        for (T t : new ArrayList<>(collection)) {
            consumer.accept(t);
        }
    }
}
