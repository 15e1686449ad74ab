/*
 * Bridges Glide request callbacks to a producer scope. Failures go to the sink function. A
 * successful load is wrapped together with where the image came from, delivered into the scope,
 * and then the scope is closed.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ProducerImageListener implements RequestListener {

    public final ProducerContext producerScope;

    public final FunctionAdapter sink;

    public ProducerImageListener(ProducerContext producerScope, FunctionAdapter sink) {
        Intrinsics.checkNotNullParameter(producerScope, "producerScope");
        this.producerScope = producerScope;
        this.sink = sink;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean z) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.sink.invoke(glideException);
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean z) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        ImageDataSource source;
        // Local data and both disk caches count as DISK, remote as NETWORK and the memory cache as
        // MEMORY. Any other source throws.
        switch (dataSource) {
            case LOCAL:
                source = ImageDataSource.DISK;
                break;
            case REMOTE:
                source = ImageDataSource.NETWORK;
                break;
            case DATA_DISK_CACHE:
                source = ImageDataSource.DISK;
                break;
            case RESOURCE_DISK_CACHE:
                source = ImageDataSource.DISK;
                break;
            case MEMORY_CACHE:
                source = ImageDataSource.MEMORY;
                break;
            default:
                throw new IllegalOperationException();
        }
        Success2 success2 = new Success2(resource, source);
        ProducerContext producerScope = this.producerScope;
        // The value is delivered before close. The scope must be a DarkThemeState at runtime or
        // the cast fails.
        ComposeUtils.resolveLazyValue(producerScope, success2);
        ((DarkThemeState) producerScope).close(null);
        return true;
    }
}
