/*
 * Static helper that sets a MediaDataSource as a MediaMetadataRetriever's data source.
 */
package app.ui.support;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

abstract public class MediaRetrieverHelper {

    public static void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, MediaDataSource source2) {
        mediaMetadataRetriever.setDataSource(source2);
    }
}
