/*
 * Copies a Compose state into a fresh mutableStateOf, converting its value with converter and
 * keeping the original snapshot policy.
 */
package app.ui.support

import androidx.compose.runtime.mutableStateOf

internal class MutableStateSaver(private val converter: ValueConverter2) : Function1<MutableValue<Any?>, Any?> {
    override fun invoke(state: MutableValue<Any?>): Any? {
        val isWritable = state is WritableState<*>
        if (!isWritable) throw IllegalArgumentException("Failed requirement.".toString())
        // A null value stays null; converter runs only on non-null values.
        val valueInternal: Any? = state.value?.let { converter.transform(it) }
        val policy = (state as WritableState<*>).policy
        return mutableStateOf(valueInternal, policy)
    }
}
