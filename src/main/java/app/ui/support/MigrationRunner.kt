/*
 * Applies migration steps in list order, each step seeing the previous step's output.
 */
package app.ui.support

class MigrationRunner(
    private val migrations: List<MigrationStep>,
    private val cleanUps: MutableList<suspend () -> Unit>,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(startingData: Any?): Any? {
        var data = startingData
        for (migration in migrations) {
            if (migration.needsMigration(data)) {
                // Queues one cleanup per applied step; steps whose needsMigration is false add
                // none.
                cleanUps.add(MigrationJob(1))
                data = migration.migrate(data)
            }
        }
        return data
    }
}
