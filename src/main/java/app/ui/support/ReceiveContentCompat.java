/*
 * Static helpers that pass content-receiving calls to the platform View API, converting between
 * ContentPayload and the platform ContentInfo.
 */
package app.ui.support;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ReceiveContentCompat {
    public static String[] getReceiveContentMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ContentPayload receiveContent(View view, ContentPayload contentPayload) {
        ContentInfo contentInfo = contentPayload.impl.toContentInfo();
        // A null ContentInfo from the conversion fails here with NullPointerException before the
        // view sees it.
        Objects.requireNonNull(contentInfo);
        ContentInfo performReceiveContent = view.performReceiveContent(contentInfo);
        if (performReceiveContent == null) {
            return null;
        }
        // Three outcomes: null when the view returned nothing left over, the caller's own payload
        // when the view returned the same ContentInfo object, and otherwise the leftover
        // ContentInfo wrapped in a new ContentPayload.
        return performReceiveContent == contentInfo ? contentPayload : new ContentPayload(new ClassResolver(performReceiveContent));
    }
}
