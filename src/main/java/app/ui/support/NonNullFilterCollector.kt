/*
 * Unwraps each incoming pair with valueOrNull and passes only non-null results downstream. Null
 * results are silently dropped.
 */
package app.ui.support

import kotlinx.coroutines.flow.FlowCollector

class NonNullFilterCollector(
    private val eagerInitialDisposer: FlowCollector<Any>,
) : FlowCollector<ArgumentPair<Any?, Any?>> {

    // Forwards only the values that are present.
    override suspend fun emit(value: ArgumentPair<Any?, Any?>) {
        value.valueOrNull()?.let {
            eagerInitialDisposer.emit(it as Any)
        }
    }
}
