/*
 * Calls the suspend generator with a and b and returns its result unchanged.
 */
package app.ui.support

private suspend fun combineLambda(generator: suspend (first: Any?, second: Any?) -> Any?, a: Any?, b: Any?): Any? {
	return generator(a, b)
}
