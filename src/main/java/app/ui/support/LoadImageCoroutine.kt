/*
 * Creates a loader over the controller's cache for the request and size, records whether a
 * placeholder bitmap exists, and loads the request.
 */
package app.ui.support

import android.graphics.Bitmap

suspend inline fun LoadImageCoroutine(
    request: ImageRequest,
    controller: ImageLoadingController,
    size: ImageSize,
    eventListener: DefaultProvider2,
    placeholderBitmap: Bitmap?
) = ImageRequestLoader(
    request,
    controller.cache,
    0,
    request,
    size,
    eventListener,
    placeholderBitmap != null
).load(request)
