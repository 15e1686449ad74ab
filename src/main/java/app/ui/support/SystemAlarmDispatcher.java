package app.ui.support;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import java.util.ArrayList;

/**
 * Queues {@link Intent}s sent to {@link SystemAlarmService} and hands them off for processing.
 */
public final class SystemAlarmDispatcher implements ExecutionCallback {
    public static final String TAG = WorkTagFormatter.createTag("SystemAlarmDispatcher");

    public final Context appContext;

    public final CommandHandler commandHandler;

    public final WorkManagerImpl workManager;

    public final WorkProcessor processor;

    public final MainDispatcher workLauncher;

    public final TimeTracker timeTracker;


    public final ArrayList<Intent> intentQueue;

    public final TypeBinding startStopTokens;

    public Intent currentIntent;

    public SystemAlarmService service;

    /**
     * SystemAlarmDispatcher constructor
     *
     * @param service an instance of {@link SystemAlarmService}.
     */
    public SystemAlarmDispatcher(SystemAlarmService service) {
        // Keeps the application context rather than the service itself.
        appContext = service.getApplicationContext();
        Clock clock = new Clock();
        ProtoWriter os = new ProtoWriter(clock);
        workManager = WorkManagerImpl.getInstance(service);

        commandHandler = new CommandHandler(appContext, workManager.OooOO0.OooO0Oo, os);
        timeTracker = new TimeTracker(workManager.OooOO0.OooO0oO);
        processor = workManager.OooOOO;
        workLauncher = workManager.OooOO0o;
        startStopTokens = new TypeBinding(
                processor, workLauncher);
        // Registers for completion callbacks, which arrive in onExecuted.
        processor.addExecutionCallback(this);
        intentQueue = new ArrayList<>();
        currentIntent = null;
    }

    /**
     * Adds a new {@link Intent} to a queue of {@link Intent}s if a valid {@link String} action is
     * provided.
     *
     * @param intent  The new {@link Intent} to add to the queue.
     * @param startId The start id stored with the intent.
     */
    public final void addCommand(final Intent intent, final int startId) {
        WorkTagFormatter.getInstance()
                .debug(TAG, "Adding command " + intent + " (" + startId + ")");
        // Queue changes and processing start must happen on the main thread; calling from any
        // other thread throws.
        assertMainThread();

        String action = intent.getAction();
        // Null or empty actions are dropped before a start id is attached.
        if (TextUtils.isEmpty(action)) {
            WorkTagFormatter.getInstance().warn(TAG, "Unknown command. Ignoring");
            return;
        }

        // Drop a constraints-changed command if one is already queued.
        if ("ACTION_CONSTRAINTS_CHANGED".equals(action)) {
            assertMainThread();
            synchronized (intentQueue) {
                // Scans under the queue lock; returning here leaves the queue unchanged and
                // discards this start id.
                for (Intent queued : intentQueue) {
                    if ("ACTION_CONSTRAINTS_CHANGED".equals(queued.getAction())) {
                        return;
                    }
                }
            }
        }

        // The start id travels inside the intent so it is still available when the command is
        // handled.
        intent.putExtra("KEY_START_ID", startId);

        synchronized (intentQueue) {
            // Checked before the add, so only an intent entering an empty queue starts processing
            // and later ones wait in the queue.
            boolean needsProcessing = intentQueue.isEmpty();
            // Keep track of this commands.
            intentQueue.add(intent);

            // Start processing only when the queue was empty.
            if (needsProcessing) {
                // Process Intents.
                processCommands();
            }
        }
    }

    public final void processCommands() {
        assertMainThread();
        // The wake lock covers only the hand-off to the executor and is released even if
        // submission throws.
        PowerManager.WakeLock wakeLock = WakeLocks.newWakeLock(appContext, "ProcessCommand");
        try {
            wakeLock.acquire();
            workManager.OooOO0o.executeTask(new CommandRunnable(this, 0));
        } finally {
            wakeLock.release();
        }

    }

    @Override
    public void onExecuted(WorkSpecId workSpecId, boolean needsReschedule) {
        // Completion is reported as an ACTION_EXECUTION_COMPLETED intent that carries the
        // reschedule flag and runs on the main-thread executor.
        final MainThreadExecutor executor = workLauncher.mainThreadExecutor;
        String commandTag = CommandHandler.OooOOo;
        Intent intent = new Intent(appContext, SystemAlarmService.class);
        intent.setAction("ACTION_EXECUTION_COMPLETED");
        intent.putExtra("KEY_NEEDS_RESCHEDULE", needsReschedule);
        CommandHandler.OooO0OO(intent, workSpecId);
        executor.execute(new ActionRunnable3(this, intent, 0, 2));
    }

    /**
     * Compares threads, not loopers, and throws IllegalStateException off the main thread.
     */
    public static void assertMainThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Needs to be invoked on the main thread.");
        }
    }

}
