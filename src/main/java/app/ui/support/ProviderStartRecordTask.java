/*
 * Records one content-provider start check in the service's start recorder as a deferred task,
 * after the check has decided. The record joins the start result with the caller details captured
 * at construction. Method code 4 and checker checkContentProvider mark it as a provider check.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.start.StartRecord;
import github.tornaco.android.thanos.core.app.start.StartResultExt;

public final class ProviderStartRecordTask implements Runnable {
    public final StartGuardService service;
    public final StartResultExt startResult;
    public final String starterPackageName;
    public final String providerAuthority;
    public final String providerPath;
    public final int userId;
    public final int callerUid;

    public ProviderStartRecordTask(StartGuardService service, StartResultExt startResult, String starterPackageName,
            String providerAuthority, String providerPath, int userId, int callerUid) {
        this.service = service;
        this.startResult = startResult;
        this.starterPackageName = starterPackageName;
        this.providerAuthority = providerAuthority;
        this.providerPath = providerPath;
        this.userId = userId;
        this.callerUid = callerUid;
    }

    @Override
    public final void run() {
        StartGuardService startGuardService = this.service;
        // The payload is "provider-" + authority + "/" + path, for example "provider-a.b/items";
        // app flags are looked up and the time is read only when run executes.
        startGuardService.startRecorder.addRecord(StartRecord.builder().packageName(this.startResult.getPackageName()).starterPackageName(this.starterPackageName).appFlags(startGuardService.server.applicationProvider.getAppFlags(this.startResult.getPackageName())).method(4).requestPayload("provider-" + this.providerAuthority + "/" + this.providerPath).result(this.startResult.getStartResult()).whenByMills(System.currentTimeMillis()).checker("checkContentProvider").userId(this.userId).callerUid(this.callerUid).build());
    }
}
