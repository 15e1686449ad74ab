/*
 * Pairs a content capture session with the view it serves, and derives autofill ids for virtual
 * children of that view.
 */
package app.ui.support;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureSessionCompat {
    public final Object wrappedObj;
    public final View view;

    public ContentCaptureSessionCompat(ContentCaptureSession session, View view) {
        this.wrappedObj = session;
        this.view = view;
    }

    /**
     * Below API 29 there is no ContentCaptureSession, so this always returns null there.
     */
    public final AutofillId newAutofillId(long j) {
        AutofillId autofillId = null;
        if (Build.VERSION.SDK_INT >= 29) {
            // The view's own autofill id is the host and j is the virtual child id, so one view
            // can report several children, one per j.
            autofillId = ((ContentCaptureSession) this.wrappedObj).newAutofillId(this.view.getAutofillId(), j);
        }
        return autofillId;
    }
}
