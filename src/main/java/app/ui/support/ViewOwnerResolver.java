/*
 * Resolves the view model store owner inside a composition: a value provided through
 * LocalViewModelStoreOwner wins, and without one the owner is looked up from a View read from
 * another composition local.
 */
package app.ui.support;


import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ViewOwnerResolver
{
    public static final CompositionLocal LocalViewModelStoreOwner;

    static {
        final ConfigFactory2 configFactory2 = new ConfigFactory2(3);
        LocalViewModelStoreOwner = new CompositionLocal(configFactory2);
    }
    
    public static ViewModelOwner resolveViewModelStoreOwner(final Composer composer) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        final ViewModelOwner o = (ViewModelOwner)composerImpl.consume(ViewOwnerResolver.LocalViewModelStoreOwner);
        if (o == null) {
            // No owner provided: fall back to the one found from the current view
            composerImpl.startReplaceableGroup(1260197609);
            final ViewModelOwner view2 = ComposeBox.findViewModelOwner((View)composerImpl.consume(AndroidCompositionLocals_androidKt.OooO0o_2));
            composerImpl.endReplaceableGroup();
            return view2;
        }
        // Each branch opens a replaceable group with its own key, even when the group is empty, so
        // the composer can tell which path ran when recomposition switches between them.
        composerImpl.startReplaceableGroup(1260196493);
        composerImpl.endReplaceableGroup();
        return o;
    }
}
