/*
 * Loads an animation composition with ComposeUtils4.loadAnimation, retrying after failures while
 * onRetry agrees, and publishes the outcome into the holder inside result. Under the holder's
 * lock, a loaded composition is stored in state and completes scope, but only while ruleLoader is
 * false. The loop stops when wifiLoader turns true or onRetry declines; a recorded error then goes
 * to pendingState and completes scope as a HandledThrowable.
 */
package app.ui.support

import android.content.Context

private suspend fun loadCompositionWithRetry(
    onRetry: suspend (Int, Throwable?) -> Boolean,
    context: Context,
    spec: AssetKey,
    imageAssetsFolder: String?,
    fontAssetsFolder: String?,
    fontFileExtension: String,
    cacheKey: String,
    result: MutableValue<MutableStateHolder<StateHolder2>>,
) {
    var attemptCount = 0
    var lastError: Throwable? = null
    while (!result.value.wifiLoader.value) {
        // With no failure yet, onRetry is not asked; after failures it gets the count and last
        // error, so two failures call onRetry(2, error).
        val shouldContinue = attemptCount == 0 || onRetry(attemptCount, lastError)
        if (!shouldContinue) break
        try {
            // Empty folder names become null, and others get a trailing slash, so "images" becomes
            // "images/".
            val normalizedImageFolder = imageAssetsFolder
                ?.takeIf { it.isNotEmpty() }
                ?.let { if (it.endsWith('/')) it else "$it/" }
            val normalizedFontFolder = fontAssetsFolder
                ?.takeIf { it.isNotEmpty() }
                ?.let { if (it.endsWith('/')) it else "$it/" }
            // A bare extension gains a dot, so "ttf" becomes ".ttf"; an empty one stays empty.
            val normalizedFontExtension = if (fontFileExtension.isEmpty() || fontFileExtension.startsWith(".")) {
                fontFileExtension
            } else {
                ".$fontFileExtension"
            }

            val composition = ComposeUtils4.loadAnimation(
                context = context,
                spec = spec,
                imageAssetsFolder = normalizedImageFolder,
                fontAssetsFolder = normalizedFontFolder,
                fontFileExtension = normalizedFontExtension,
                customCacheKey = cacheKey,
            )

            result.value.let { holder ->
                synchronized(holder) {
                    if (!holder.ruleLoader.value) {
                        holder.state.value = composition
                        holder.scope.makeCompleting(composition)
                    }
                }
            }
        } catch (throwable: Throwable) {
            lastError = throwable
            attemptCount++
        }
    }

    val error = lastError
    if (!result.value.ruleLoader.value && error != null) {
        result.value.let { holder ->
            synchronized(holder) {
                if (!holder.ruleLoader.value) {
                    holder.pendingState.value = error
                    holder.scope.makeCompleting(HandledThrowable(error, false))
                }
            }
        }
    }
}
