/*
 * Runnable that does one of three deferred UI resets, chosen by kind. Kind 0 rebuilds a toolbar
 * host's panel menu through its window callback, kind 1 sets a StateHolder's state to 0, and any
 * other kind sets a ViewPager's scroll state to 0. The target is cast according to kind, so a
 * mismatched pair throws ClassCastException.
 */
package app.ui.support;

import android.view.Menu;

import androidx.viewpager.widget.ViewPager;

public final class DeferredUiTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredUiTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                ToolbarMenuHost host = (ToolbarMenuHost) obj;
                PanelCallback callback = host.windowCallback;
                Menu menu = host.getMenu();
                PopupMenuBuilder menuBuilder = menu instanceof PopupMenuBuilder ? (PopupMenuBuilder) menu : null;
                // Item updates are held back while the panel menu is rebuilt.
                if (menuBuilder != null) {
                    menuBuilder.pauseUpdates();
                }
                try {
                    menu.clear();
                    // If the callback declines to create or prepare the panel, the menu is cleared
                    // again so no half-built items stay visible. onPreparePanel receives a null
                    // view.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                        return;
                    }
                    return;
                } finally {
                    // Runs on both returns and on exceptions, so updates are never left paused.
                    if (menuBuilder != null) {
                        menuBuilder.resumeUpdates();
                    }
                }
            }
            case 1: {
                ((StateHolder) obj).setState(0);
                return;
            }
            default: {
                ((ViewPager) obj).setScrollState(0);
                return;
            }
        }
    }
}
