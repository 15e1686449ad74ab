/*
 * Glide factory whose build ignores the MultiModelLoaderFactory it is given. It returns the loader
 * held for its context in a static cache shared by every instance, and its teardown does nothing.
 */
package app.ui.support;

import android.content.Context;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class ContextModelLoaderFactory implements ModelLoaderFactory {
    public static final InstanceCache loaderCache = new InstanceCache(1);
    public final        Context  context;

    public ContextModelLoaderFactory(Context context) {
        this.context = context;
    }

    @Override // com.bumptech.glide.load.model.ModelLoaderFactory
    public final ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
        return (ModelLoader) loaderCache.get(this.context);
    }

    @Override // com.bumptech.glide.load.model.ModelLoaderFactory
    public final void teardown() {
    }
}
