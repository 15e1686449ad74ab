/*
 * Pairs each emitted value with the shared counter's value, then advances the counter.
 */
package app.ui.support

/** Forwards each value downstream paired with a running index. */
class IndexingCollector(
    private val downstream: FlowCollector,
    private val counter: IndexCounter
) : FlowCollector {
    override suspend fun emit(value: Any?) {
        val index = counter.element;
        counter.element = index + 1;
        // A negative index means the increment overflowed. The counter has already been advanced
        // when this throws.
        if (index < 0) {
            throw ArithmeticException("Index overflow has happened");
        }
        downstream.emit(IndexedValue(index, value));
    }
}
