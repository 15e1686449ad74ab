/*
 * A single static helper that puts plain text on the system clipboard.
 */
package github.tornaco.android.thanos.core.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts text on the clipboard.
 */
public final class ClipboardUtils {
    private ClipboardUtils() {
    }

    public static void copyToClipboard(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null; in that case the copy is skipped and the caller is not
        // told.
        if (clipboard != null) {
            // label becomes the clip's description, and text is what gets pasted.
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }
}
