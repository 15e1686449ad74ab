/*
 * Keeps a running sum of what the suspending action returns for each value.
 */
package app.ui.support

class FloatAccumulator(val slot: Int, val action: suspend (Float) -> Float) {
	var total = 0f
	suspend fun accumulate(value: Float) {
		total += action(value)
	}
}
