package app.ui.support;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.res.R$string;

import java.util.ArrayList;

import now.fortuitous.thanos.infinite.InfiniteZActivity;

import util.Consumer;

/**
 * Action 0 expects a String error message and shows it with a copy button. Other actions (the app
 * picker, which stands nowhere) are built nowhere and throw.
 */
public final class ResultConsumer implements Consumer {

    public final int action;
    public final InfiniteZActivity activity;

    public ResultConsumer(InfiniteZActivity infiniteZActivity, int action) {
        this.action = action;
        this.activity = infiniteZActivity;
    }

    @Override
    public final void accept(Object obj) {
        InfiniteZActivity infiniteZActivity = this.activity;
        switch (action) {
            case 0:
                // Show the error message with an option to copy it.
                String errorMessage = (String) obj;
                int i = InfiniteZActivity.REQUEST_CODE;
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(infiniteZActivity);
                alertDialogBuilder.setTitle(R$string.module_common_error_occur);
                alertDialogBuilder.setMessage(errorMessage);
                // Non-cancelable, so the dialog closes only through Cancel or Copy.
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
                alertDialogBuilder.setPositiveButton(
                        R$string.module_common_copy_error_message,
                        new DialogActionListener(2, infiniteZActivity, errorMessage));
                alertDialogBuilder.show();
                return;
            // default: built nowhere, out of the build (notes/unbuilt-cases)
            default:
                throw new IllegalStateException("ResultConsumer action " + this.action);
        }
    }
}
