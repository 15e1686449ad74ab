/*
 * Builds NeedToRestartActivity under a plain Application and checks its texts, that ignore
 * finishes it, and that a reboot tap throws IllegalStateException while the screen stays open.
 * open runs the full setup, so each test works on a resumed screen with its views in place.
 */
package now.fortuitous.thanos.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import github.tornaco.android.thanos.R;

/**
 * The need-to-restart screen the main screen opens (ProfileClickLambda kinds 0/5): it shows the
 * restart message, ignore closes it, and reboot goes through the main view model's data check, which
 * stays in force (its hidden values are not in this build, so the reboot is refused).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NeedToRestartActivityTest {

    private ActivityController<NeedToRestartActivity> open() {
        // setup drives create, start and resume, so findViewById sees the inflated layout.
        return Robolectric.buildActivity(NeedToRestartActivity.class).setup();
    }

    @Test
    public void showsTheRestartMessageAndBothButtons() {
        NeedToRestartActivity activity = open().get();
        TextView text = activity.findViewById(R.id.reboot_text);
        assertEquals(activity.getString(R.string.nav_reboot_needed), text.getText().toString());
        Button reboot = activity.findViewById(R.id.reboot_button);
        assertEquals(activity.getString(R.string.nav_reboot_device_confirm), reboot.getText().toString());
        // isShown is true only when the button and all its ancestors are visible.
        assertTrue(activity.findViewById(R.id.ignore_button).isShown());
    }

    @Test
    public void ignoreClosesTheScreen() {
        NeedToRestartActivity activity = open().get();
        // This is checked first, so the finish that follows can only come from the click.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.ignore_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rebootIsRefusedByTheDataCheck() {
        NeedToRestartActivity activity = open().get();
        // SetupViewModel.rebootDevice probes the data folder first (DataDirProbe), whose names are
        // hidden values: the check fails instead of passing, and no reboot is asked for.
        assertThrows(IllegalStateException.class, () -> activity.findViewById(R.id.reboot_button).performClick());
        // After the throw the screen stays open: a refused reboot is not followed by a finish.
        assertFalse(activity.isFinishing());
    }
}
