package github.tornaco.thanos.android.module.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.profile.GlobalVar;
import github.tornaco.android.thanos.core.profile.IProfileManager;

/**
 * Profile engine, job 2: the global variable editor saves the edited list to the profile service
 * from its action toolbar (module_profile_var_actions, action_save_apply), and text that is not a
 * JSON list of strings is not saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlobalVarEditorActivityTest {
    private final List<String> saved = new ArrayList<>();

    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    private void publishProfileService() {
        IProfileManager profile = (IProfileManager) Proxy.newProxyInstance(IProfileManager.class.getClassLoader(),
                new Class<?>[]{IProfileManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("addGlobalRuleVar")) {
                        saved.add(args[0] + "=" + Arrays.toString((String[]) args[1]));
                        return true;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        IThanos thanos = (IThanos) Proxy.newProxyInstance(IThanos.class.getClassLoader(),
                new Class<?>[]{IThanos.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getProfileManager")) {
                        return profile;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        ShadowServiceManager.addBinderService(ThanosManagerNative.SERVICE_NAME, IThanos.class, thanos);
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, true);
    }

    private GlobalVarEditorActivity open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GlobalVarEditorActivity.class)
                .putExtra("var", new GlobalVar("apps", new ArrayList<>(List.of("com.example.mail"))));
        GlobalVarEditorActivity activity = Robolectric.buildActivity(GlobalVarEditorActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void saveApplyStoresTheEditedListUnderTheVarsName() {
        publishProfileService();
        GlobalVarEditorActivity activity = open();
        assertEquals("[\"com.example.mail\"]", activity.getEditorText());

        activity.binding.editorText.setText("[\"com.example.mail\",\"com.example.game\"]");
        host.Screens.tapBarItem(activity, "Save apply");

        assertEquals(List.of("apps=[com.example.mail, com.example.game]"), saved);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void textThatIsNotAListIsNotSaved() {
        publishProfileService();
        GlobalVarEditorActivity activity = open();

        activity.binding.editorText.setText("{not a list");
        host.Screens.tapBarItem(activity, "Save apply");

        assertTrue(saved.isEmpty());
        assertFalse(activity.isFinishing());
    }
}
