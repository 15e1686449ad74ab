/*
 * Returns a suspend block that gives each image asset of the composition a bitmap if it lacks one.
 * Each asset tries the inline data URL first and the assets folder second. Both helpers return at
 * once when asset.bitmap is set, so the first source that succeeds wins and a bitmap set
 * beforehand is never replaced.
 */
package app.ui.support

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieImageAsset
import com.airbnb.lottie.utils.Logger
import com.airbnb.lottie.utils.Utils
import kotlinx.coroutines.CoroutineScope
import java.io.IOException

/**
 * The block AnnotationMap.loadComposition runs on the IO dispatcher: gives every image asset of the
 * composition that has no bitmap yet one, decoded from a base64 data URL in its file name or read
 * from imageAssetsFolder in the assets. Images that cannot be read or decoded are logged and left
 * without a bitmap.
 */
fun LoadImagesBlock(
    composition: LottieComposition,
    context: Context,
    imageAssetsFolder: String?
): suspend CoroutineScope.() -> kotlin.Unit = {
    for (asset in composition.images.values) {
        // The inline source goes first: a decoded data URL sets the bitmap, so the next step never
        // opens a file named after the URL.
        decodeBase64Image(asset)
        loadImageFromAsset(context, asset, imageAssetsFolder)
    }
}

private fun decodeBase64Image(asset: LottieImageAsset) {
    if (asset.bitmap != null) return
    val fileName = asset.fileName
    // The test is greater than zero, so the marker must come after the start of the name, e.g.
    // "data:image/png;base64,<payload>".
    if (fileName.startsWith("data:") && fileName.indexOf("base64,") > 0) {
        val data = try {
            Base64.decode(fileName.substring(fileName.indexOf(',') + 1), Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            Logger.warning("data URL did not have correct base64 format.", e)
            return
        }
        val options = BitmapFactory.Options()
        options.inScaled = true
        options.inDensity = 160
        // Data that is valid base64 but not an image decodes to null, so the folder lookup below
        // still runs.
        asset.bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, options)
    }
}

private fun loadImageFromAsset(context: Context, asset: LottieImageAsset, imageAssetsFolder: String?) {
    if (asset.bitmap != null || imageAssetsFolder == null) return
    val input = try {
        // The folder is prefixed as is, so it needs its trailing slash, e.g. "images/" +
        // "img_0.png".
        context.assets.open(imageAssetsFolder + asset.fileName)
    } catch (e: IOException) {
        Logger.warning("Unable to open asset.", e)
        return
    }
    try {
        val options = BitmapFactory.Options()
        options.inScaled = true
        options.inDensity = 160
        val bitmap = BitmapFactory.decodeStream(input, null, options)
        asset.bitmap = Utils.resizeBitmapIfNeeded(bitmap, asset.width, asset.height)
    } catch (e: IllegalArgumentException) {
        Logger.warning("Unable to decode image.", e)
    }
}
