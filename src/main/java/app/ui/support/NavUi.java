/*
 * Builds the launcher screen in Compose from Java, driving the composer by hand. ActivityContent
 * gets the SetupViewModel, collects its state, remembers four states and a drawer state, and
 * passes them to an AppScreenContent body that it hands to NavDrawer.LauncherDrawer. Every replace
 * group opened here is closed before the method that opened it returns.
 */
package app.ui.support;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import now.fortuitous.thanos.main.NavActivity;

/**
 * Composables of the launcher. NavActivity draws ActivityContent (ComposeContentLambda3 case 19).
 */
public final class NavUi {
    private NavUi() {
    }

    /**
     * The launcher's screen: AppScreenContent (the kind-0 body, which takes the activity and its
     * SetupViewModel) with the states it reads. The view model comes from the activity's store, so
     * it is the same instance on every pass; it is built with the application context, as the Hilt
     * view-model factory's kind 14 builds it (that factory is not in the build); its state flow is collected here, and the three dialog
     * flags and the drawer state are remembered across passes; the screen sits in the drawer. The settings state the top bar reads
     * (ComposeContentLambda7's second state) has no source in the code; it is a remembered state that
     * holds null until one is known.
     */
    public static void ActivityContent(NavActivity activity, Composer composer, int changed) {
        composer.startReplaceGroup(-1491733946);
        // A new factory object is made on each pass, but the provider calls create only when the
        // activity's store holds no SetupViewModel yet. Later passes get the stored instance, and
        // the factory goes unused.
        SetupViewModel viewModel = new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(new SetupViewModel(activity.getApplicationContext()));
            }
        }).get(SetupViewModel.class);
        State uiState = SnapshotStateKt.collectAsState(viewModel.get_state(), null, composer, 0, 1);
        // rememberState keys every call the same, so the four remembered values are told apart
        // only by call order. The calls must run in the same order on every pass, and none may be
        // made conditional.
        MutableState settingsState = rememberState(null, composer);
        MutableState confirmDialogVisible = rememberState(Boolean.FALSE, composer);
        MutableState infoDialogVisible = rememberState(Boolean.FALSE, composer);
        MutableState messageDialogVisible = rememberState(Boolean.FALSE, composer);
        DrawerState drawerState = NavigationDrawerKt.rememberDrawerState(DrawerValue.Closed, null, composer, 6, 2);
        AppScreenContent screen = new AppScreenContent(activity, uiState, settingsState, infoDialogVisible, messageDialogVisible, drawerState,
                confirmDialogVisible, viewModel);
        // The screen sits in the launcher's drawer (NavDrawer), which the drawer state opens.
        NavDrawer.LauncherDrawer(drawerState, activity,
                (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, -1491733947, true, screen), composer, 0);
        composer.endReplaceGroup();
    }

    /** A state remembered across passes, holding initial at first. */
    private static MutableState rememberState(Object initial, Composer composer) {
        composer.startReplaceGroup(5004770);
        Object remembered = composer.rememberedValue();
        // Empty marks a slot that was never written. The first pass stores a new state holding
        // initial; later passes return that stored state and ignore initial. So a dialog flag set
        // to TRUE stays TRUE even though FALSE is passed again.
        if (remembered == Composer.Companion.getEmpty()) {
            // Under structural equality, setting a value equal to the current one counts as no
            // change and schedules no recomposition.
            remembered = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        return (MutableState) remembered;
    }

    /** Clips the modifier's content to shape (Modifier.clip). */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
