/*
 * Preference screen for one app's feature settings. onCreate reads the "app" argument into
 * appInfo, onCreatePreferences inflates app_feature_config, and onBindPreferences then fills the
 * entries. Binding sets up the app header, which is hidden for dummy apps, then seven
 * FeatureSwitchItem selectors and the footer. It also hands a series of AppDetailPrefBinder
 * selectors to ThanosDataChecker and sets up the ops, force-cancelable and resident entries, each
 * gated on a feature check. showTemporaryDialog shows a progress dialog that is dismissed 1200 ms
 * later.
 */
package app.ui.support;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;

public class Owner2 extends PreferenceFragmentBase {
    /**
     * Set in onCreate; onBindPreferences dereferences it without checks, so it must be non-null by
     * then.
     */
    public AppInfo appInfo;

    @Override
    public final void onCreatePreferences(String rootKey) {
        setPreferencesFromResource(R.xml.app_feature_config, rootKey);
    }

    @Override
    public final void onBindPreferences() {
        // Used without a null check, so this key must exist in app_feature_config.
        Preference findPreference = findPreference(getString(R.string.key_app_feature_config_app_info_detailed));
        if (this.appInfo.isDummy()) {
            // Dummy apps hide the whole app info entry
            findPreference.getParent().setVisible(false);
        } else {
            String appLabel = this.appInfo.getAppLabel();
            // The label is assigned only when the text actually differs.
            if (!TextUtils.equals(appLabel, findPreference.getTitle())) {
                findPreference.setTitle(appLabel);
            }
            // The summary comes from AppTextHelper with selector 1 and is set on every bind.
            findPreference.setSummary(new AppTextHelper(requireContext(), 1).buildSubtitle(this.appInfo));
            // The icon is loaded by uid and package name through the icon-pack path, then wrapped
            // with this fragment's resources.
            Bitmap loadAppIconBitmapWithIconPack = ReflectCache.loadAppIconBitmapWithIconPack(getContext(), this.appInfo.getUid(), this.appInfo.getPkgName());
            BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), loadAppIconBitmapWithIconPack);
            if (findPreference.getIcon() != bitmapDrawable) {
                findPreference.setIcon(bitmapDrawable);
            }
            findPreference.setOnPreferenceClickListener(new AppInfoMenuHandler(this, 6).asClickListener());
        }
        // Seven switch items are bound in the order 5, 0, 6, 2, 3, 1, 4, each with a fresh helper
        // on the same context.
        new FeatureSwitchItem(this, requireContext(), 5).bind();
        new FeatureSwitchItem(this, requireContext(), 0).bind();
        new FeatureSwitchItem(this, requireContext(), 6).bind();
        new FeatureSwitchItem(this, requireContext(), 2).bind();
        new FeatureSwitchItem(this, requireContext(), 3).bind();
        new FeatureSwitchItem(this, requireContext(), 1).bind();
        new FeatureSwitchItem(this, requireContext(), 4).bind();
        new FooterBinding(this, requireContext()).bind();
        // Each AppDetailPrefBinder is passed to checkInstalledAndRun with its own selector, in the
        // order written here.
        ThanosDataChecker.checkInstalledAndRun(requireContext(), new AppDetailPrefBinder(this, 3));
        Preference findPreference2 = findPreference(getString(R.string.key_app_feature_config_ops));
        // Visibility follows the ops feature check, but the click listener below is set either
        // way.
        findPreference2.setVisible(ThanosManager.from(getContext()).hasFeature("thanox.feature.privacy.ops"));
        findPreference2.setOnPreferenceClickListener(new AppInfoMenuHandler(this, 7).asClickListener());
        ThanosDataChecker.checkInstalledAndRun(requireContext(), new AppDetailPrefBinder(this, 4));
        ThanosDataChecker.checkInstalledAndRun(requireContext(), new AppDetailPrefBinder(this, 0));
        ThanosDataChecker.checkInstalledAndRun(requireContext(), new AppDetailPrefBinder(this, 12));
        ThanosDataChecker.checkInstalledAndRun(requireContext(), new AppDetailPrefBinder(this, 11));
        ThanosDataChecker.checkInstalledAndRun(requireContext(), new AppDetailPrefBinder(this, 1));
        SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) findPreference(getString(R.string.key_app_feature_config_dialog_force_cancelable));
        boolean hasFeature = ThanosManager.from(getContext()).hasFeature("thanox.feature.dialog.force.cancelable");
        // The checked state and the change listener are set only when the feature exists; the
        // state is read from the window manager for this package.
        switchPreferenceCompat.setVisible(hasFeature);
        if (hasFeature) {
            switchPreferenceCompat.setChecked(ThanosManager.from(getContext()).getWindowManager().isDialogForceCancelable(this.appInfo.getPkgName()));
            switchPreferenceCompat.setOnPreferenceChangeListener(new AppInfoMenuHandler(this, 8));
        }
        SwitchPreferenceCompat switchPreferenceCompat2 = (SwitchPreferenceCompat) findPreference(getString(R.string.key_app_feature_config_resident));
        boolean hasFeature2 = ThanosManager.from(getContext()).hasFeature("thanox.feature.resident");
        switchPreferenceCompat2.setVisible(hasFeature2);
        if (hasFeature2) {
            // Resident state is looked up with a Pkg built from appInfo.
            switchPreferenceCompat2.setChecked(ThanosManager.from(getContext()).getActivityManager().isPkgResident(Pkg.fromAppInfo(this.appInfo)));
            switchPreferenceCompat2.setOnPreferenceChangeListener(new AppInfoMenuHandler(this, 9));
        }
        ThanosDataChecker.checkInstalledAndRun(requireContext(), new AppDetailPrefBinder(this, 10));
        ThanosDataChecker.checkInstalledAndRun(requireContext(), new AppDetailPrefBinder(this, 2));
        ThanosDataChecker.checkInstalledAndRun(requireContext(), new AppDetailPrefBinder(this, 5));
    }

    public final void showTemporaryDialog() {
        // A plain progress dialog (ProgressDialog(context), setMessage, show; EventTask 28 dismisses it).
        ProgressDialog builder = new ProgressDialog(getActivity());
        builder.setMessage("~~~");
        builder.show();
        // Posted to the main looper, so the dismissal step runs on the UI thread 1200 ms later;
        // EventTask gets selector 28, this fragment and the dialog.
        new Handler(Looper.getMainLooper()).postDelayed(new EventTask(28, this, builder), 1200);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws if the fragment has no arguments; a missing "app" entry leaves
        // appInfo null.
        this.appInfo = requireArguments().getParcelable("app");
    }
}
