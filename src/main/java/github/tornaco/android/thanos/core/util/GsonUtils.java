/*
 * Holds one Gson instance with default settings for all JSON conversion in core and app.
 */
package github.tornaco.android.thanos.core.util;

import com.google.gson.Gson;

/**
 * The one Gson instance the core classes and the app share.
 */
public final class GsonUtils {
    public static final Gson GSON = new Gson();

    private GsonUtils() {
    }
}
