package now.fortuitous.thanos.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.pm.PackageSet;
import github.tornaco.android.thanos.core.pm.Pkg;

/**
 * Package sets (issue 7, job 1): the list shows the service's sets newest first; a tap opens the
 * set in the editor, a long press offers "delete set" for the service to remove it; the editor
 * shows the set's packages and renames the set in the service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PackageSetListActivityTest {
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

    private void publish() {
        ShadowServiceManager.addBinderService(ThanosManagerNative.SERVICE_NAME, IThanos.class, (IThanos) service(IThanos.class));
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, true);
    }

    private static PackageSet set(String id, String label, long createAt, String... pkgs) {
        List<Pkg> list = new ArrayList<>();
        for (String p : pkgs) list.add(Pkg.newPkg(p, 0));
        return new PackageSet(id, label, null, createAt, false, list);
    }

    private static RecyclerView loadedList(PackageSetListActivity activity) throws InterruptedException {
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        long deadline = System.currentTimeMillis() + 5000;
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static android.widget.EditText findEditText(View view) {
        if (view instanceof android.widget.EditText) return (android.widget.EditText) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private PackageSetListActivity openList() {
        ActivityController<PackageSetListActivity> controller = Robolectric.buildActivity(PackageSetListActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    @Test
    public void listsTheSetsNewestFirstAndATapOpensTheEditor() throws Exception {
        publish();
        answers.put("getAllPackageSets", Arrays.asList(set("old", "Work", 1L, "a.b"), set("new", "Games", 2L, "c.d", "e.f")));
        PackageSetListActivity activity = openList();
        RecyclerView list = loadedList(activity);
        assertEquals(2, list.getAdapter().getItemCount());
        android.view.ViewGroup first = (android.view.ViewGroup) list.getChildAt(0);
        assertEquals("Games", ((TextView) first.getChildAt(0)).getText().toString());
        first.performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PackageSetEditorActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("new", started.getStringExtra("package_set_id"));
    }

    @Test
    public void deleteFromTheRowPopupRemovesTheSetInTheService() throws Exception {
        publish();
        answers.put("getAllPackageSets", Arrays.asList(set("s1", "Work", 1L, "a.b")));
        PackageSetListActivity activity = openList();
        RecyclerView list = loadedList(activity);
        list.getChildAt(0).performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(activity.getString(R.string.title_package_delete_set), popup.getMenu().getItem(0).getTitle().toString());
        calls.clear();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        Object[] call = calls.stream().filter(c -> c[0].equals("removePackageSet")).findFirst().orElseThrow(AssertionError::new);
        assertEquals("s1", ((Object[]) call[1])[0]);
    }

    @Test
    public void editorShowsThePackagesAndRenamesTheSet() {
        publish();
        answers.put("getPackageSetById", set("s1", "Work", 1L, "com.example.mail", "com.example.docs"));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PackageSetEditorActivity.class).putExtra("package_set_id", "s1");
        ActivityController<PackageSetEditorActivity> controller = Robolectric.buildActivity(PackageSetEditorActivity.class, intent);
        controller.get().setTheme(R.style.AppTheme);
        PackageSetEditorActivity editor = controller.setup().get();
        assertEquals("Work", editor.getTitle().toString());
        android.view.ViewGroup packages = (android.view.ViewGroup) ((android.view.ViewGroup) ((android.view.ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals("com.example.mail", ((TextView) packages.getChildAt(0)).getText().toString());
        assertEquals(2, packages.getChildCount());

        editor.onOptionsItemSelected(new RoboMenuItem(R.id.action_rename));
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.EditText field = findEditText(dialog.getWindow().getDecorView());
        calls.clear();
        field.setText("Office");
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Object[] call = calls.stream().filter(c -> c[0].equals("updatePackageSetLabel")).findFirst().orElseThrow(AssertionError::new);
        assertEquals("Office", ((Object[]) call[1])[0]);
        assertEquals("s1", ((Object[]) call[1])[1]);
        assertEquals("Office", editor.getTitle().toString());
        assertTrue(editor.packageSet.getLabel().equals("Office"));
    }
}
