/*
 * Gives a RemoteCallback a listener for a reply whose Bundle needs no handling.
 */
package app.ui.support;

import android.os.Bundle;
import android.os.RemoteCallback;

public final class ResultListener implements RemoteCallback.OnResultListener {
    @Override
    public final void onResult(Bundle bundle) {
        // The result is ignored.
    }
}
