/*
 * Handles a string entered for one app's notification redaction setting. It stores the string
 * through the ThanosManager notification manager for the app's package, then refreshes the
 * preference summary. The variant chosen at construction decides whether the text or the title is
 * edited.
 */
package app.ui.support;

import androidx.preference.Preference;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;

import util.Consumer;

public final class PackageRedactionConsumer implements Consumer {
    public final int variant;
    public final Owner2 appItem;
    public final ThanosManager thanosManager;
    public final Preference preference;

    public PackageRedactionConsumer(Owner2 owner2, ThanosManager thanosManager, Preference preference, int variant) {
        this.variant = variant;
        this.appItem = owner2;
        this.thanosManager = thanosManager;
        this.preference = preference;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        String str = (String) obj;
        Owner2 owner2 = this.appItem;
        ThanosManager thanosManager = this.thanosManager;
        Preference preference = this.preference;
        // Variant 0 edits the redaction text, any other variant the redaction title.
        switch (i) {
            case 0:
                // getClass() fails fast with a NullPointerException when the app item is null,
                // before anything is written.
                owner2.getClass();
                thanosManager.getNotificationManager().setPackageRedactionNotificationText(Pkg.fromAppInfo(owner2.appInfo), str);
                // The summary is read back from the notification manager rather than set from str,
                // so it shows whatever value was actually stored.
                preference.setSummary(thanosManager.getNotificationManager().getPackageRedactionNotificationText(Pkg.fromAppInfo(owner2.appInfo)));
                return;
            default:
                owner2.getClass();
                thanosManager.getNotificationManager().setPackageRedactionNotificationTitle(Pkg.fromAppInfo(owner2.appInfo), str);
                preference.setSummary(thanosManager.getNotificationManager().getPackageRedactionNotificationTitle(Pkg.fromAppInfo(owner2.appInfo)));
                return;
        }
    }
}
