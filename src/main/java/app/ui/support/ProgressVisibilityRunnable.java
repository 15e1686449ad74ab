/*
 * Runnable that shows or hides a ContentLoadingProgressBar, according to the action code fixed at
 * construction.
 */
package app.ui.support;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressVisibilityRunnable implements Runnable {
    public final ContentLoadingProgressBar progressBar;
    public final int action;

    public ProgressVisibilityRunnable(ContentLoadingProgressBar contentLoadingProgressBar, int n) {
        this.action = n;
        this.progressBar = contentLoadingProgressBar;
    }

    @Override
    public final void run() {
        View view = this.progressBar;
        // action 0 hides the bar, any other value shows it
        switch (this.action) {
            default: {
                int n = ContentLoadingProgressBar.OooOOOO;
                view.getClass();
                System.currentTimeMillis();
                // A visibility of 0 is View.VISIBLE.
                view.setVisibility(0);
                return;
            }
            case 0:
        }
        int n = ContentLoadingProgressBar.OooOOOO;
        // A visibility of 8 is View.GONE, so the hidden bar also gives up its layout space.
        view.setVisibility(8);
    }
}
