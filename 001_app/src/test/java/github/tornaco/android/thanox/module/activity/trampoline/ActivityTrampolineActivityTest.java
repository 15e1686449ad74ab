package github.tornaco.android.thanox.module.activity.trampoline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.app.component.ComponentReplacement;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.ComponentNameBrief;

/**
 * Activity trampoline (issue 7, job 3): the screen lists the service's component replacements with
 * their app; adding one through the menu's dialog hands both components to the service, and a
 * component that does not parse is refused with a toast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityTrampolineActivityTest {
    private final List<Object[]> calls = new ArrayList<>();
    private final Map<String, Object> answers = new HashMap<>();

    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    private Object service(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(new Object[]{method.getName(), args});
            if (answers.containsKey(method.getName())) return answers.get(method.getName());
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return method.getName().equals("isServiceInstalled");
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == List.class) return new ArrayList<>();
            if (r.isArray()) return Array.newInstance(r.getComponentType(), 0);
            if (r.isInterface() && r.getName().startsWith("github.tornaco")) return service(r);
            return null;
        });
    }

    private ActivityTrampolineActivity open() {
        ShadowServiceManager.addBinderService(ThanosManagerNative.SERVICE_NAME, IThanos.class, (IThanos) service(IThanos.class));
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, true);
        ActivityController<ActivityTrampolineActivity> controller = Robolectric.buildActivity(ActivityTrampolineActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    private static void awaitLoaded(ActivityTrampolineActivity activity) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        } while (activity.viewModel.loading.get() && System.currentTimeMillis() < deadline);
    }

    private static EditText[] fields(View view, List<EditText> found) {
        if (view instanceof EditText) found.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) fields(((ViewGroup) view).getChildAt(i), found);
        }
        return found.toArray(new EditText[0]);
    }

    @Test
    public void listsTheReplacementsWithTheirApp() throws Exception {
        answers.put("getComponentReplacements", Collections.singletonList(new ComponentReplacement(
                new ComponentNameBrief("com.example.shop", "com.example.shop.SplashActivity"),
                new ComponentNameBrief("com.example.shop", "com.example.shop.MainActivity"), "")));
        AppInfo shop = new AppInfo();
        shop.setPkgName("com.example.shop");
        shop.setAppLabel("Shop");
        answers.put("getAppInfo", shop);
        ActivityTrampolineActivity activity = open();
        awaitLoaded(activity);
        assertEquals(1, activity.viewModel.items.size());
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView list = (RecyclerView) root.getChildAt(2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        assertEquals("Shop", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("com.example.shop/com.example.shop.SplashActivity", ((TextView) row.getChildAt(1)).getText().toString());
        assertTrue(((TextView) row.getChildAt(2)).getText().toString().endsWith("com.example.shop/com.example.shop.MainActivity"));
    }

    @Test
    public void addingAReplacementHandsItToTheService() throws Exception {
        ActivityTrampolineActivity activity = open();
        awaitLoaded(activity);
        assertEquals(activity.getString(R.string.module_activity_trampoline_app_name), host.Screens.barTitle(activity));
        host.Screens.tapBarItem(activity, activity.getString(R.string.module_activity_trampoline_add));
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        EditText[] texts = fields(dialog.getWindow().getDecorView(), new ArrayList<>());
        texts[0].setText("com.example.shop/.SplashActivity");
        texts[1].setText("com.example.shop/.MainActivity");
        calls.clear();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Object[] call = calls.stream().filter(c -> c[0].equals("addComponentReplacement")).findFirst().orElseThrow(AssertionError::new);
        ComponentReplacement added = (ComponentReplacement) ((Object[]) call[1])[0];
        assertEquals("com.example.shop.SplashActivity", added.from.getClassName());
        assertEquals("com.example.shop.MainActivity", added.to.getClassName());
    }

    @Test
    public void aComponentThatDoesNotParseIsRefused() throws Exception {
        ActivityTrampolineActivity activity = open();
        awaitLoaded(activity);
        host.Screens.tapBarItem(activity, activity.getString(R.string.module_activity_trampoline_add));
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        EditText[] texts = fields(dialog.getWindow().getDecorView(), new ArrayList<>());
        texts[0].setText("no-slash-here");
        texts[1].setText("com.example.shop/.MainActivity");
        calls.clear();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(calls.stream().anyMatch(c -> c[0].equals("addComponentReplacement")));
        assertEquals(activity.getString(R.string.module_activity_trampoline_add_invalid_from_component), ShadowToast.getTextOfLatestToast());
    }
}
