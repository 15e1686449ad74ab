/*
 * Packs the image target, Glide request manager, request type, three state holders and image
 * options into one request coroutine. A channel-flow helper then turns that coroutine into the
 * returned flow of drawables. The builder keeps no state of its own, so each call builds a new
 * flow from the same inputs.
 */
package app.ui.support

import com.bumptech.glide.RequestManager
import kotlinx.coroutines.flow.Flow

class GlideRequestBuilder(
    private val target: ImageTarget,
    private val requestManager: RequestManager,
    private val glideRequestType: GlideRequestType,
    private val recomposeKey: StateHolder2,
    private val builder: StateHolder2,
    private val requestListener: StateHolder2,
    private val imageOptions: ImageOptions,
) {
    suspend fun build(): Flow<GlideDrawable> =
        UiHelpers.channelFlowOf(
            GlideRequestCoroutine(
                target,
                requestManager,
                glideRequestType,
                recomposeKey,
                builder,
                requestListener,
                imageOptions,
                null,
            ),
        )
}
