package now.fortuitous.thanos.launchother;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.checkbox.MaterialCheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.ui.support.ActionFunction2;
import app.ui.support.AllowListViewModel;
import app.ui.support.DialogClickHandler;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.app.activity.IActivityStackSupervisor;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;

/**
 * Launch-other-app control (issue 7, job 4): the ask dialog's "ignore" button remembers the
 * choice in the service only when "remember" is checked; "allow" finishes the ask screen with
 * RESULT_OK; apps picked for the allow list are written to the service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaunchOtherAppTest {
    @org.junit.After
    public void unpublishService() {
        host.Services.unpublish();
    }

    /** AllowListActivity is a Hilt screen: the Hilt base of ThanosApp, as the start host uses it. */
    public static class HiltBase extends now.fortuitous.thanos.Hilt_ThanosApp {}

    private final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());
    private final CountDownLatch added = new CountDownLatch(1);
    private List<Pkg> allowed = null;

    private void publishSupervisor() {
        IActivityStackSupervisor supervisor = (IActivityStackSupervisor) Proxy.newProxyInstance(
                IActivityStackSupervisor.class.getClassLoader(), new Class<?>[]{IActivityStackSupervisor.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "setLaunchOtherAppSetting":
                        case "addPkgToLaunchOtherAppAllowList":
                            calls.add(new Object[]{method.getName(), args[0], args[1]});
                            if (method.getName().startsWith("add")) added.countDown();
                            return null;
                        case "getLaunchOtherAppAllowListOrNull":
                            return allowed;
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
        github.tornaco.android.thanos.core.pm.IPkgManager pm = (github.tornaco.android.thanos.core.pm.IPkgManager) Proxy.newProxyInstance(
                IThanos.class.getClassLoader(), new Class<?>[]{github.tornaco.android.thanos.core.pm.IPkgManager.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getAppInfoForUser")) {
                        AppInfo info = new AppInfo();
                        info.setPkgName((String) args[0]);
                        info.setAppLabel(((String) args[0]).endsWith("caller") ? "Caller" : "Target");
                        return info;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        IThanos thanos = (IThanos) Proxy.newProxyInstance(IThanos.class.getClassLoader(),
                new Class<?>[]{IThanos.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getActivityStackSupervisor")) {
                        return supervisor;
                    }
                    if (method.getName().equals("getPkgManager")) {
                        return pm;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        ShadowServiceManager.addBinderService(ThanosManagerNative.SERVICE_NAME, IThanos.class, thanos);
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, true);
    }

    private static DialogInterface dialog(boolean[] dismissed) {
        return (DialogInterface) Proxy.newProxyInstance(DialogInterface.class.getClassLoader(),
                new Class<?>[]{DialogInterface.class}, (proxy, method, args) -> {
                    if (method.getName().equals("dismiss")) dismissed[0] = true;
                    return null;
                });
    }

    @Test
    public void ignoreRemembersOnlyWhenChecked() {
        publishSupervisor();
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                github.tornaco.android.thanos.R.style.AppTheme);
        ThanosManager thanos = ThanosManager.from(context);
        Pkg caller = Pkg.newPkg("com.example.caller", 0);
        MaterialCheckBox remember = new MaterialCheckBox(context);

        boolean[] dismissed = {false};
        new DialogClickHandler(remember, thanos, 2, caller).onClick(dialog(dismissed), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(dismissed[0]);
        assertTrue(calls.isEmpty());

        remember.setChecked(true);
        new DialogClickHandler(remember, thanos, 2, caller).onClick(dialog(dismissed), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, calls.size());
        assertEquals("setLaunchOtherAppSetting", calls.get(0)[0]);
        assertEquals(caller, calls.get(0)[1]);
        assertEquals(-1, calls.get(0)[2]);
    }

    @Test
    public void allowFinishesWithOk() {
        LaunchOtherAppAskActivity ask = Robolectric.buildActivity(LaunchOtherAppAskActivity.class).get();
        new ActionFunction2(ask, 3).invoke();
        assertTrue(ask.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());
    }

    @Test
    public void pickedAppsGoToTheAllowList() throws Exception {
        publishSupervisor();
        AllowListViewModel vm = new AllowListViewModel(ApplicationProvider.getApplicationContext());
        AppInfo caller = new AppInfo();
        caller.setPkgName("com.example.caller");
        AppInfo other = new AppInfo();
        other.setPkgName("com.example.other");
        vm.onSelectionResult(Collections.emptyList());
        assertFalse(added.await(200, TimeUnit.MILLISECONDS));
        vm.load(caller);
        vm.onSelectionResult(Collections.singletonList(other));
        assertTrue(added.await(5, TimeUnit.SECONDS));
        Object[] call = calls.get(0);
        assertEquals("addPkgToLaunchOtherAppAllowList", call[0]);
        assertEquals("com.example.caller", ((Pkg) call[1]).getPkgName());
        assertEquals("com.example.other", ((Pkg) call[2]).getPkgName());
    }

    @Test
    public void askDialogShowsBothAppsAndAllowRemembersTheChoice() {
        publishSupervisor();
        Pkg caller = Pkg.newPkg("com.example.caller", 0);
        Pkg target = Pkg.newPkg("com.example.target", 0);
        android.content.Intent intent = new android.content.Intent(ApplicationProvider.getApplicationContext(), LaunchOtherAppAskActivity.class)
                .putExtra("github.tornaco.action.launcher.other.app.caller", caller)
                .putExtra("github.tornaco.action.launcher.other.app.target", target);
        org.robolectric.android.controller.ActivityController<LaunchOtherAppAskActivity> controller =
                Robolectric.buildActivity(LaunchOtherAppAskActivity.class, intent);
        controller.get().setTheme(github.tornaco.android.thanos.R.style.AppTheme);
        LaunchOtherAppAskActivity ask = controller.setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String message = ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains("Caller") && message.contains("Target"));

        ((MaterialCheckBox) dialog.findViewById(github.tornaco.android.thanos.R.id.remember)).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, calls.size());
        assertEquals("setLaunchOtherAppSetting", calls.get(0)[0]);
        assertEquals(caller, calls.get(0)[1]);
        assertEquals(1, calls.get(0)[2]);
        assertTrue(ask.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());
    }

    @Test
    @Config(application = HiltBase.class)
    public void allowListScreenShowsTheAllowedApps() throws Exception {
        allowed = Collections.singletonList(Pkg.newPkg("com.example.target", 0));
        publishSupervisor();
        AppInfo caller = new AppInfo();
        caller.setPkgName("com.example.caller");
        caller.setAppLabel("Caller");
        android.content.Intent intent = new android.content.Intent(ApplicationProvider.getApplicationContext(), AllowListActivity.class)
                .putExtra("app", caller);
        org.robolectric.android.controller.ActivityController<AllowListActivity> controller =
                Robolectric.buildActivity(AllowListActivity.class, intent);
        controller.get().setTheme(github.tornaco.android.thanos.R.style.AppTheme);
        AllowListActivity screen = controller.setup().get();
        AllowListViewModel vm = new androidx.lifecycle.ViewModelProvider(screen).get(AllowListViewModel.class);
        long end = System.currentTimeMillis() + 5000;
        while (vm.getState().getValue().apps.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals("com.example.caller", vm.getState().getValue().appInfo.getPkgName());
        assertEquals(1, vm.getState().getValue().apps.size());
        assertEquals("Target", ((AppInfo) vm.getState().getValue().apps.get(0)).getAppLabel());
    }
}
