/*
 * Records one process-start check in the service's start recorder as a deferred task, after the
 * check has decided. The method code comes from the host type name held in methodName. The payload
 * joins the caller, the host type and a suffix, and checker checkStartProcess marks the record as
 * a process-start record.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.start.StartRecord;
import github.tornaco.android.thanos.core.app.start.StartResultExt;

import github.daldetor.android.thanos.services.app.ProcessStartCheckHelperKt;

public final class StartRecordTask2 implements Runnable {
    public final StartGuardService service;
    public final StartResultExt startResult;
    public final String methodName;
    public final String callerPackage;
    public final String payloadSuffix;
    public final int userId;

    public StartRecordTask2(StartGuardService service, StartResultExt startResult, String methodName,
            String callerPackage, String payloadSuffix, int userId) {
        this.service = service;
        this.startResult = startResult;
        this.methodName = methodName;
        this.callerPackage = callerPackage;
        this.payloadSuffix = payloadSuffix;
        this.userId = userId;
    }

    @Override
    public final void run() {
        StartGuardService startGuardService = this.service;
        StartRecord.StartRecordBuilder builder = StartRecord.builder().packageName(this.startResult.getPackageName()).appFlags(startGuardService.server.applicationProvider.getAppFlags(this.startResult.getPackageName()));
        // The record stores the numeric code for methodName (the process's host type, such as
        // "service" or "broadcast") rather than the name.
        StartRecord.StartRecordBuilder methodBuilder = builder.method(ProcessStartCheckHelperKt.INSTANCE.getStartReasonFromHostType(this.methodName));
        StringBuilder payload = new StringBuilder();
        // appendFour receives the caller, "/", methodName and "/" in that order, and payloadSuffix
        // is appended after them.
        CodeUtils.appendFour(payload, this.callerPackage, "/", this.methodName, "/");
        // The timestamp is read when run executes, so any delay in the queue places it later than
        // the check itself.
        startGuardService.startRecorder.addRecord(methodBuilder.requestPayload(payload.append(this.payloadSuffix).toString()).result(this.startResult.getStartResult()).whenByMills(System.currentTimeMillis()).checker("checkStartProcess").userId(this.userId).build());
    }
}
