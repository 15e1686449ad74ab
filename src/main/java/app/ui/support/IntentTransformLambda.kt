/*
 * Returns a coroutine body that dispatches an IntentBlock carrying the idling flag and the
 * transformer.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope

fun IntentHost.intentTransformLambda(
    registerIdling: Boolean,
    transformer: suspend (Any?) -> Unit,
): suspend CoroutineScope.() -> Any? = {
    this@intentTransformLambda.dispatch(IntentBlock(registerIdling, transformer, null))
}
