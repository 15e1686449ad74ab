/*
 * Exercises field templates through a PrivacyManager built over a PrivacyManagerBinder on a
 * PrivacyService started on the Robolectric context. Templates are added, selected for package
 * names, counted by usage and deleted. Deleting a template also drops the selections that point at
 * it. Sensor-off settings are stored per package and user.
 */
package app.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.secure.PrivacyManager;
import github.tornaco.android.thanos.core.secure.field.Fields;

/**
 * Fields templates and their selection per package, through the app's PrivacyManager over the
 * system side's binder (PrivacyManagerBinder over PrivacyService).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacyServiceTest {
    private PrivacyManager privacy;

    @Before
    public void start() {
        PrivacyService service = new PrivacyService(new StartGuard());
        service.onStart(ApplicationProvider.getApplicationContext());
        privacy = new PrivacyManager(new PrivacyManagerBinder(service));
        // Deletes every template left by an earlier test, so the size and emptiness checks start
        // from zero.
        for (Fields fields : privacy.getAllFieldsProfiles()) {
            privacy.deleteFieldsProfileById(fields.getId());
        }
    }

    @Test
    public void aTemplateIsSelectedCountedAndDeletedWithItsSelections() {
        Fields office = Fields.builder().id("t1").label("Office").createAt(1).simOperatorName("Operator").build();
        assertTrue(privacy.addOrUpdateFieldsProfile(office));
        assertEquals(1, privacy.getAllFieldsProfiles().size());
        assertEquals("Office", privacy.getAllFieldsProfiles().get(0).getLabel());

        // Two packages select t1, so its usage count becomes 2; selecting null for game below
        // brings it back to 1.
        privacy.selectFieldsProfileForPackage("com.example.mail", "t1");
        privacy.selectFieldsProfileForPackage("com.example.game", "t1");
        assertEquals("Operator", privacy.getSelectedFieldsProfileForPackage("com.example.mail", -1).getSimOperatorName());
        assertEquals(2, privacy.getUsageForFieldsProfile("t1"));

        privacy.selectFieldsProfileForPackage("com.example.game", null);
        assertNull(privacy.getSelectedFieldsProfileForPackage("com.example.game", -1));
        assertEquals(1, privacy.getUsageForFieldsProfile("t1"));

        // Deleting t1 also clears mail's selection, so the lookup returns null rather than a
        // template whose id is gone.
        privacy.deleteFieldsProfileById("t1");
        assertTrue(privacy.getAllFieldsProfiles().isEmpty());
        assertNull(privacy.getSelectedFieldsProfileForPackage("com.example.mail", -1));
    }

    @Test
    public void aTemplateWithoutIdIsRefused() {
        // A template built without an id is refused: the add returns false and nothing is stored.
        assertFalse(privacy.addOrUpdateFieldsProfile(Fields.builder().label("not set").build()));
        assertTrue(privacy.getAllFieldsProfiles().isEmpty());
    }

    @Test
    public void sensorOffIsPerPackageAndDefaultsToZero() {
        Pkg mail = Pkg.newPkg("com.example.mail", 0);
        assertEquals(0, privacy.getSensorOffSettingsForPackage(mail));
        privacy.setSensorOffSettingsForPackage(mail, 2);
        assertEquals(2, privacy.getSensorOffSettingsForPackage(mail));
        // The same package name under user 10 is a different key, so it still reads the default 0
        // after user 0 was set to 2.
        assertEquals(0, privacy.getSensorOffSettingsForPackage(Pkg.newPkg("com.example.mail", 10)));
    }
}
