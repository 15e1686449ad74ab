/*
 * The setters fill in the flags, link uri and extras, and build turns what was set into a
 * ContentInfoCompat.
 */
package app.ui.support;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Builder of a ContentInfoCompat: what DispatchHolder kind 14 implements over the platform
 * ContentInfo.Builder (the role of ContentInfoCompat's private BuilderCompat).
 */
public interface ContentBuilder {
    ContentInfoCompat build();

    void setExtras(Bundle bundle);

    void setLinkUri(Uri uri);

    void setFlags(int flags);
}
