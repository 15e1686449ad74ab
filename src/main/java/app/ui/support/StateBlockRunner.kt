/*
 * Runs block with scopeHandler as its receiver until it returns.
 */
package app.ui.support

internal suspend fun StateBlockHost.runStateBlock(block: suspend Definition.() -> Unit) {
    block(scopeHandler)
}
