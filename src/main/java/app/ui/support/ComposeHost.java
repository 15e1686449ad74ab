/*
 * Puts a Compose content lambda into an activity as its content view. If the first child of
 * `android.R.id.content` is already a `ComposeView`, its content is replaced in place. Otherwise a
 * new `ComposeView` is created and the activity is registered as the decor view's lifecycle,
 * view-tree and saved-state owner. The new view is then set as the content view.
 */
package app.ui.support;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

public abstract class ComposeHost {
    /**
     * -2 is `ViewGroup.LayoutParams.WRAP_CONTENT`, applied to both width and height.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS =
            new ViewGroup.LayoutParams(-2, -2);
    public static void setComposeContent(
            ComponentActivity activity, ComposeContent content) {
        // Only child 0 is checked; an empty container gives null here, which fails the instanceof
        // test and leads to a new view.
        View contentView =
                ((ViewGroup)
                                activity.getWindow().getDecorView().findViewById(android.R.id.content))
                        .getChildAt(0);
        ComposeView composeView =
                contentView instanceof ComposeView ? (ComposeView) contentView : null;

        // The reuse path returns early, skipping owner setup and `setContentView`, since that view
        // is already in the window.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }
        ComposeView composeView2 = new ComposeView(activity, null, 6, 0);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(content);

        // Attach the activity as the view-tree owners if the decor view has none yet
        View decorView = activity.getWindow().getDecorView();
        // Owners already on the decor view are kept, so a second call does not override them.
        if (LifecycleTreeUtils.findLifecycleOwner(decorView) == null) {
            LifecycleTreeUtils.setLifecycleOwner(decorView, activity);
        }
        if (ComposeBox.findViewTreeOwner(decorView) == null) {
            ComposeBox.setViewTreeOwner(decorView, activity);
        }
        if (ComposeUtils3.findSavedStateOwner(decorView) == null) {
            ComposeUtils3.setSavedStateOwner(decorView, activity);
        }
        // This runs after the owners are set, so they are in place on the decor view when the new
        // view joins the hierarchy.
        activity.setContentView(composeView2, WRAP_CONTENT_PARAMS);
    }
}
