package app.ui.support;

/**
 * Kind 0 deletes every row through nrDao; any other kind reloads the service.
 */
public final class DatabaseTask implements Runnable {
    public final int kind;
    public final NotificationService service;

    public DatabaseTask(NotificationService notificationService, int i) {
        this.kind = i;
        this.service = notificationService;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.service.getDatabase().nrDao().deleteAll();
                return;
            default:
                this.service.reload();
                return;
        }
    }
}
