// Stand-in for the asset helper the code imports as util.AssetUtils (a utility library not served by
// Maven Central under that package). Only the member the code calls is here.
package util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class AssetUtils {
    private AssetUtils() {
    }

    /** The asset at path (under the app's assets) read as UTF-8 text. */
    public static String readFileToString(Context context, String path) throws IOException {
        try (InputStream in = context.getAssets().open(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
