package app.ui.support;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Neutral "Intent Uri" button of the launch-other-app question (kind 5, the only kind built):
 * copies the target's launch intent URI to the clipboard and shows it in a toast.
 */
public final class IntentUriHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;
    public final String intentUri;

    public IntentUriHandler(int kind, Context context, String intentUri) {
        this.kind = kind;
        this.context = context;
        this.intentUri = intentUri;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("Intent Uri", intentUri));
        }
        Toast.makeText(context, intentUri, Toast.LENGTH_LONG).show();
    }
}
