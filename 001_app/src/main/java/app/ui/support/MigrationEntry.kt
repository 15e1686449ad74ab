package app.ui.support

class MigrationEntry : suspend () -> Unit {
    var migration: MigrationStep? = null

    override suspend fun invoke() {
        throw NullPointerException()
    }
}
