/*
 * Tests the package picker at three points. First, selection state in PickerViewModel. Second, the
 * result an activity returns, which SelectionContract(1) parses back into AppInfo objects. Third,
 * a real PkgPickerActivity loading its filter sets and apps from services started on the device. A
 * result that is not OK, or that has no intent, parses to an empty list. The services the third
 * test starts are unpublished after each test.
 */
package daldetor.apps.thanox.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.ui.support.ActionFunction3;
import app.ui.support.AppSetFilterItem;
import app.ui.support.PickerState;
import app.ui.support.PickerViewModel;
import app.ui.support.SelectionContract;
import github.tornaco.android.thanos.core.pm.AppInfo;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * Package picker: the apps picked in the picker's view model come back to the
 * allow list through SelectionContract(1); a picker closed without done gives no apps. On the
 * published services the picker opens on the user apps set and lists the installed apps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class PkgPickerTest {
    @org.junit.After
    public void unpublishService() {
        host.Services.unpublish();
    }

    // A minimal AppInfo with only the package name set, reused as its label.
    private static AppInfo app(String pkg) {
        AppInfo info = new AppInfo();
        info.setPkgName(pkg);
        info.setAppLabel(pkg);
        return info;
    }

    @Test
    public void pickedAppsComeBackThroughTheContract() {
        PickerViewModel vm = new PickerViewModel(ApplicationProvider.getApplicationContext());
        AppInfo mail = app("com.example.mail");
        AppInfo maps = app("com.example.maps");
        // Selecting maps and then deselecting it removes it, and selecting mail twice keeps one
        // entry, so the selection ends as exactly [mail].
        vm.select(mail, true);
        vm.select(maps, true);
        vm.select(maps, false);
        vm.select(mail, true);
        PickerState state = vm.state.getValue();
        assertEquals(Arrays.asList(mail), state.selectedPkgs);

        // Done (ActionFunction3 kind 8) sets RESULT_OK with the picked apps and finishes.
        Activity picker = Robolectric.buildActivity(Activity.class).create().get();
        // invoke receives the selected list, sets it as the activity's OK result and finishes the
        // activity.
        new ActionFunction3(picker, 8).invoke(state.selectedPkgs);
        ShadowActivity shadow = shadowOf(picker);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Parsing the shadow's result code and intent through the contract gives the same package
        // back, closing the loop from picker to allow list.
        List<AppInfo> back = new SelectionContract(1).parseResult(shadow.getResultCode(), shadow.getResultIntent());
        assertEquals(1, back.size());
        assertEquals("com.example.mail", back.get(0).getPkgName());
    }

    @Test
    public void filterChangeKeepsThePickAndCancelGivesNothing() {
        PickerViewModel vm = new PickerViewModel(ApplicationProvider.getApplicationContext());
        AppInfo mail = app("com.example.mail");
        vm.select(mail, true);
        AppSetFilterItem set = new AppSetFilterItem("set-1", it -> "Set 1");
        // ActionFunction3 kind 9 replaces only the selected filter.
        new ActionFunction3(vm, 9).invoke(set);
        // The filter changed while the picked mail stayed, so a filter change does not clear the
        // selection.
        assertEquals(set, vm.state.getValue().selectedAppSetFilterItem);
        assertEquals(Arrays.asList(mail), vm.state.getValue().selectedPkgs);

        SelectionContract contract = new SelectionContract(1);
        // A cancelled result and an OK result with no intent both give an empty list rather than
        // failing.
        assertTrue(contract.parseResult(Activity.RESULT_CANCELED, new Intent()).isEmpty());
        assertTrue(contract.parseResult(Activity.RESULT_OK, null).isEmpty());
        // The contract takes kotlin Unit as its input, and its intent targets PkgPickerActivity.
        Intent open = contract.createIntent(ApplicationProvider.getApplicationContext(), kotlin.Unit.INSTANCE);
        assertEquals(PkgPickerActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void pickerOpensOnTheDefaultSetAndListsItsApps() throws Exception {
        // The services the start publishes: their prebuilt sets hold the installed apps.
        Application app = ApplicationProvider.getApplicationContext();
        String mail = Device.install(app, "com.example.mail", "Mail").getPkgName();
        String maps = Device.install(app, "com.example.maps", "Maps").getPkgName();
        // Start runs after both installs, so the sets it builds include them.
        Device.start(app);

        org.robolectric.android.controller.ActivityController<PkgPickerActivity> controller =
                Robolectric.buildActivity(PkgPickerActivity.class);
        // The theme is applied before setup runs onCreate, so the views are inflated with
        // AppTheme.
        controller.get().setTheme(github.tornaco.android.thanos.R.style.AppTheme);
        PkgPickerActivity activity = controller.setup().get();
        // ViewModelProvider scoped to the activity returns the activity's own view model, so its
        // state follows the activity's loading.
        PickerViewModel vm = new ViewModelProvider(activity).get(PickerViewModel.class);
        // Loading runs on the IO dispatcher and lands on the main looper.
        long end = System.currentTimeMillis() + 5000;
        // Polls for up to 5 seconds, advancing the paused main looper by 50 ms and sleeping 20 ms
        // so that the IO work can post back; it stops once at least two apps are listed and
        // loading has ended.
        while ((vm.getApps().getValue().size() < 2 || vm.state.getValue().isLoading) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        PickerState state = vm.state.getValue();
        // One literal set id must be among the filter items, and another must be the set selected
        // when the picker opens.
        assertTrue(state.appFilterItems.stream().anyMatch(f -> ((AppSetFilterItem) f).appId.equals("6E132918-0B02-43DA-8B33-A2BB62643EF2")));
        assertEquals("D878029F-1D75-42EF-9DEA-48B552172C3D", state.selectedAppSetFilterItem.appId);
        List<String> listed = vm.getApps().getValue().stream().map(AppInfo::getPkgName).collect(Collectors.toList());
        // listed.toString() is the failure message, so a failing run shows which packages were
        // listed.
        assertTrue(listed.toString(), listed.containsAll(Arrays.asList(mail, maps)));
        assertTrue(!state.isLoading);

        // Back (ActionFunction2 kind 27) closes the picker without a result: no apps come back.
        new app.ui.support.ActionFunction2(activity, 27).invoke();
        assertTrue(activity.isFinishing());
        // A CANCELED code with no result intent parses to an empty list, as in the cancel case of
        // the test above.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(new SelectionContract(1).parseResult(shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent()).isEmpty());
    }
}
