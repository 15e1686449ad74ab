/*
 * Scrolls by the given amount inside a mutation at UserInput priority.
 */
package app.ui.support

suspend fun FlingHost.scrollInput(scrollAmount: Long) {
    durationProvider.mutate(Priority2.UserInput) {
        lambdaArguments.animateScrollBy(scrollAmount)
    }
}
