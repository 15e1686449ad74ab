/*
 * Starts a Glide load into an image target and suspends until the producer scope is closed. The
 * target first gets the producer as its pending result. The request type then selects drawable,
 * bitmap or GIF decoding. Each branch loads the same model, applies the same options, and adds the
 * producer listener before the caller's listener. A size override is applied only when both packed
 * dimensions are positive.
 */
package app.ui.support

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener

@Suppress("UNCHECKED_CAST")
suspend inline fun GlideRequestCoroutine(
    producerScope: DualSourceContract,
    target: ImageTarget,
    requestManager: RequestManager,
    glideRequestType: GlideRequestType,
    recomposeKey: StateHolder2,
    builderHolder: StateHolder2,
    requestListenerHolder: StateHolder2,
    imageOptions: ImageOptions
) {
    target.pendingResult = producerScope
    val listener = ProducerImageListener(producerScope, IndexedTargetLambda(target, 24))

    var builder: RequestBuilder<Any> = when (glideRequestType) {
        GlideRequestType.DRAWABLE ->
            (requestManager.asDrawable() as RequestBuilder<Any>)
                .load(recomposeKey.value)
                .apply(builderHolder.value as BaseRequestOptions<*>)
                .addListener(listener)
                .addListener(requestListenerHolder.value as RequestListener<Any>)

        GlideRequestType.BITMAP ->
            (requestManager.asBitmap() as RequestBuilder<Any>)
                .load(recomposeKey.value)
                .apply(builderHolder.value as BaseRequestOptions<*>)
                .addListener(listener)
                .addListener(requestListenerHolder.value as RequestListener<Any>)

        GlideRequestType.GIF ->
            (requestManager.asGif() as RequestBuilder<Any>)
                .load(recomposeKey.value)
                .apply(builderHolder.value as BaseRequestOptions<*>)
                .addListener(listener)
                .addListener(requestListenerHolder.value as RequestListener<Any>)
    }

    // Width is packed in the high 32 bits, height in the low 32 bits
    val size = imageOptions.size
    // For a size of 0x00000064_000000C8, the width is 100 and the height is 200.
    val width = (size shr 32).toInt()
    val height = (size and 0xffffffffL).toInt()
    // If either dimension is zero or negative, the override is skipped and the builder keeps its
    // default sizing.
    if (width > 0 && height > 0) {
        builder = builder.override(width, height)
    }

    builder.into(target)
    // The load is started by into before this call, so it is already running while this waits for
    // the producer to close.
    producerScope.awaitClosed(IndexedLambda(22))
}
