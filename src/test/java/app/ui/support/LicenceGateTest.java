/*
 * Runs two checks on the licence gate. The first reads LicenseState's current value and expects it
 * not activated. The second hosts an Owner2 fragment in a real Robolectric activity, runs the
 * AppDetailPrefBinder kind 8 action with that live flag, and expects a dialog instead of a started
 * activity. Because the second test feeds the current flag rather than a literal false, it relies
 * on the first test holding.
 */
package app.ui.support;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import github.tornaco.android.thanos.core.pm.AppInfo;

/**
 * The licence gate stays closed: the app starts not activated (nothing in this build can activate
 * it, the activation answer is a hidden value), so a donated-users-only entry (the component lists
 * of an app, AppDetailPrefBinder kinds 6-9 fed by LicenseState) shows the donate dialog and opens
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicenceGateTest {

    @Test
    public void startsNotActivated() {
        // The value is read straight off the state holder, so a null value would end in a
        // NullPointerException rather than an assertion failure.
        assertFalse(LicenseState.INSTANCE.getState().getValue().activated);
    }

    @Test
    public void componentListStaysClosedWhileNotActivated() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Owner2 fragment = new Owner2();
        Bundle args = new Bundle();
        args.putParcelable("app", AppInfo.dummy());
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, so it already has its activity when the
        // binder runs below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // What AppInfoMenuHandler kind 2 does on a click of the "activities" entry.
        new AppDetailPrefBinder(fragment, 8).invoke(LicenseState.INSTANCE.getState().getValue().activated);

        // Both checks are needed: no started intent shows the list stayed closed, and a latest
        // dialog shows the donate path ran rather than nothing at all.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
