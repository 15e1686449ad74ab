package now.fortuitous.thanos.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.support.AppDetailsAction;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.profile.ConfigTemplate;

/**
 * App details menu (issue 7, job 1): applying a config template tells the profile service to apply
 * the picked template to the app; the components backup stays behind the licence, and for a
 * donated user it writes the app's disabled components as JSON to the document the user creates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDetailsMenuTest {
    private final List<Object[]> calls = new ArrayList<>();
    private final Map<String, Object> answers = new HashMap<>();

    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    /** A service that records every call and answers from `answers`, else like an empty device. */
    private Object service(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(new Object[]{method.getName(), args});
            if (answers.containsKey(method.getName())) return answers.get(method.getName());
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

    private AppDetailsActivity start() {
        ShadowServiceManager.addBinderService(ThanosManagerNative.SERVICE_NAME, IThanos.class, (IThanos) service(IThanos.class));
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, true);
        AppInfo app = new AppInfo();
        app.setPkgName("com.example.mail");
        app.setAppLabel("Mail");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AppDetailsActivity.class).putExtra("app", app);
        ActivityController<AppDetailsActivity> controller = Robolectric.buildActivity(AppDetailsActivity.class, intent);
        return controller.setup().get();
    }

    @Test
    public void applyingATemplateAppliesItToTheApp() {
        ConfigTemplate template = new ConfigTemplate("Strict", "t-1", "com.example.dummy", 1L);
        answers.put("getAllConfigTemplates", Collections.singletonList(template));
        answers.put("getConfigTemplateById", template);
        answers.put("applyConfigTemplateForPackage", true);
        AppDetailsActivity activity = start();
        assertEquals("Mail", host.Screens.barTitle(activity));
        host.Screens.tapBarItem(activity, activity.getString(R.string.pref_action_apply_config_template));
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Strict", dialog.getListView().getAdapter().getItem(0).toString());
        calls.clear();
        dialog.getListView().performItemClick(null, 0, 0);
        Object[] call = calls.stream().filter(c -> c[0].equals("applyConfigTemplateForPackage")).findFirst().orElseThrow(AssertionError::new);
        Object[] args = (Object[]) call[1];
        assertEquals("com.example.mail", ((Pkg) args[0]).getPkgName());
        assertEquals("t-1", ((ConfigTemplate) args[1]).getId());
    }

    @Test
    public void backupStaysBehindTheLicence() {
        AppDetailsActivity activity = start();
        host.Screens.tapBarItem(activity, activity.getString(R.string.app_details_menu_backup_component_settings));
        // Not activated: the donate dialog shows and no document picker starts.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
    }

    @Test
    public void backupWritesTheDisabledComponentsToThePickedDocument() throws Exception {
        answers.put("getAllDisabledComponentsForPackage",
                Collections.singletonList(new ComponentName("com.example.mail", "com.example.mail.SyncService")));
        AppDetailsActivity activity = start();
        // The donated branch: the picker for a new JSON document named after the app starts.
        new AppDetailsAction(activity, 1).invoke(Boolean.TRUE);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, started.intent.getAction());
        assertEquals("application/json", started.intent.getType());
        assertTrue(started.intent.getStringExtra(Intent.EXTRA_TITLE).startsWith("Mail-"));
        Uri document = Uri.parse("content://test.documents/backup.json");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(document, written);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(document));
        // The backup runs on the IO dispatcher and reports on the main thread.
        long deadline = System.currentTimeMillis() + 5000;
        while (written.size() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        String json = written.toString("UTF-8");
        assertTrue(json, json.contains("\"disabledComponents\""));
        assertTrue(json, json.contains("com.example.mail/com.example.mail.SyncService"));
        Object[] call = calls.stream().filter(c -> c[0].equals("getAllDisabledComponentsForPackage")).findFirst().orElseThrow(AssertionError::new);
        assertEquals("com.example.mail", ((Pkg) ((Object[]) call[1])[0]).getPkgName());
    }
}
