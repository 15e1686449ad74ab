/*
 * Holds result launchers bound to a ThemeActivity, each built from a contract object plus a
 * ResultDispatcher pointing back to this helper with its own index. The intent launcher is made in
 * the constructor, while the permission launcher and three DocumentPickerContract launchers are
 * made in onCreate, so they stay null until then. getStorage requires storage to be set first.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import github.tornaco.android.thanos.theme.ThemeActivity;

public final class StorageAccessHelper implements LifecycleCallbacks {
    public final ThemeActivity activity;
    public ResultLauncher directoryLauncher;
    public ResultLauncher fileLauncher;
    public ResultLauncher settingsLauncher;
    public PermissionRequest permissionRequest;
    public ResultLauncher permissionLauncher;
    public final ResultLauncher intentLauncher;
    public StorageRequester storage;
    /**
     * Set only after a launch that did not throw, so a failed launch keeps the previous value.
     */
    public int requestCode;

    public StorageAccessHelper(ThemeActivity activity) {
        this.activity = activity;
        activity.OooOOO0.OooO00o(this);
        // Built here because the field is final; index 4 keeps this dispatcher distinct from
        // indexes 0 to 3 used in onCreate.
        this.intentLauncher = (ResultLauncher) activity.OooOOoo(new IntentResultContract(1), new ResultDispatcher(this, 4));
    }

    public final boolean launchIntent(Intent intent, int requestCode) {
        try {
            // Launching first means requestCode is overwritten only when no
            // ActivityNotFoundException occurs.
            this.intentLauncher.launch(intent);
            this.requestCode = requestCode;
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public final StorageRequester getStorage() {
        StorageRequester storageRequester = this.storage;
        if (storageRequester != null) {
            return storageRequester;
        }
        // The storage has to be assigned before it is read.
        Intrinsics.throwUninitializedPropertyAccessException("storage");
        // Never reached, since the call above always throws; it only satisfies the compiler.
        throw null;
    }

    @Override
    public void onCreate(LifecycleHost owner) {
        // This object is kept in a field and also used as the permission launcher's contract.
        PermissionRequest request = new PermissionRequest(this.activity, ResultCallback2.UNKNOWN, "");
        this.permissionRequest = request;
        ComponentActivity componentActivity = this.activity;
        this.permissionLauncher = (ResultLauncher) componentActivity.OooOOoo(request, new ResultDispatcher(this, 0));
        this.directoryLauncher = (ResultLauncher) componentActivity.OooOOoo(new DocumentPickerContract(componentActivity, 0), new ResultDispatcher(this, 1));
        this.fileLauncher = (ResultLauncher) componentActivity.OooOOoo(new DocumentPickerContract(componentActivity, 1), new ResultDispatcher(this, 2));
        this.settingsLauncher = (ResultLauncher) componentActivity.OooOOoo(new DocumentPickerContract(componentActivity, 2), new ResultDispatcher(this, 3));
    }
}
