/*
 * Runs the scroll block through the duration provider at UserInput priority.
 */
package app.ui.support

private suspend fun userScrollLambda(
    duration: DurationProvider,
    block: suspend CoroutineScope2.() -> Unit
) = duration.scroll(Priority2.UserInput, block)
