/*
 * Feeds the first four entries of the value array to the transform and emits its result; an array
 * with fewer than four entries throws.
 */
package app.ui.support

class ArrayTransformCollector(private val transform: QuadTransform) {

    suspend operator fun invoke(collector: ValueCollector, values: Array<Any?>) {
        val v0 = values[0]
        val v1 = values[1]
        val v2 = values[2]
        val v3 = values[3]
        val result = transform.invoke(v0, v1, v2, v3)
        collector.emit(result)
    }
}
