/*
 * Keeps one activity, so that each launch, with its own request code and mime type, reports back
 * to that activity.
 */
package app.ui.support;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the system picker that creates a document (Intent.ACTION_CREATE_DOCUMENT) for an
 * activity's result: the picked document's uri comes back to the activity's onActivityResult under
 * the request code given to launch. Used by the app details screen to save a components backup.
 */
public final class CreateDocumentLauncher {
    public final Activity activity;

    public CreateDocumentLauncher(Activity activity) {
        this.activity = activity;
    }

    /** fileName is offered as the new document's name; the user may change it in the picker. */
    public final void launch(int requestCode, String mimeType, String fileName) {
        // CATEGORY_OPENABLE limits the picker to places whose documents can be opened as streams,
        // and setType gives the new document's mime type.
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mimeType)
                .putExtra(Intent.EXTRA_TITLE, fileName);
        // If no activity handles the intent, startActivityForResult throws
        // ActivityNotFoundException here.
        activity.startActivityForResult(intent, requestCode);
    }
}
