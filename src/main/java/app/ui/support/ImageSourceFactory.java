/*
 * Builds a fetcher for one kind of image input chosen by kind; the Uri kinds return null for a Uri
 * they don't handle, while the Bitmap, ByteBuffer, Drawable and File kinds always build one.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;

public final class ImageSourceFactory implements ViewHolderFactory {
   public final int kind;

   public ImageSourceFactory(int kind) {
      this.kind = kind;
   }

   @Override
public final ValueProvider createViewHolder(Object data, KeyOptions options) {
    // data must match the type of the kind, or the cast throws ClassCastException; kind 6 or any
    // other unlisted value falls into the android.resource case.
    switch (this.kind) {
        case 0: {
            Uri uri = (Uri) data;
            return !ImageUtils.isAssetUri(uri) ? null : new UriDataFetcher(uri, options, 0);
        }
        case 1: {
            Bitmap bitmap = (Bitmap) data;
            return new ImageResultFactory(bitmap, options, 0);
        }
        case 2: {
            ByteBuffer buffer = (ByteBuffer) data;
            return new ImageResultFactory(buffer, options, 1);
        }
        case 3: {
            Uri uri = (Uri) data;
            return !Intrinsics.areEqual(uri.getScheme(), "content") ? null : new UriDataFetcher(uri, options, 1);
        }
        case 4: {
            Drawable drawable = (Drawable) data;
            return new ImageResultFactory(drawable, options, 2);
        }
        case 5: {
            File file = (File) data;
            // The File fetcher is built without options.
            return new FileDataFetcher(file);
        }
        default: {
            Uri uri = (Uri) data;
            return !Intrinsics.areEqual(uri.getScheme(), "android.resource") ? null : new UriDataFetcher(uri, options, 2);
        }
    }
}
}
