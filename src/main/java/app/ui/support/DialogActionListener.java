/*
 * The activity and the text are fixed at construction, so the button copies exactly the text the
 * dialog was built with. Neither the dialog nor which button was pressed changes what happens.
 */
package app.ui.support;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import github.tornaco.android.thanos.R;

/**
 * A dialog button. Kind 2, the only kind built (ResultConsumer's error dialog): copies the text
 * (the error message) to the clipboard and says so.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;
    public final String text;

    public DialogActionListener(int kind, Activity activity, String text) {
        this.kind = kind;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other kind fails at click time with an IllegalStateException naming the kind, not at
        // construction.
        if (this.kind != 2) {
            throw new IllegalStateException("DialogActionListener kind " + this.kind);
        }
        ClipboardManager clipboard = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service nothing is copied and nothing is said.
        if (clipboard != null) {
            // The clip is labelled "error" and carries the text as plain text, replacing whatever
            // the clipboard held.
            clipboard.setPrimaryClip(ClipData.newPlainText("error", this.text));
            // The toast is shown only after the copy call returns, with the activity as its
            // context.
            Toast.makeText(this.activity, R.string.common_toast_copied_to_clipboard, Toast.LENGTH_SHORT).show();
        }
    }
}
