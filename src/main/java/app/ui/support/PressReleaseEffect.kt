/*
 * Marks the press scope ready; PublishedApi lets inline callers reach it.
 */
package app.ui.support

@PublishedApi
internal suspend fun pressReleaseEffect(pressScope: DensityDelegate) {
	pressScope.markReady()
}
