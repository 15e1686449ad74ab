/*
 * Execution callback that runs whenever a work spec finishes. It builds a PluginInstallTask from
 * the work spec and the stored schedulers, configuration and database, with a fixed mode of 1. It
 * hands that task to the stored executor instead of running it on the calling thread.
 */
package app.ui.support;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutionListener implements ExecutionCallback {
    public final Executor executor;
    public final List schedulers;
    public final Configuration configuration;
    public final WorkDatabase database;

    public ExecutionListener(Executor executor, List schedulers, Configuration configuration, WorkDatabase database) {
        this.executor = executor;
        this.schedulers = schedulers;
        this.configuration = configuration;
        this.database = database;
    }

    @Override
    public final void onExecuted(WorkSpec workSpec, boolean needsReschedule) {
        Configuration config = this.configuration;
        WorkDatabase database = this.database;
        List list = this.schedulers;
        PluginInstallTask task = new PluginInstallTask(list, workSpec, config, database, 1);
        this.executor.execute(task);
    }
}
