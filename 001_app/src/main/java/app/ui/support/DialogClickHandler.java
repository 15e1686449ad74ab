package app.ui.support;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.anggrayudi.storage.file.FileFullPath;
import com.google.android.material.checkbox.MaterialCheckBox;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.ComponentNameBrief;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.profile.ConfigTemplate;
import github.tornaco.android.thanos.core.profile.ProfileManager;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.theme.ThemeActivity;
import github.tornaco.android.thanos.util.ShortcutReceiver;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import now.fortuitous.thanos.launchother.LaunchOtherAppAskActivity;

/**
 * One listener for several dialogs. `kind` picks the branch and decides what `target`, `manager`
 * and `extra` are cast to, so a kind that doesn't match the stored objects throws
 * ClassCastException on click.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object manager;
    public final Object extra;

    /**
     * Argument order is (target, extra, kind, manager), not the field order.
     */
    public DialogClickHandler(Object target, Object extra, int kind, Object manager) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.manager = manager;
    }

    /**
     * Here `manager` gets the ThanosManager and `extra` gets the string.
     */
    public DialogClickHandler(ThemeActivity activity, ThanosManager thanos, String str, int kind) {
        this.kind = kind;
        this.target = activity;
        this.manager = thanos;
        this.extra = str;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object extra = this.extra;
        Object manager = this.manager;
        Object target = this.target;
        // Only kind 2 (launch-other-app ask dialog) is in the build; the others throw.
        switch (kind) {
            // kind 0: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 1: built nowhere, out of the build (notes/unbuilt-cases)
            case 2:
                int defaultValue = LaunchOtherAppAskActivity.DEFAULT_VALUE;
                dialog.dismiss();
                MaterialCheckBox checkBox = (MaterialCheckBox) target;
                ThanosManager thanosManager = (ThanosManager) extra;
                // Only a checked box writes the setting. An unchecked box just closes the dialog.
                if (checkBox.isChecked()) {
                    thanosManager.getActivityStackSupervisor().setLaunchOtherAppSetting((Pkg) manager, -1);
                    return;
                }
                return;
            // kind 3: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 4: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 5: built nowhere, out of the build (notes/unbuilt-cases)
            // default (kinds 6 and up): built nowhere, out of the build (notes/unbuilt-cases)
            default:
                throw new IllegalStateException("DialogClickHandler kind " + this.kind);
        }
    }
}
