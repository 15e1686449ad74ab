/*
 * Routes preference clicks, preference switch changes and popup menu picks from an app-detail
 * screen to their actions. kind picks the branch, and owner supplies the context, activity, list
 * view and AppInfo. onPreferenceClick starts screens by Intent, runs licence-gated launches
 * through AppDetailPrefBinder, or shows a popup whose picks come back through onMenuItemClick on a
 * new handler. onPreferenceChange applies a Boolean switch value either directly to the window
 * manager or through ToggleUpdater. Every branch reads the owner's appInfo, so it must be set
 * before any callback fires.
 */
package app.ui.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import github.daldetor.android.thanos.R$id;
import github.daldetor.android.thanos.R$menu;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.util.ClipboardUtils;
import github.tornaco.android.thanos.res.R$string;
import github.tornaco.thanos.android.ops2.byapp.AppOpsListActivity;

import java.io.Serializable;


public final class AppInfoMenuHandler implements PreferenceClickListener, MenuItemClickListener, SerializablePredicate {
    // Selects which preference or menu entry this handler serves.
    public final int kind;

    /**
     * Shared by every callback, and the only state the menu handler reads, since onMenuItemClick
     * ignores kind.
     */
    public final Owner2 owner;

    public AppInfoMenuHandler(Owner2 value, int kind) {
        this.kind = kind;
        this.owner = value;
    }

    /**
     * value must be a Boolean, because the cast throws ClassCastException for anything else; both
     * branches return true.
     */
    @Override
    public boolean onPreferenceChange(Serializable value) {
        // Kind 8 writes the force-cancelable dialog switch for this package. Every other kind goes
        // through ToggleUpdater with the current licence state.
        switch (this.kind) {
            case 8:
                Owner2 aAppInfoFragment = this.owner;
                // getClass() works here only as a null check: a null owner throws
                // NullPointerException at this point, before any setting is written.
                aAppInfoFragment.getClass();
                boolean forceCancelable = ((Boolean) value).booleanValue();
                // The flag is keyed by package name; the scope update that follows uses the same
                // app converted to a Pkg.
                ThanosManager.from(aAppInfoFragment.getContext()).getWindowManager().setDialogForceCancelable(aAppInfoFragment.appInfo.getPkgName(), forceCancelable);
                XposedScopeHelper.updateScope(aAppInfoFragment.requireContext(), Pkg.fromAppInfo(aAppInfoFragment.appInfo));
                return true;
            default:
                Owner2 aAppInfoFragment2 = this.owner;
                aAppInfoFragment2.getClass();
                boolean booleanValue2 = ((Boolean) value).booleanValue();
                Context requireContext = aAppInfoFragment2.requireContext();
                // ToggleUpdater of kind 0 carries the owner and the new switch value; apply then
                // receives only the activated flag.
                ToggleUpdater toggleUpdater = new ToggleUpdater(0, aAppInfoFragment2, booleanValue2);
                Checks.checkNotNullParameter(requireContext, "context");
                // Reads the licence state's current value once, so later changes do not reach this
                // call.
                toggleUpdater.apply(((LicenseState.Status) LicenseState.INSTANCE.getState().getValue()).activated);
                return true;
        }
    }

    @Override
    public void onPreferenceClick(Preference preference) {
        Owner2 aAppInfoFragment = this.owner;
        // Kinds 2 to 5 hand the licence state to AppDetailPrefBinder kinds 8, 7, 6 and 9, which open
        // the activities, receivers, providers or services list, or the donate dialog when not
        // activated. Kind 6 shows the popup menu, and
        // every unlisted kind, kind 1 included, takes the default branch.
        switch (this.kind) {
            case 0:
                Context requireContext = aAppInfoFragment.requireContext();
                AppInfo appInfo = aAppInfoFragment.appInfo;
                Checks.checkNotNullParameter(requireContext, "context");
                Checks.checkNotNullParameter(appInfo, "appInfo");
                // The allow-list screen (now.fortuitous.thanos.launchother.AllowListActivity, a Kotlin
                // class) is addressed by class name.
                Intent intent = new Intent().setClassName(requireContext, "now.fortuitous.thanos.launchother.AllowListActivity");
                // The extra key app is the same one the two app-ops branches below use for the
                // AppInfo.
                intent.putExtra("app", appInfo);
                requireContext.startActivity(intent);
                return;
            // Cases 2 to 5 differ only in the AppDetailPrefBinder kind; each reads the activated
            // flag once, at click time.
            case 2:
                FragmentActivity aActivity = aAppInfoFragment.requireActivity();
                AppDetailPrefBinder dialogLauncher = new AppDetailPrefBinder(aAppInfoFragment, 8);
                Checks.checkNotNullParameter(aActivity, "context");
                dialogLauncher.invoke(((LicenseState.Status) LicenseState.INSTANCE.getState().getValue()).activated);
                return;
            case 3:
                FragmentActivity aActivity2 = aAppInfoFragment.requireActivity();
                AppDetailPrefBinder dialogLauncher2 = new AppDetailPrefBinder(aAppInfoFragment, 7);
                Checks.checkNotNullParameter(aActivity2, "context");
                dialogLauncher2.invoke(((LicenseState.Status) LicenseState.INSTANCE.getState().getValue()).activated);
                return;
            case 4:
                FragmentActivity aActivity3 = aAppInfoFragment.requireActivity();
                AppDetailPrefBinder dialogLauncher3 = new AppDetailPrefBinder(aAppInfoFragment, 6);
                Checks.checkNotNullParameter(aActivity3, "context");
                dialogLauncher3.invoke(((LicenseState.Status) LicenseState.INSTANCE.getState().getValue()).activated);
                return;
            case 5:
                FragmentActivity aActivity4 = aAppInfoFragment.requireActivity();
                AppDetailPrefBinder dialogLauncher4 = new AppDetailPrefBinder(aAppInfoFragment, 9);
                Checks.checkNotNullParameter(aActivity4, "context");
                dialogLauncher4.invoke(((LicenseState.Status) LicenseState.INSTANCE.getState().getValue()).activated);
                return;
            case 6:
                // The popup anchors to the third child of the list view, so reordering that list's
                // children moves the popup.
                // appcompat PopupMenu anchored to the third child of the preference list.
                androidx.appcompat.widget.PopupMenu aboutAppInfoMenuCreator = new androidx.appcompat.widget.PopupMenu(aAppInfoFragment.requireActivity(), aAppInfoFragment.getListView().getChildAt(2));
                aboutAppInfoMenuCreator.inflate(R$menu.feature_config_app_info_menu);
                // The listener is a new handler of kind 1 with the same owner; because
                // onMenuItemClick never reads kind, any kind would behave the same.
                aboutAppInfoMenuCreator.setOnMenuItemClickListener(new AppInfoMenuHandler(aAppInfoFragment, 1)::onMenuItemClick);
                aboutAppInfoMenuCreator.show();
                return;
            default:
                // The NEW_OPS preference, false when unset, picks between the two app-ops screens.
                // The newer one gets an Intent extra; the older one gets the same extra in a Bundle.
                // The older screen stands nowhere, so both open the app's ops screen that stands.
                if (PrefsStore.get(aAppInfoFragment.requireContext()).getBoolean("NEW_OPS", false)) {
                    Context requireContext2 = aAppInfoFragment.requireContext();
                    AppInfo appInfo2 = aAppInfoFragment.appInfo;
                    int i2 = AppOpsListActivity.DEFAULT_VALUE;
                    Checks.checkNotNullParameter(requireContext2, "context");
                    Checks.checkNotNullParameter(appInfo2, "appInfo");
                    Intent intent2 = new Intent(requireContext2, AppOpsListActivity.class);
                    intent2.putExtra("app", appInfo2);
                    requireContext2.startActivity(intent2);
                    return;
                } else {
                    Context requireContext3 = aAppInfoFragment.requireContext();
                    AppInfo appInfo3 = aAppInfoFragment.appInfo;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("app", appInfo3);
                    requireContext3.startActivity(new Intent(requireContext3, AppOpsListActivity.class).putExtras(bundle));
                    return;
                }
        }
    }

    /**
     * Tests the item id against four menu ids in turn; each matched id returns true and any other
     * id returns false, leaving the click unhandled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Owner2 aAppInfoFragment = this.owner;
        aAppInfoFragment.getClass();
        if (item.getItemId() == R$id.action_copy_pkg_name) {
            // Passes the app label and the package name to ClipboardUtils, then shows a short
            // toast from the owner's context.
            ClipboardUtils.copyToClipboard(aAppInfoFragment.requireContext(), aAppInfoFragment.appInfo.getAppLabel(), aAppInfoFragment.appInfo.getPkgName());
            Toast.makeText(aAppInfoFragment.getContext(), R$string.common_toast_copied_to_clipboard, Toast.LENGTH_SHORT).show();
            return true;
        } else if (item.getItemId() == R$id.action_launch_app) {
            // Starts the app through the package manager's launchSmartFreezePkg instead of a plain
            // launch Intent.
            ThanosManager.from(aAppInfoFragment.getActivity()).getPkgManager().launchSmartFreezePkg(Pkg.fromAppInfo(aAppInfoFragment.appInfo));
            return true;
        } else if (item.getItemId() == R$id.action_system_settings) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The data URI names the package, for example package:com.example.app, which the
            // platform app-details settings page opens.
            intent.setData(Uri.fromParts("package", aAppInfoFragment.appInfo.getPkgName(), null));
            aAppInfoFragment.getActivity().startActivity(intent);
            return true;
        } else if (item.getItemId() != R$id.action_system_details) {
            return false;
        } else {
            // Builds one block with one value per line: package name, version name, version code,
            // UID, user, min and target SDK, and the debuggable flag. Blank lines then separate
            // the APK path and data dir, which have no space after their colons, e.g. Apk
            // path:/data/app/x.
            String details = aAppInfoFragment.appInfo.getPkgName() + "\n" + aAppInfoFragment.appInfo.getVersionName() + "\n" + aAppInfoFragment.appInfo.getVersionCode() + "\n" + ("UID: " + aAppInfoFragment.appInfo.getUid()) + "\n" + ("User: " + aAppInfoFragment.appInfo.getUserId()) + "\n" + ("Min sdk: " + aAppInfoFragment.appInfo.getMinSdkVersion()) + "\n" + ("Target sdk: " + aAppInfoFragment.appInfo.getTargetSdkVersion()) + "\n" + ("Debuggable: " + aAppInfoFragment.appInfo.isDebuggable()) + ("\n\nApk path:" + aAppInfoFragment.appInfo.getApkPath()) + ("\n\nData dir:" + aAppInfoFragment.appInfo.getDataDir()) + "\n";
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(aAppInfoFragment.requireActivity());
            dialogBuilder.setTitle(aAppInfoFragment.appInfo.getAppLabel());
            dialogBuilder.setMessage(details);
            dialogBuilder.show();
            return true;
        }
    }
}
