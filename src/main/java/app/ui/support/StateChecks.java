package app.ui.support;

/**
 * Decides from a request's cache policy whether it may be dispatched.
 */
public abstract class StateChecks {
   public static final ImageOptions checker = new ImageOptions();

    public static final boolean canDispatch(ImageRequest request) {
        // Ordinal 0 gives false and ordinal 1 gives true. Ordinal 2 gives true only when the
        // target holds no value and the source is a BitmapCacheFactory, and any other ordinal
        // throws.
        int i = request.cachePolicy.ordinal();

        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalOperationException();
                }
                return request.target.value == null && request.source instanceof BitmapCacheFactory;
            }
            return true;
        } else {
            return false;
        }
    }
}
