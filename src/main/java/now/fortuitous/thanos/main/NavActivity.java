package now.fortuitous.thanos.main;

import android.os.Build;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.support.ComposeContentLambda3;
import app.ui.support.NavThemeController;
import app.ui.support.WebViewCompatAdapter;

/**
 * The launcher. Sets up the splash screen, then draws NavUi.ActivityContent for this activity
 * (ComposeContentLambda3 case 19).
 */
@AndroidEntryPoint
public final class NavActivity extends Hilt_NavActivity {
    /**
     * Group key of the content lambda; fixed, so recompositions find the same group.
     */
    public static final int CONTENT_KEY = "NavActivity.content".hashCode();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Before super.onCreate, so the post-splash theme is in place when the window is set up.
        // From API 31 the controller also watches the decor for the platform splash view.
        WebViewCompatAdapter splash = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new NavThemeController(this)
                : new WebViewCompatAdapter(this);
        splash.setupSplashScreen();
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2)
                ComposableLambdaKt.composableLambdaInstance(CONTENT_KEY, true, new ComposeContentLambda3(this, 19)));
    }
}
