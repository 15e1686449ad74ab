/*
 * Suspends while the view model's events are collected into a ResultEventHandler built with the
 * context.
 */
package app.ui.support

import android.content.Context

class ContextActionLambda(
    private val viewModel: ContextViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        viewModel.events.collect(ResultEventHandler(context))
    }
}
