/*
 * Launches a coroutine for a RunningService in the given scope when invoked, picking the job type
 * by variant: 0 starts RunningServiceJob and any other value starts RunningServiceAltJob.
 */
package app.ui.support;




import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.appcompat.app.AppCompatActivity;

import now.fortuitous.thanos.process.v2.RunningService;

public final class ServiceLauncher implements Provider2 {
    public final int variant;
    public final CoroutineScope scope;
    public final AppCompatActivity activity;
    public final RunningService service;

    public ServiceLauncher(CoroutineScope providerHolder2, AppCompatActivity appCompatActivity, RunningService runningService, int i) {
        this.variant = i;
        this.scope = providerHolder2;
        this.activity = appCompatActivity;
        this.service = runningService;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The launch adds nothing to the scope's context and uses the default start, so
                // invoke returns Unit at once without waiting for the job to finish.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunningServiceJob(this.activity, this.service, null));
                break;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunningServiceAltJob(this.activity, this.service, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
