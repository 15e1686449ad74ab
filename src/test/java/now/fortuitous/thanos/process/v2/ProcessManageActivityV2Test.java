/*
 * Opens the process manager screen and checks it against the published services. After a package
 * set named Games is created, the title and the Games and User apps filters appear, and the
 * user-app set is the selected filter. With no services the screen still opens, with no filters
 * and nothing selected. Tapping Games narrows the app list to its member. Every opened controller
 * is recorded so the After hook can destroy it before the services are unpublished.
 */
package now.fortuitous.thanos.process.v2;

import static host.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.PackageSet;
import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import host.Screens;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * The process manager screen: it opens with its title and the service's package
 * sets as the app-set filter, the user-app set selected; opens without the service too (no
 * filters); a tap on a filter lists the apps of that set.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class ProcessManageActivityV2Test {
    // The appId the view model gives the selected filter when the user-app set is chosen.
    private static final String DEFAULT_SET = "D878029F-1D75-42EF-9DEA-48B552172C3D";

    /** The set the test creates; removed after it, since the service's files outlast a test. */
    private PackageSet games;
    // Controllers of every screen opened during a test, destroyed in the After hook.
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void unpublishService() {
        // Screens are destroyed and pending looper work is run before the set is removed and the
        // services go away, so queued work does not reach an unpublished service.
        opened.forEach(ActivityController::destroy);
        shadowOf(Looper.getMainLooper()).idle();
        // games stays null in tests that never call openWithGames, and then there is nothing to
        // remove.
        if (games != null) {
            ThanosManager.from(ApplicationProvider.getApplicationContext()).getPkgManager().removePackageSet(games.getId());
        }
        host.Services.unpublish();
    }

    private ProcessManageActivityV2 open() {
        ActivityController<ProcessManageActivityV2> screen = Screens.open(ProcessManageActivityV2.class, null);
        opened.add(screen);
        return screen.get();
    }

    /** Installs Music and Mail, starts the services, puts Music in a new set Games and opens the screen. */
    private ProcessManageActivityV2 openWithGames() {
        Application app = ApplicationProvider.getApplicationContext();
        // Mail is installed but kept out of Games, so it disappears from the list once Games is
        // the filter.
        Pkg music = Device.install(app, "com.example.music", "Music");
        Device.install(app, "com.example.mail", "Mail");
        // The services start after both installs, so they see both apps.
        ThanosManager thanos = Device.start(app);
        games = thanos.getPkgManager().createPackageSet("Games");
        thanos.getPkgManager().addToPackageSet(music, games.getId());
        return open();
    }

    @Test
    public void screenOpensWithItsTitleAndTheServicesAppSetsAsFilters() throws Exception {
        ProcessManageActivityV2 a = openWithGames();

        // From these asserts, waitFor gives null when the text never appears on the screen.
        assertNotNull("no title", waitFor(a, a.getString(R.string.feature_title_process_manage)));
        assertNotNull("no Games filter", waitFor(a, "Games"));
        assertNotNull("no User apps filter", waitFor(a, "User apps"));
        // The provider scoped to the activity returns the screen's existing view model, not a new
        // one.
        ProcessManageViewModel vm = new ViewModelProvider(a).get(ProcessManageViewModel.class);
        assertEquals(DEFAULT_SET, vm.getUiState().getValue().selectedAppSetFilter.appId);
    }

    @Test
    public void withoutTheServiceTheScreenOpensWithNoFilters() throws Exception {
        // Device.start is never called, so no service is published.
        ProcessManageActivityV2 a = open();

        assertNotNull("no title", waitFor(a, a.getString(R.string.feature_title_process_manage)));
        ProcessManageViewModel vm = new ViewModelProvider(a).get(ProcessManageViewModel.class);
        assertTrue(vm.getUiState().getValue().appFilterItems.isEmpty());
        assertNull(vm.getUiState().getValue().selectedAppSetFilter);
    }

    @Test
    public void tappingAFilterListsTheAppsOfItsSet() throws Exception {
        ProcessManageActivityV2 a = openWithGames();
        assertNotNull(waitFor(a, "Mail"));

        Screens.click(a, "Games");

        // Polls up to 50 times, 100 ms apart, until Mail is gone, because the filtered list
        // arrives asynchronously; the assert below fails if about five seconds were not enough.
        for (int i = 0; i < 50 && Screens.find(Screens.root(a), "Mail") != null; i++) Thread.sleep(100);
        assertNull("Mail is not in Games", Screens.find(Screens.root(a), "Mail"));
        assertNotNull(waitFor(a, "Music"));
    }
}
