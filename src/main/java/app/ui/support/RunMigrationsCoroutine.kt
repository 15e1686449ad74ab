/*
 * Runs the given migration steps in the supplied scope through FloatFormatter.migrationRunner.
 */
package app.ui.support

class RunMigrationsCoroutine(
    private val migrations: List<MigrationStep>,
) {

    suspend fun run(scope: MigrationScope) {
        FloatFormatter.migrationRunner.runMigrations(migrations, scope)
    }


}
