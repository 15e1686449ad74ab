/*
 * Contract for storing and fetching bitmaps by Coil memory-cache key, and trimming by memory
 * level.
 */
package app.ui.support;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface BitmapCache {
   void putBitmap(MemoryCache.Key key, Bitmap bitmap, Map extras);

   BitmapExtras getCached(MemoryCache.Key key);

   void trimMemory(int level);
}
