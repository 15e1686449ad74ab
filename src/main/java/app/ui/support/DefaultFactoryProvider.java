/*
 * On each invoke, returns a new SavedStateViewModelFactory2 built from the held activity's
 * Application, the activity itself and its intent extras as default arguments.
 */
package app.ui.support;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

public final class DefaultFactoryProvider extends LambdaBase implements Provider2 {
    final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        Bundle bundle;
        Application application = this.activity.getApplication();
        // A null intent gives a null bundle instead of throwing. getExtras can also return null
        // when the intent carries no extras.
        if (this.activity.getIntent() != null) {
            bundle = this.activity.getIntent().getExtras();
        } else {
            bundle = null;
        }
        return new SavedStateViewModelFactory2(application, this.activity, bundle);
    }
}
