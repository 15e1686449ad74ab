package now.fortuitous.thanos.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.ui.support.Owner2;
import app.ui.support.PrivacyManagerBinder;
import app.ui.support.PrivacyService;
import app.ui.support.StartGuard;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.secure.PrivacyManager;
import github.tornaco.android.thanos.core.secure.field.Fields;

/**
 * Privacy cheat fields per app (issue 8, job 2): the app details screen shows the fields template
 * the privacy service holds for the app, and picking a template in its dialog (or "not set")
 * changes what the service holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacyCheatFieldsTest {
    private PrivacyBinderHolder privacy;

    /** The real privacy service behind the binder the app's PrivacyManager reaches. */
    private static final class PrivacyBinderHolder {
        final PrivacyManagerBinder binder;
        final PrivacyManager manager;

        PrivacyBinderHolder() {
            PrivacyService service = new PrivacyService(new StartGuard());
            service.onStart(ApplicationProvider.getApplicationContext());
            binder = new PrivacyManagerBinder(service);
            manager = new PrivacyManager(binder);
        }
    }

    /** A service that hands out the privacy binder and answers like an empty device otherwise. */
    private Object service(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("getPrivacyManager")) return privacy.binder;
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == float.class) return 0f;
            if (r == List.class) return new ArrayList<>();
            if (r.isArray()) return Array.newInstance(r.getComponentType(), 0);
            if (r.isInterface() && r.getName().startsWith("github.tornaco")) return service(r);
            return null;
        });
    }

    @Before
    public void publish() {
        privacy = new PrivacyBinderHolder();
        for (Fields fields : privacy.manager.getAllFieldsProfiles()) {
            privacy.manager.deleteFieldsProfileById(fields.getId());
        }
        privacy.manager.addOrUpdateFieldsProfile(Fields.builder().id("t1").label("Office").createAt(1).build());
        privacy.manager.addOrUpdateFieldsProfile(Fields.builder().id("t2").label("Travel").createAt(2).build());
        ShadowServiceManager.addBinderService(ThanosManagerNative.SERVICE_NAME, IThanos.class, (IThanos) service(IThanos.class));
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, true);
    }

    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    private Owner2 openDetails() {
        AppInfo info = new AppInfo();
        info.setPkgName("com.example.mail");
        info.setAppLabel("Mail");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AppDetailsActivity.class).putExtra("app", info);
        ActivityController<AppDetailsActivity> controller = Robolectric.buildActivity(AppDetailsActivity.class, intent);
        AppDetailsActivity activity = controller.setup().get();
        return (Owner2) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void pick(int index) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView list = dialog.getListView();
        list.performItemClick(list.getChildAt(index), index, list.getItemIdAtPosition(index));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theSelectedTemplateShowsAndAPickChangesTheService() {
        privacy.manager.selectFieldsProfileForPackage("com.example.mail", "t1");
        Owner2 details = openDetails();
        Preference cheat = details.findPreference(details.getString(R.string.key_app_feature_config_privacy_cheat));
        assertEquals("Office", cheat.getSummary().toString());

        // The dialog lists "not set" first, then the templates in the order the service keeps.
        cheat.performClick();
        ShadowLooper.idleMainLooper();
        List<Fields> all = privacy.manager.getAllFieldsProfiles();
        int travel = 1 + (all.get(0).getId().equals("t2") ? 0 : 1);
        pick(travel);
        assertEquals("t2", privacy.manager.getSelectedFieldsProfileForPackage("com.example.mail", -1).getId());
        assertEquals("Travel", cheat.getSummary().toString());
    }

    @Test
    public void notSetClearsTheSelection() {
        privacy.manager.selectFieldsProfileForPackage("com.example.mail", "t1");
        Owner2 details = openDetails();
        Preference cheat = details.findPreference(details.getString(R.string.key_app_feature_config_privacy_cheat));
        cheat.performClick();
        ShadowLooper.idleMainLooper();
        pick(0);
        assertNull(privacy.manager.getSelectedFieldsProfileForPackage("com.example.mail", -1));
        assertEquals(0, privacy.manager.getUsageForFieldsProfile("t1"));
        assertEquals(details.getString(github.tornaco.android.thanos.res.R$string.common_text_value_not_set),
                cheat.getSummary().toString());
    }
}
