/*
 * Callback pair that receives either an HTTP call's IOException or its response.
 */
package app.ui.support;

import java.io.IOException;

public interface ResponseCallback {
    void onFailure(HttpCall call, IOException iOException);

    void onResponse(Response response);
}
