/*
 * Holds an int mode and exposes a suspending invoke that returns at once without reading it.
 */
package app.ui.support

/**
 * The coroutine ThanosApp launches after restoring the activation (mode 2). Nothing in this tree
 * says what mode 2 did, so it returns without doing anything.
 */
class StartupCoroutine(private val mode: Int) {
    suspend operator fun invoke() {
    }
}
