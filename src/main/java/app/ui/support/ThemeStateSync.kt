/*
 * Writes the given value into the mutable theme state.
 */
package app.ui.support

private suspend fun themeStateSync(themeState: MutableValue<ThemeState>, value: ThemeState) {
	themeState.value = value
}
