/*
 * Carries the one Gson instance that the serialization context uses; it does nothing beyond
 * holding it.
 */
package app.ui.support;

import com.google.gson.Gson;

/**
 * A tree type adapter; its serialization context (WebViewCompatAdapter.toJsonTree) serializes
 * with gsonProvider.
 */
public final class ProfileTypeAdapter {
    public final Gson gsonProvider;

    public ProfileTypeAdapter(Gson gsonProvider) {
        this.gsonProvider = gsonProvider;
    }
}
