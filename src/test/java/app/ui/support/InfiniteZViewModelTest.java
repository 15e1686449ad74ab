/*
 * Checks the re-entry guard of InfiniteZViewModel.loadApps: with the loading flag already set, a
 * second call must start no work, which the test reads as an empty disposables container.
 */
package app.ui.support;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * InfiniteZ apps: a load asked for while one runs starts no second one. (The list
 * itself, loaded anew after an app is added or removed, is InfiniteZProfileTest's, on the published
 * services; this guard returns before anything reaches a service.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InfiniteZViewModelTest {
    @Test
    public void aSecondLoadWhileLoadingIsIgnored() {
        InfiniteZViewModel model = new InfiniteZViewModel(ApplicationProvider.<Application>getApplicationContext()) {
        };
        model.loading.set(true);
        model.loadApps();
        // An empty container shows the guard returned before anything was subscribed, since a
        // started load would leave its subscription here.
        assertTrue(model.disposables.isEmpty());
    }
}
