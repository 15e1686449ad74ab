/*
 * Lives in Logger's package, so it can call the package-private setAdapter.
 */
package github.tornaco.android.thanos.core

/**
 * Routes the lines of every core [Logger] to [adapter] from now on.
 */
fun setLogAdapter(adapter: LogAdapter) {
    Logger.setAdapter(adapter)
}
