package app.ui.support

/**
 * Expands the modal sheet, suspending until the controller's expand call returns.
 */
class SuspendActionJob(
    private val sheet: ModalSheetController,
) {
    suspend fun execute() {
        sheet.expand()
    }
}
