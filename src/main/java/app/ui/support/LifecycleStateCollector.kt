/*
 * Runs the source into a StateSetter for produceState, switching to the given context only when it
 * differs from the empty context.
 */
package app.ui.support

suspend fun collectLifecycleState(
    context: CoroutineContext,
    source: SuspendFunction,
    produceState: RuleHolder
) {
    if (context == EmptyContext.value) {
        source.invoke5(StateSetter(produceState, 0))
    } else {
        withContext(context) { source.invoke5(StateSetter(produceState, 0)) }
    }
}
