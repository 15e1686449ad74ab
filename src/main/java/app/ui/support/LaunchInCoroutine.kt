/*
 * Collects the interaction flow to completion and discards every value it emits.
 */
package app.ui.support

import kotlinx.coroutines.flow.collect

suspend fun InteractionFlow.launchInCollect() = collect()
