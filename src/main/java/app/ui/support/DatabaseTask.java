package app.ui.support;

/**
 * Kind 0 deletes every row through nrDao; any other kind reloaded the service (out of the build).
 */
public final class DatabaseTask implements Runnable {
    public final int kind;
    public final NotificationService service;

    public DatabaseTask(NotificationService notificationService, int kind) {
        this.kind = kind;
        this.service = notificationService;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.service.getDatabase().nrDao().deleteAll();
                return;
            // other kinds: built nowhere, out of the build (notes/unbuilt-cases/DatabaseTask.txt)
            default:
                throw new IllegalStateException("DatabaseTask kind " + this.kind + " is out of the build");
        }
    }
}
