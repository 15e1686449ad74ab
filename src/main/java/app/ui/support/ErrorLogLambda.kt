package app.ui.support

class ErrorLogLambda(
    private val owner: OwnerHost
) {
    /**
     * Completes immediately and never uses owner.
     */
    suspend operator fun invoke() {
        // The error is ignored.
    }
}
