/*
 * Static helpers for image loading: quietly closing streams, finding a MIME type from a URL's
 * extension, detecting Android asset file URIs, and turning a size into an integer limit.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.Closeable;
import java.util.ArrayList;

public abstract class ImageUtils {
    public static final Bitmap.Config defaultConfig;
    public static final Headers extensionSet;

    static {
        defaultConfig = Bitmap.Config.HARDWARE;
        extensionSet = new Headers((String[]) (new ArrayList(20)).toArray(new String[0]));
    }

    /**
     * Checked exceptions from close are swallowed, but RuntimeException is caught first and
     * rethrown, so unchecked failures still reach the caller.
     */
    public static final void closeQuietly(Closeable $this$closeQuietly) {
        try {
            $this$closeQuietly.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
        }

    }

    public static final String getMimeType(MimeTypeMap $this$getMimeType, String url) {
        String mimeType = null;
        String extension;
        // A null or empty url skips the lookup and returns null.
        if (url != null && !StringUtils.isEmpty(url)) {
            // The fragment is removed before the query, so for "a/b.png?x=1#y" the path becomes
            // "a/b.png", and its last segment and text after the final dot give the extension
            // passed to MimeTypeMap.
            String path = StringUtils.substringBefore(StringUtils.substringBefore(url, '#'), '?');

            extension = StringUtils.substringAfterLast('.', StringUtils.substringAfterLast('/', path, path), "");

            mimeType = $this$getMimeType.getMimeTypeFromExtension(extension);
        }

        return mimeType;
    }

    public static final boolean isAssetUri(Uri $this$isAssetUri) {
        String value = $this$isAssetUri.getScheme();

        if (Intrinsics.areEqual(value, "file")) {
            value = (String) CollectionUtils2.first($this$isAssetUri.getPathSegments());

            if (Intrinsics.areEqual(value, "android_asset")) {
                return true;
            }
        }

        return false;
    }

    /**
     * A PixelSize yields its px directly; any other size depends on limitMode, where ordinal 0
     * gives Integer.MIN_VALUE, ordinal 1 gives Integer.MAX_VALUE, and any other ordinal throws
     * IllegalOperationException.
     */
    public static final int resolveLimit(Dispatcher4 $this$resolveLimit, LimitMode limitMode) {
        if ($this$resolveLimit instanceof PixelSize) {
            return ((PixelSize) $this$resolveLimit).px;
        } else {
            switch (limitMode.ordinal()) {
                case 0:
                    return Integer.MIN_VALUE;
                case 1:
                    return Integer.MAX_VALUE;
                default:
                    throw new IllegalOperationException();
            }
        }
    }
}
