/*
 * Supplies the given activity's ViewModelStore, reading it from the activity each time invoke is
 * called.
 */
package app.ui.support;

import androidx.activity.ComponentActivity;

import github.tornaco.android.thanox.module.notification.recorder.ui.NotificationRecordActivity;

public final class ViewModelStoreProducer extends LambdaBase implements Provider2 {
    final ComponentActivity activity;

    public ViewModelStoreProducer(NotificationRecordActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
