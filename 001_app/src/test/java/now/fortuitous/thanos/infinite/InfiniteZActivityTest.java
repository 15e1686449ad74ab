package now.fortuitous.thanos.infinite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.app.infinite.IEnableCallback;
import github.tornaco.android.thanos.core.pm.AppInfo;

/**
 * InfiniteZ (issue 7, job 5): the screen lists the apps of the profile from the service; a tap
 * asks the service to launch the app in the profile; switching InfiniteZ on goes to the service and
 * a refusal is shown as an error dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InfiniteZActivityTest {
    private final List<Object[]> calls = new ArrayList<>();
    private List<AppInfo> installed = new ArrayList<>();

    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    private Object service(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(new Object[]{method.getName(), args});
            if (method.getName().equals("getInstalledPackages")) return installed;
            if (method.getName().equals("setEnabled")) {
                // The service refuses: no profile can be made here.
                ((IEnableCallback) args[1]).onError("profile not supported", 1);
                return null;
            }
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

    private InfiniteZActivity open() throws InterruptedException {
        ShadowServiceManager.addBinderService(ThanosManagerNative.SERVICE_NAME, IThanos.class, (IThanos) service(IThanos.class));
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, true);
        ActivityController<InfiniteZActivity> controller = Robolectric.buildActivity(InfiniteZActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        InfiniteZActivity activity = controller.setup().get();
        long deadline = System.currentTimeMillis() + 5000;
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        } while (activity.viewModel.loading.get() && System.currentTimeMillis() < deadline);
        return activity;
    }

    @Test
    public void listsTheProfileAppsAndATapLaunchesOne() throws Exception {
        AppInfo chat = new AppInfo();
        chat.setPkgName("com.example.chat");
        chat.setAppLabel("Chat");
        installed = Collections.singletonList(chat);
        InfiniteZActivity activity = open();
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        assertEquals("Chat", ((TextView) row.getChildAt(0)).getText().toString());
        calls.clear();
        row.performClick();
        Object[] call = calls.stream().filter(c -> c[0].equals("launchPackage")).findFirst().orElseThrow(AssertionError::new);
        assertEquals("com.example.chat", ((Object[]) call[1])[0]);
    }

    @Test
    public void aRefusedEnableShowsTheServiceError() throws Exception {
        InfiniteZActivity activity = open();
        calls.clear();
        assertEquals(activity.getString(R.string.feature_title_infinite_z), host.Screens.barTitle(activity));
        host.Screens.tapBarItem(activity, activity.getString(R.string.infinite_z_enable));
        shadowOf(Looper.getMainLooper()).idle();
        Object[] call = calls.stream().filter(c -> c[0].equals("setEnabled")).findFirst().orElseThrow(AssertionError::new);
        assertEquals(true, ((Object[]) call[1])[0]);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("profile not supported", message.getText().toString());
        assertFalse(activity.isFinishing());
    }
}
