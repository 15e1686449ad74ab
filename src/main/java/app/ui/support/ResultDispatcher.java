/*
 * Routes storage-related results to the StorageStore of a StorageAccessHelper, and the kind given
 * at construction picks how the argument is handled. Kinds 0–2 forward typed success, cancel and
 * error results to onResult, and kind 3 stores a BaseModel statically. Any other kind handles a
 * raw ActivityResult by matching the helper's request code against the store's codes.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class ResultDispatcher implements ValueConsumer3 {
    public final int kind;
    public final StorageAccessHelper storageAccessHelper;

    public ResultDispatcher(StorageAccessHelper storageAccessHelper, int i) {
        this.kind = i;
        this.storageAccessHelper = storageAccessHelper;
    }

    @Override // app.ui.support.ValueConsumer3
    public final void accept(Object obj) {
        StorageAccessHelper storageAccessHelper = this.storageAccessHelper;
        switch (this.kind) {
            case 0:
                SuccessResult successResult = (SuccessResult) obj;
                Intrinsics.checkNotNullParameter(successResult, "result");
                storageAccessHelper.getStorage().onResult(successResult);
                return;
            case 1:
                CancelResult cancelResult = (CancelResult) obj;
                Intrinsics.checkNotNullParameter(cancelResult, "result");
                storageAccessHelper.getStorage().onResult(cancelResult);
                return;
            case 2:
                ErrorResult3 errorResult3 = (ErrorResult3) obj;
                Intrinsics.checkNotNullParameter(errorResult3, "result");
                storageAccessHelper.getStorage().onResult(errorResult3);
                return;
            case 3:
                BaseModel baseModel = (BaseModel) obj;
                Intrinsics.checkNotNullParameter(baseModel, "result");
                storageAccessHelper.getStorage();
                StorageStore.storeModel(baseModel);
                return;
            // The store is refreshed before its codes are read. The codes are then checked in the
            // order permission, file, directory, document, so if two codes were equal the earlier
            // branch would win.
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                StorageStore storage2 = storageAccessHelper.getStorage();
                int requestCode = storageAccessHelper.requestCode;
                storage2.refresh();
                int i = storage2.permissionCode;
                int i2 = activityResult.resultCode;
                Intent intent = activityResult.data;
                StorageAccessHelper storageAccessHelper2 = storage2.helper;
                // A result code of -1 is Activity.RESULT_OK. On the permission request, success
                // parses the intent against the expected storage type and path. Any other result
                // dismisses the handler's dialog if one is set.
                if (requestCode == i) {
                    if (i2 == -1) {
                        StorageAccessHelper storageAccessHelper3 = storage2.helper;
                        String str = storage2.expectedPath;
                        // A null expected path is replaced with an empty string before parsing.
                        if (str == null) {
                            str = "";
                        }
                        storage2.onResult(new StorageAccessRequest(storageAccessHelper3.activity, storage2.expectedStorageType, str).parseResult(intent, i2));
                        return;
                    }
                    ProfileInstallHandler profileInstallHandler = storage2.handler;
                    if (profileInstallHandler != null) {
                        ((DialogOwner) profileInstallHandler.target).dismiss();
                        return;
                    }
                    return;
                } else if (requestCode == storage2.fileCode) {
                    // For the file code, only a successful result is parsed as a tree URI and
                    // stored. Any other result is ignored.
                    if (i2 == -1) {
                        StorageStore.storeModel(new DocumentPickerContract(storageAccessHelper2.activity, 2).parseTreeUri(intent, i2));
                        return;
                    }
                    return;
                } else if (requestCode == storage2.directoryCode) {
                    // For the directory code, a failed result dismisses the pending dialog's
                    // primary owner, if there is one. Success parses multiple documents.
                    if (i2 != -1) {
                        PendingDialog pendingDialog = storage2.dialogFlow;
                        if (pendingDialog != null) {
                            ((DialogOwner) pendingDialog.primary).dismiss();
                            return;
                        }
                        return;
                    }
                    storage2.onResult(new DocumentPickerContract(storageAccessHelper2.activity, 1).parseMultipleDocuments(intent, i2));
                    return;
                } else if (requestCode == storage2.documentCode) {
                    // For the document code the branch checks whether the intent carries data
                    // rather than checking the result code. With data, the single document is
                    // parsed. Without it, the owner's dialog is dismissed if present.
                    if ((intent != null ? intent.getData() : null) != null) {
                        storage2.onResult(new DocumentPickerContract(storageAccessHelper2.activity, 0).parseSingleDocument(intent));
                        return;
                    }
                    TypeBinding typeBinding = storage2.owner;
                    if (typeBinding != null) {
                        ((DialogOwner) typeBinding.dialog).dismiss();
                        return;
                    }
                    return;
                } else {
                    // A request code that matches none of the four codes is ignored.
                    return;
                }
        }
    }
}
