/*
 * Sends a message to the Android log at the given level and tag, splitting any message longer than
 * 2048 characters into pieces of at most that size.
 */
package app.ui.support;

import android.util.Log;

public class ChunkedLogWriter implements Callback {
    @Override
    public void onEvent(int level, String tag, String str) {
        // Messages up to 2048 characters go out in a single call.
        if (str.length() <= 2048) {
            Log.println(level, tag, str);
            return;
        }
        int length = str.length();
        int start = 0;
        while (start < length) {
            int end = Math.min(start + 2048, length);
            // prefer to cut the chunk right after the last line break
            if (!(end == str.length() || str.charAt(end) == '\n')) {
                // The search stops before index start, so every chunk holds at least one character
                // and the loop always moves forward; without a newline the cut is hard, e.g. 5000
                // characters give chunks of 2048, 2048 and 904.
                for (int i = end - 1; i > start; i--) {
                    if (str.charAt(i) == '\n') {
                        end = i + 1;
                        break;
                    }
                }
            }
            Log.println(level, tag, str.substring(start, end));
            start = end;
        }
    }
}
