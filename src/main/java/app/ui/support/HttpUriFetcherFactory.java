/*
 * Builds an HttpUriFetcher for a Uri only when its scheme is http or https and returns null for
 * any other scheme. Each fetcher receives the same two StateFlowHolder values and the same
 * allowHttp flag.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

public final class HttpUriFetcherFactory implements ViewHolderFactory {
    public final boolean allowHttp;
    public final StateFlowHolder primary;
    public final StateFlowHolder secondary;

    public HttpUriFetcherFactory(StateFlowHolder primary, StateFlowHolder secondary, boolean allowHttp) {
        this.primary = primary;
        this.secondary = secondary;
        this.allowHttp = allowHttp;
    }

    @Override
    public final ValueProvider createViewHolder(Object obj, KeyOptions options) {
        Uri uri = (Uri) obj;
        // The comparison is case-sensitive, so "HTTP" yields null, and a Uri with no scheme has a
        // null getScheme() and also yields null.
        if (!Intrinsics.areEqual(uri.getScheme(), "http") && !Intrinsics.areEqual(uri.getScheme(), "https")) {
            return null;
        }
        return new HttpUriFetcher(uri.toString(), options, this.primary, this.secondary, this.allowHttp);
    }
}
