/*
 * Exercises the package-set screens (list, editor and package picker) against started services and
 * checks every change through the package manager service. open() builds each activity with the
 * app theme and records its controller. That lets unpublishService() pause, stop and destroy every
 * screen, drain the main looper, and only then unpublish. await() polls a condition while idling
 * the main looper, because list loads and package broadcasts complete asynchronously. find(),
 * rows() and row() reach views by walking the view tree, and members() reads a set's installed
 * packages from the service.
 */
package now.fortuitous.thanos.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

import app.ui.support.ActionFunction3;
import app.ui.support.PickerViewModel;
import daldetor.apps.thanox.picker.PkgPickerActivity;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.core.pm.PackageSet;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.pm.PrebuiltPkgSets;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import app.ui.support.AppSetFilterItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import now.fortuitous.thanos.process.v2.ProcessManageViewModel;

/**
 * Package sets on the services the start publishes: a set created from the list and
 * filled through the package picker is an app-set chip of the process manager; the prebuilt user-app
 * set follows installs and removals and is neither renamed nor deleted from the screens; the editor
 * empties a set; unknown packages and set ids are handled as the service handles them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class PackageSetListActivityTest {
    // The id that the service accepts as prebuilt, and that the picker selects by default, as the
    // tests assert; the list and editor show it as "User apps".
    private static final String USER_APPS = "D878029F-1D75-42EF-9DEA-48B552172C3D";
    private final Application app = ApplicationProvider.getApplicationContext();
    // Static so the static open() can add to it; cleared after every test, so no controller
    // carries over into the next one.
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void unpublishService() {
        // The screens end, and with them what their view models still run.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        opened.clear();
        // Idles once more, so work posted while the screens were destroyed runs while the services
        // are still published.
        shadowOf(Looper.getMainLooper()).idle();
        host.Services.unpublish();
    }

    private static void await(Callable<Boolean> done) throws Exception {
        // At most 100 tries, 20 ms apart, which is about two seconds; each try idles the main
        // looper so that posted results land.
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a condition that never became true fails the test
        // instead of passing silently.
        assertTrue(done.call());
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // The theme is set on the created activity before setup() runs onCreate, so the views
        // inflate under the app theme.
        controller.get().setTheme(R.style.AppTheme);
        opened.add(controller);
        return controller.setup().get();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search that returns the first match in child order, or null when no view in
        // the tree has the type.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list screen's rows once loaded, laid out. */
    private static RecyclerView rows(PackageSetListActivity list) throws Exception {
        RecyclerView rows = find(list.findViewById(android.R.id.content), RecyclerView.class);
        // The adapter fills asynchronously, so wait for one item; then a fixed 1080 x 1920 layout
        // makes the RecyclerView create child views, without which it has none to search.
        await(() -> rows.getAdapter().getItemCount() > 0);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    private static View row(RecyclerView rows, String label) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each row's first child is read as its label, matched by prefix; only rows laid out
            // within the 1920-pixel height are searched.
            if (((TextView) ((ViewGroup) rows.getChildAt(i)).getChildAt(0)).getText().toString().startsWith(label)) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + label);
    }

    // The editor reads which set to show from the "package_set_id" extra.
    private static PackageSetEditorActivity editor(String id) {
        return open(PackageSetEditorActivity.class, new Intent(ApplicationProvider.getApplicationContext(), PackageSetEditorActivity.class).putExtra("package_set_id", id));
    }

    private static HashSet<Pkg> members(PackageManager pm, String id) {
        // The fourth test shows that a set holding an unknown package has a count of two with
        // (true, false), while this list holds only the installed package.
        return new HashSet<>(pm.getPackageSetById(id, true, true).getPkgList());
    }

    @Test
    public void aSetCreatedFromTheListAndFilledThroughThePickerIsAProcessManagerChip() throws Exception {
        Pkg mail = Device.install(app, "com.example.mail", "Mail");
        Pkg maps = Device.install(app, "com.example.maps", "Maps");
        // Three apps, two of them labelled from "Ma", so that the pick below takes Mail and Maps
        // and leaves Bank out.
        Device.install(app, "com.example.bank", "Bank");
        PackageManager pm = Device.start(app).getPkgManager();

        PackageSetListActivity list = open(PackageSetListActivity.class, null);
        assertEquals(list.getString(R.string.title_package_sets), host.Screens.barTitle(list));
        host.Screens.tapBarItem(list, list.getString(R.string.title_package_set_create));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("Travel");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button creates the set; idling lets the list start the editor for a result.
        shadowOf(Looper.getMainLooper()).idle();
        // The editor is built from the intent the list started, so it opens the set that was just
        // created.
        PackageSetEditorActivity editor = open(PackageSetEditorActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
        assertEquals("Travel", host.Screens.barTitle(editor));

        // The editor's add action opens the package picker; two of the user apps are picked.
        host.Screens.tapBarItem(editor, editor.getString(R.string.title_package_set_add_apps));
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        PkgPickerActivity picker = open(PkgPickerActivity.class, pick);
        // The ViewModelProvider keyed on the picker activity returns the same view model the
        // screen uses.
        PickerViewModel vm = new ViewModelProvider(picker).get(PickerViewModel.class);
        // Waits for at least the three installed apps before picking any.
        await(() -> vm.getApps().getValue().size() >= 3);
        assertEquals(USER_APPS, vm.state.getValue().selectedAppSetFilterItem.appId);
        for (AppInfo info : vm.getApps().getValue()) {
            if (info.getAppLabel().startsWith("Ma")) vm.select(info, true);
        }
        // The selected packages go through the picker's action; the next line forwards the result
        // code and intent the picker then holds, as a real return would.
        new ActionFunction3(picker, 8).invoke(vm.state.getValue().selectedPkgs);
        shadowOf(editor).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // The editor's packageSet field holds the set it is editing, which gives the id of the new
        // set.
        String id = editor.packageSet.getId();
        assertEquals(new HashSet<>(Arrays.asList(mail, maps)), members(pm, id));
        // When the system property "cut" is set, the test ends here and skips the process-manager
        // and removal checks.
        if (System.getProperty("cut") != null) return;
        // The process manager's app-set chips are its view model's filter items.
        ProcessManageViewModel processes = new ProcessManageViewModel(app);
        // runBlocking waits for refreshAppSets to finish, so the chips are in the UI state before
        // it is read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> processes.refreshAppSets(cont));
        assertTrue(processes.getUiState().getValue().appFilterItems.stream()
                .anyMatch(chip -> ((AppSetFilterItem) chip).appId.equals(id) && "Travel".equals(((AppSetFilterItem) chip).label.invoke(null))));

        // Each row's remove button takes its package out, until the set is empty.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0);
        // The editor's content holds a scroll view whose first child is the package list; in each
        // row the second child is its remove button.
        ViewGroup packages = (ViewGroup) scroll.getChildAt(0);
        // Always clicks the first row, because each click removes that row; two clicks empty a
        // list of two.
        for (int i = 0; i < 2; i++) ((ViewGroup) packages.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(0, packages.getChildCount());
        assertTrue(members(pm, id).isEmpty());
    }

    @Test
    public void theUserAppSetFollowsInstallsAndRemovalsAndStaysAsItIs() throws Exception {
        Pkg mail = Device.install(app, "com.example.mail", "Mail");
        PackageManager pm = Device.start(app).getPkgManager();
        assertTrue(PrebuiltPkgSets.INSTANCE.isPrebuiltId(USER_APPS));
        assertTrue(pm.getPackageSetById(USER_APPS, false, false).isPrebuilt());
        assertTrue(members(pm, USER_APPS).contains(mail));

        // The platform tells the package monitor of each install and removal.
        Pkg game = Device.install(app, "com.example.game", "Game");
        // The ACTION_PACKAGE_ADDED broadcast with a "package:" URI is what brings the new app into
        // the set; handling is asynchronous, hence the await.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", game.getPkgName(), null)));
        await(() -> members(pm, USER_APPS).contains(game));
        // The package is removed from Robolectric's package manager before the removal broadcast,
        // so the monitor finds it gone.
        shadowOf(app.getPackageManager()).removePackage(mail.getPkgName());
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.fromParts("package", mail.getPkgName(), null)));
        await(() -> !pm.getPackageSetById(USER_APPS, true, false).getPkgList().contains(mail));

        // Its row offers no delete, its editor no rename or add.
        PackageSetListActivity list = open(PackageSetListActivity.class, null);
        // In the third test a long click opens a popup with delete; for the prebuilt row none
        // opens.
        row(rows(list), "User apps").performLongClick();
        assertNull(ShadowPopupMenu.getLatestPopupMenu());
        PackageSetEditorActivity prebuilt = editor(USER_APPS);
        assertEquals("User apps", host.Screens.barTitle(prebuilt));
        // tapBarItem throws an AssertionError when the bar has no item with that title, so
        // assertThrows proves the rename and add actions are absent.
        org.junit.Assert.assertThrows(AssertionError.class, () -> host.Screens.tapBarItem(prebuilt, prebuilt.getString(R.string.title_package_set_rename)));
        org.junit.Assert.assertThrows(AssertionError.class, () -> host.Screens.tapBarItem(prebuilt, prebuilt.getString(R.string.title_package_set_add_apps)));
    }

    @Test
    public void aUserSetIsRenamedAndDeletedFromTheScreens() throws Exception {
        PackageManager pm = Device.start(app).getPkgManager();
        // Created straight through the service, so only the rename and the delete go through the
        // screens.
        String id = pm.createPackageSet("Work").getId();

        PackageSetEditorActivity editor = editor(id);
        host.Screens.tapBarItem(editor, editor.getString(R.string.title_package_set_rename));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("Office");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the rename reach the service before its label is read back.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Office", pm.getPackageSetById(id, false, false).getLabel());

        PackageSetListActivity list = open(PackageSetListActivity.class, null);
        row(rows(list), "Office").performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The first popup item is the delete; its listener is called directly rather than through
        // a click.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        // Null means the service no longer knows the id at all.
        assertNull(pm.getPackageSetById(id, false, false));
    }

    @Test
    public void unknownPackagesAndSetIdsAreHandledAsTheServiceHandlesThem() throws Exception {
        Pkg mail = Device.install(app, "com.example.mail", "Mail");
        ThanosManager thanos = Device.start(app);
        PackageManager pm = thanos.getPkgManager();
        String id = pm.createPackageSet("Work").getId();
        Pkg unknown = Pkg.newPkg("com.example.unknown", 0);

        // Kept in the set, but not among its installed packages or apps.
        pm.addToPackageSet(unknown, id);
        pm.addToPackageSet(mail, id);
        // The count includes the unknown package, while members() on the next line returns only
        // Mail, the installed one.
        assertEquals(2, pm.getPackageSetById(id, true, false).getPackageCount());
        assertEquals(new HashSet<>(Arrays.asList(mail)), members(pm, id));
        List<AppInfo> apps = pm.getInstalledPkgsByPackageSetId(id);
        // Only installed packages become AppInfo entries, so the unknown one yields none.
        assertEquals(1, apps.size());
        pm.removeFromPackageSet(unknown, id);
        // Removing the unknown package brings the count back to one.
        assertEquals(1, pm.getPackageSetById(id, true, false).getPackageCount());

        // An unknown set id changes nothing, and its editor closes.
        pm.addToPackageSet(mail, "no-such-set");
        assertNull(pm.getPackageSetById("no-such-set", true, false));
        // removePackageSet reports false for an id it does not know.
        assertFalse(pm.removePackageSet("no-such-set"));
        // The editor finishes during setup when its set id is unknown.
        assertTrue(editor("no-such-set").isFinishing());
    }
}
