/*
 * Yields an empty AttrValue list regardless of context or intent.
 */
package app.ui.support

import android.content.Context

internal suspend fun contextString(context: Context, intent: String): List<AttrValue> {
    return emptyList()
}
