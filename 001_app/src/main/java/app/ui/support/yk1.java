package app.ui.support;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class yk1 {
    public final Object OooO00o;
    public final View OooO0O0;

    public yk1(ContentCaptureSession session, View view) {
        this.OooO00o = session;
        this.OooO0O0 = view;
    }

    /**
     * Below API 29 there is no ContentCaptureSession, so this always returns null there.
     */
    public final AutofillId OooO00o(long j) {
        AutofillId autofillId = null;
        if (Build.VERSION.SDK_INT >= 29) {
            autofillId = ((ContentCaptureSession) this.OooO00o).newAutofillId(this.OooO0O0.getAutofillId(), j);
        }
        return autofillId;
    }
}
