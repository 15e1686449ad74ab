/*
 * File picker fragment that asks for the external storage write permission before it opens a
 * chosen directory. Picking a file stores it in pendingFile and then requests the permission. The
 * result callback loads that directory when the permission is granted. When the request is
 * cancelled or denied, it closes the hosting picker activity as cancelled.
 */
package app.ui.support;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.nononsenseapps.filepicker.AbsFilePickerActivity;

import github.tornaco.android.thanos.R;

import java.io.File;

public class StoragePermissionFragment extends AbstractFilePickerFragment<File> {
    private static final int REQUEST_CODE = 1;
    private static final String PERM = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public File pendingFile = null;

    @Override
    public final boolean isSelectable(File file) {
        // The file argument is ignored: every file is selectable exactly when the write permission
        // is already granted.
        return Dispatcher4.checkSelfPermission(getContext(), PERM) == PackageManager.PERMISSION_GRANTED;
    }

    public final Uri toContentUri(File file) {
        final Context context = getContext();
        final String packageName = context.getApplicationContext().getPackageName();
        // The authority is the application's package name followed by ".provider", so a
        // FileProvider must be declared under that authority or getUriForFile fails.
        final String authority = packageName + ".provider";
        return FileProvider.getUriForFile(context, authority, file);
    }

    @Override
    public final void onFileSelected(File file) {
        pendingFile = file;
        requestPermissions(new String[]{PERM}, REQUEST_CODE);
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // An empty permissions array means the request was interrupted, so grantResults[0] is read
        // only when at least one permission came back.
        if (permissions.length == 0) {
            // Cancelled. Let this fall through to the null listener check below.
        } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission granted: load the pending directory.
            if (pendingFile != null) {
                loadDirectory(pendingFile);
            }
            return;
        } else {
            // Permission denied.
            Toast.makeText(
                    getContext(), R.string.nnf_permission_external_write_denied, Toast.LENGTH_SHORT)
                    .show();
        }

        // If cancelled or permission denied, close the picker as cancelled.
        if (null != listener) {
            Activity activity = (AbsFilePickerActivity) listener;
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }
}
