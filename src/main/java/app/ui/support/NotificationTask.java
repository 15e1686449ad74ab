/*
 * Runnable that carries one NotificationRecord to a NotificationService, with the action code
 * choosing the work. Action 0 updates the service's posted or removed handling. Actions 0 through
 * 3 can schedule a RecordCallbackDispatch on an IO executor through RunnableCompletable, so
 * callback delivery happens off the thread calling run. Any other code writes the record into the
 * notification database.
 */
package app.ui.support;

import android.os.RemoteCallbackList;

import github.tornaco.android.thanos.core.n.NotificationRecord;
import github.tornaco.android.thanos.db.notification.NR;

import java.util.Objects;

public final class NotificationTask implements Runnable {
    public final int action;
    public final NotificationService owner;
    public final NotificationRecord record;

    public NotificationTask(NotificationService notificationService, NotificationRecord notificationRecord, int i) {
        this.action = i;
        this.owner = notificationService;
        this.record = notificationRecord;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                NotificationService notificationService = owner;
                NotificationRecord notificationRecord = this.record;
                // Only type 0 records are posted and dispatched. handleRemoved runs for every other
                // record.
                if (notificationRecord.getType() == 0) {
                    notificationService.handlePosted(notificationRecord);
                    RemoteCallbackList callbacks = SpecRef.callbacks;
                    RecordCallbackDispatch dispatch = new RecordCallbackDispatch(notificationRecord, 0);
                    // Subscribing starts the code 0 dispatch on an executor from IoExecutors, so
                    // run returns without waiting for the callbacks.
                    new RunnableCompletable(dispatch, 1).subscribeOn(ExecutorScheduler.from(IoExecutors.get())).subscribe();
                } else {
                    notificationService.handleRemoved(notificationRecord);
                }
                return;
            }

            // Action 1 dispatches with code 3. Auto-cancel records also get a code 1 dispatch, the
            // same code that action 2 sends.
            case 1: {
                NotificationService notificationService2 = owner;
                notificationService2.getClass();
                NotificationRecord notificationRecord2 = this.record;
                Objects.toString(notificationRecord2);
                RemoteCallbackList callbacks = SpecRef.callbacks;
                RecordCallbackDispatch dispatch = new RecordCallbackDispatch(notificationRecord2, 3);
                new RunnableCompletable(dispatch, 1).subscribeOn(ExecutorScheduler.from(IoExecutors.get())).subscribe();
                if (notificationRecord2.isAutoCancel()) {
                    AppLogger.logWarn("Calling onRemoveNotificationRecordInternal since it is auto cancel.");
                    RecordCallbackDispatch removeDispatch = new RecordCallbackDispatch(notificationRecord2, 1);
                    new RunnableCompletable(removeDispatch, 1).subscribeOn(ExecutorScheduler.from(IoExecutors.get())).subscribe();
                }
                return;
            }

            case 2: {
                NotificationRecord notificationRecord3 = this.record;
                owner.getClass();
                RemoteCallbackList callbacks = SpecRef.callbacks;
                RecordCallbackDispatch dispatch = new RecordCallbackDispatch(notificationRecord3, 1);
                new RunnableCompletable(dispatch, 1).subscribeOn(ExecutorScheduler.from(IoExecutors.get())).subscribe();
                return;
            }

            // Action 3 sends only a code 2 dispatch for the record.
            case 3: {
                NotificationService notificationService3 = owner;
                notificationService3.getClass();
                NotificationRecord notificationRecord4 = this.record;
                Objects.toString(notificationRecord4);
                RemoteCallbackList callbacks = SpecRef.callbacks;
                RecordCallbackDispatch dispatch = new RecordCallbackDispatch(notificationRecord4, 2);
                new RunnableCompletable(dispatch, 1).subscribeOn(ExecutorScheduler.from(IoExecutors.get())).subscribe();
                return;
            }

            // Any action outside 0 to 3 persists the record.
            default: {
                NotificationService notificationService4 = owner;
                NotificationRecord notificationRecord5 = this.record;
                // Holding the service's monitor serialises this insert with other code that
                // synchronises on the same service. Both when and creationTime are filled from the
                // record's getWhen value.
                synchronized (notificationService4) {
                    NR.NRBuilder builder = NR.builder().pkgName(notificationRecord5.getPkgName()).title(notificationRecord5.getTitle()).content(notificationRecord5.getContent()).when(notificationRecord5.getWhen()).creationTime(notificationRecord5.getWhen()).type(notificationRecord5.getType()).channelId(notificationRecord5.getChannelId());
                    notificationService4.getDatabase().nrDao().insert(builder.build());
                }
                return;
            }
        }
    }
}
