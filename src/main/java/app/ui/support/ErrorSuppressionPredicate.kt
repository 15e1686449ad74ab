package app.ui.support

// Declines every error, whatever the attempt.
class ErrorSuppressionPredicate : suspend (Int, Throwable) -> Boolean {
    override suspend fun invoke(
        attempts: Int,
        error: Throwable,
    ): Boolean {
        // Does not inspect the error, so every kind of exception is declined.
        return false
    }
}
