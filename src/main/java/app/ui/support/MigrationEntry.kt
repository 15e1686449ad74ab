/*
 * A no-argument suspend callable that holds an optional migration step.
 */
package app.ui.support


import kotlin.Unit
class MigrationEntry : suspend () -> Unit {
    var migration: MigrationStep? = null

    override suspend fun invoke() {
        throw NullPointerException()
    }
}
