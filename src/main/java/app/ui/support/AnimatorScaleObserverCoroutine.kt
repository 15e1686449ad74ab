/*
 * Keeps a shared flow holding the system animator duration scale while this coroutine runs. The
 * observer is registered first. Each item received on the channel then causes the global setting
 * to be read and emitted. The observer is removed when the loop ends, whether the channel closed
 * or the coroutine was cancelled.
 */
package app.ui.support

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings

suspend inline fun AnimatorScaleObserverCoroutine(
    resolver: ContentResolver,
    animationScaleUri: Uri,
    contentObserver: SettingsContentObserver,
    channel: Channel<Unit>,
    applicationContext: Context,
    areAnimationsEnabled: MutableSharedFlow<Float>
) {
        resolver.registerContentObserver(animationScaleUri, false, contentObserver)
        try {
            for (change in channel) {
    val scale = Settings.Global.getFloat(
        applicationContext.getContentResolver(),
        Settings.Global.ANIMATOR_DURATION_SCALE,
        1.0f // Default if not found
    )
                    areAnimationsEnabled.emit(scale)
            }
        } finally {
            // Unregister the observer once the loop ends, normally or not
            resolver.unregisterContentObserver(contentObserver)
        }
    }
