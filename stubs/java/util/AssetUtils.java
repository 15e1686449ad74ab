package util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Stand-in for the util library's asset helper: the called member only. */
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
