/*
 * Handles a drop onto a view. It requests drag-and-drop permissions for the event, wraps the
 * event's clip in a builder suited to the SDK level, and passes the built content to
 * ViewContentHelper.receiveContent. The TextView variant first moves the cursor to the drop point
 * inside a batch edit.
 */
package app.ui.support;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragDropUtils {

    public static boolean handleDropOnTextView(DragEvent dragEvent,
                                               TextView textView, Activity activity) {
        // Requested before the clip is read, so any content URIs in the clip can be opened.
        activity.requestDragAndDropPermissions(dragEvent);
        int dropPosition =
                textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());

        // The batch edit groups the cursor move and the insertion, and the finally block ends it
        // even if receiving the content throws.
        textView.beginBatchEdit();
        try {
            Spannable spannable = (Spannable) textView.getText();
            // The cursor goes to the character offset nearest the drop coordinates, so the
            // received content lands where it was dropped.
            Selection.setSelection(spannable, dropPosition);

            ClipData clipData = dragEvent.getClipData();

            ClipBuilder clipBuilder;
            // Android S and later use the platform-backed builder. Older versions fill the legacy
            // builder's fields directly with the same clip and flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                clipBuilder = new PlatformClipBuilder(clipData, 3);
            } else {
                LegacyClipBuilder legacyBuilder = new LegacyClipBuilder();
                clipBuilder = legacyBuilder;
                legacyBuilder.clip = clipData;
                legacyBuilder.flags = 3;
            }

            // Build the content from the dropped clip and hand it to the view.
            ViewContentHelper.receiveContent(textView, clipBuilder.build());
        } finally {
            textView.endBatchEdit();
        }
        // Reports the drop as handled whatever the receiver did with the content.
        return true;
    }

    public static boolean handleDropOnView(DragEvent dragEvent,
                                           View view, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);

        ClipData clipData = dragEvent.getClipData();

        ClipBuilder clipBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            clipBuilder = new PlatformClipBuilder(clipData, 3);
        } else {
            LegacyClipBuilder legacyBuilder = new LegacyClipBuilder();
            clipBuilder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.flags = 3;
        }

        // Build the content from the dropped clip and hand it to the view.
        ViewContentHelper.receiveContent(view, clipBuilder.build());

        return true;
    }
}
