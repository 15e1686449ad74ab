/*
 * Handles a dialog button click for several screens and picks the action by the int kind given at
 * construction. The three Object fields carry different things for each kind and are cast inside
 * each case, so a caller must pair a kind with matching objects: activities, fragments or a check
 * box as target, and strings, edit fields, managers or an id list as extra and manager. The
 * actions are adding a component replacement, applying a config template, storing a launch
 * setting, pinning a shortcut and deleting standby or start rules.
 */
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
import now.fortuitous.thanos.power.StandByRuleActivity;
import github.tornaco.android.thanos.util.ShortcutReceiver;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import github.tornaco.android.thanox.module.activity.trampoline.ActivityTrampolineActivity;
import github.tornaco.thanos.android.module.profile.ProfileShortcutEngineActivity;
import now.fortuitous.thanos.apps.AppDetailsActivity;
import now.fortuitous.thanos.launchother.LaunchOtherAppAskActivity;
import now.fortuitous.thanos.start.StartRuleActivity;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object manager;
    public final Object extra;

    /**
     * The arguments come in the order target, extra, kind, manager, which differs from the field
     * order, so callers must keep the two objects apart.
     */
    public DialogClickHandler(Object target, Object extra, int kind, Object manager) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.manager = manager;
    }

    /**
     * The ThanosManager is stored as manager and the string as extra, the layout that kind 5 and
     * the default case read.
     */
    public DialogClickHandler(ThemeActivity activity, ThanosManager thanos, String extra, int kind) {
        this.kind = kind;
        this.target = activity;
        this.manager = thanos;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object extra = this.extra;
        Object manager = this.manager;
        Object target = this.target;
        // Only kinds 0 (activity trampoline: add a replacement), 1 (app details: apply a config
        // template), 2 (launch-other-app ask dialog), 3 (rule engine: pin a shortcut of the shortcut
        // engine), 5 (delete a standby rule) and 6 and up (delete a start rule) are in the build.
        switch (kind) {
            // fromStr comes from extra and toStr from manager. Both must be non-empty, also after
            // trimming, or the shared empty-component toast at the end of the case is shown.
            case 0:
                String tag = ActivityTrampolineActivity.TAG;
                ActivityTrampolineActivity trampolineActivity = (ActivityTrampolineActivity) target;
                trampolineActivity.getClass();
                String fromStr = (String) extra;
                if (!TextUtils.isEmpty(fromStr)) {
                    String toStr = (String) manager;
                    if (!TextUtils.isEmpty(toStr) && !TextUtils.isEmpty(fromStr.trim()) && !TextUtils.isEmpty(toStr.trim())) {
                        ComponentNameBrief component = ComponentNameBrief.unflattenFromString(fromStr);
                        // A string that does not unflatten gives null and a toast naming the
                        // invalid side, and nothing is sent to the service.
                        if (component == null) {
                            Toast.makeText(trampolineActivity, R.string.module_activity_trampoline_add_invalid_from_component, Toast.LENGTH_LONG).show();
                            return;
                        }
                        ComponentNameBrief component2 = ComponentNameBrief.unflattenFromString(toStr);
                        if (component2 == null) {
                            Toast.makeText(trampolineActivity, R.string.module_activity_trampoline_add_invalid_to_component, Toast.LENGTH_LONG).show();
                            return;
                        } else {
                            BaseAppViewModel viewModel = trampolineActivity.viewModel;
                            // Both parsed components are handed to the service only through
                            // ifServiceInstalled (ActionConsumer's add kind, which then refreshes
                            // the view model; ConsumerAction's kind 8 would remove them).
                            ThanosManager.from(viewModel.getApplication()).ifServiceInstalled(new ActionConsumer(viewModel, component, component2, null, 8)::accept);
                            return;
                        }
                    }
                }
                // Reached when either string is empty or only whitespace.
                Toast.makeText(trampolineActivity, R.string.module_activity_trampoline_add_empty_component, Toast.LENGTH_LONG).show();
                return;
            // Here manager is the list of template ids in display order, so which indexes it, and
            // extra is the ProfileManager. The dialog is dismissed before the lookup, so it closes
            // on failure too.
            case 1:
                int requestCode = AppDetailsActivity.requestCode;
                AppDetailsActivity detailsActivity = (AppDetailsActivity) target;
                dialog.dismiss();
                String id = (String) ((ArrayList) manager).get(which);
                ProfileManager profileManager = (ProfileManager) extra;
                ConfigTemplate template = profileManager.getConfigTemplateById(id);
                if (template == null) {
                    EffectHelper2.showFailure(detailsActivity.getApplicationContext());
                    return;
                }
                // The template title is shown before the template is applied. On success the
                // success effect plays and the details screen refreshes; on failure the failure
                // effect plays.
                Toast.makeText(detailsActivity, template.getTitle(), Toast.LENGTH_SHORT).show();
                if (profileManager.applyConfigTemplateForPackage(Pkg.fromAppInfo(detailsActivity.appInfo), template)) {
                    EffectHelper2.showSuccess(detailsActivity.getApplicationContext());
                    detailsActivity.refreshState();
                    return;
                } else {
                    EffectHelper2.showFailure(detailsActivity.getApplicationContext());
                    return;
                }
            // Only a checked box stores a setting: -1, for the package held in manager, through
            // the activity stack supervisor of extra's ThanosManager. When the box is unchecked,
            // the click just closes the dialog.
            case 2:
                int defaultValue = LaunchOtherAppAskActivity.DEFAULT_VALUE;
                dialog.dismiss();
                MaterialCheckBox checkBox = (MaterialCheckBox) target;
                ThanosManager thanosManager = (ThanosManager) extra;
                if (checkBox.isChecked()) {
                    thanosManager.getActivityStackSupervisor().setLaunchOtherAppSetting((Pkg) manager, -1);
                    return;
                }
                return;
            // extra holds the value handed to the shortcut engine and manager holds the label
            // field. On a device that cannot pin shortcuts the click does nothing and shows no
            // message.
            case 3:
                FragmentHost fragment = (FragmentHost) target;
                fragment.getClass();
                String value = ((EditText) extra).getText().toString();
                String label = ((EditText) manager).getText().toString();
                Context activity = fragment.getActivity();
                if (!ShortcutManagerCompat.isRequestPinShortcutSupported(activity)) {
                    return;
                }
                ShortcutBuilder builder = new ShortcutBuilder();
                // The fallback app icon becomes the shortcut icon; requireNonNull stops here if
                // the resource cannot be decoded.
                Bitmap icon = BitmapFactory.decodeResource(activity.getResources(),
                        github.tornaco.android.thanos.R.mipmap.ic_fallback_app_icon);
                Objects.requireNonNull(icon);
                builder.icon = IconCompat.createWithBitmap(icon);
                // A random UUID suffix gives each pinned shortcut its own id, so pinning the same
                // value twice makes two shortcuts.
                String shortcutId = "Shortcut-of-thanox-for-profile-engine" + UUID.randomUUID().toString();
                Intent intent = new Intent(activity, ProfileShortcutEngineActivity.class);
                intent.putExtra("profile.extra.fact.value", value);
                // A new task, because the shortcut is launched from
                // outside any task of this app.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.intent.action.VIEW");
                Intent[] intents = {intent};
                builder.context = activity;
                builder.id = shortcutId;
                builder.shortLabel = label;
                builder.intents = intents;
                // An empty label pins nothing; the user is told why.
                if (TextUtils.isEmpty(label)) {
                    Toast.makeText(activity, R.string.module_profile_shortcut_label_empty, Toast.LENGTH_LONG).show();
                    return;
                }
                // The intents were set just above as a one-element array, so this check holds for
                // that array before build.
                Intent[] builtIntents = builder.intents;
                if (builtIntents == null || builtIntents.length == 0) {
                    throw new IllegalArgumentException("Shortcut must have an intent");
                }
                // The request passes an IntentSender from ShortcutReceiver's pending intent as the
                // callback for the pin request.
                activity.getSystemService(ShortcutManager.class).requestPinShortcut(builder.build(), ShortcutReceiver.createPendingIntent(activity).getIntentSender());
                return;
            // kind 4: built nowhere, out of the build (notes/unbuilt-cases)
            case 5:
                // extra is the standby rule string and manager the ThanosManager, matching the
                // layout of the ThemeActivity constructor; the rule list is refreshed after
                // deletion.
                int standByRequestCode = StandByRuleActivity.REQUEST_CODE;
                StandByRuleActivity standByActivity = (StandByRuleActivity) target;
                standByActivity.getClass();
                ((ThanosManager) manager).getActivityManager().deleteStandbyRule((String) extra);
                standByActivity.refresher.refresh();
                return;
            default:
                // Every kind not matched above lands here, including 4 and any negative value, so
                // target must be a StartRuleActivity. extra is the start rule to delete, and the
                // refresher's onDispose runs afterwards.
                int startRequestCode = StartRuleActivity.REQUEST_CODE;
                StartRuleActivity startRuleActivity = (StartRuleActivity) target;
                startRuleActivity.getClass();
                ((ThanosManager) manager).getActivityManager().deleteStartRule((String) extra);
                startRuleActivity.refresher.onDispose();
                return;
        }
    }
}
