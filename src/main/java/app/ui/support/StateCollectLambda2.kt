/*
 * Suspends on collecting the given progress state when invoked.
 */
package app.ui.support

class StateCollectLambda2(private val state: ProgressState) : suspend (LaunchScope) -> Unit {
  override suspend operator fun invoke(scope: LaunchScope) {
    state.collect()
  }
}
