/*
 * Returns a suspend block that does nothing until a coroutine runs it, then hands each font of the
 * composition to loadTypefaceFromAssets in turn. That helper either sets font.typeface or logs and
 * returns, so one bad font never stops the rest.
 */
package app.ui.support

import android.content.Context
import android.graphics.Typeface
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.model.Font
import com.airbnb.lottie.utils.Logger
import kotlinx.coroutines.CoroutineScope

/**
 * The block AnnotationMap.loadComposition runs on the IO dispatcher: gives every font of the
 * composition the typeface found in the assets at fontAssetsFolder + family + fontFileExtension,
 * in the font's style ("Bold", "Italic" or both in its style name). Fonts that cannot be loaded
 * are logged and left without a typeface.
 */
fun LoadFontsBlock(
    composition: LottieComposition,
    context: Context,
    fontAssetsFolder: String?,
    fontFileExtension: String?
): suspend CoroutineScope.() -> kotlin.Unit = {
    for (font in composition.fonts.values) {
        loadTypefaceFromAssets(context, font, fontAssetsFolder, fontFileExtension)
    }
}

private fun loadTypefaceFromAssets(context: Context, font: Font, fontAssetsFolder: String?, fontFileExtension: String?) {
    // The folder, family and extension are joined as given, e.g. "fonts/" + "Title" + ".ttf" gives
    // "fonts/Title.ttf".
    val path = "$fontAssetsFolder${font.family}$fontFileExtension"
    val typeface = try {
        Typeface.createFromAsset(context.assets, path)
    } catch (e: Exception) {
        Logger.error("Failed to find typeface in assets with path $path.", e)
        // Returns from the helper, not just the try, so a font whose file is missing keeps no
        // typeface.
        return
    }
    try {
        val style = font.style
        val italic = style.contains("Italic")
        val bold = style.contains("Bold")
        // These are substring checks, so "Bold Italic" maps to BOLD_ITALIC and a style naming
        // neither word maps to NORMAL.
        val styleInt = when {
            italic && bold -> Typeface.BOLD_ITALIC
            italic -> Typeface.ITALIC
            bold -> Typeface.BOLD
            else -> Typeface.NORMAL
        }
        // A file already in the wanted style is used as loaded; otherwise Typeface.create derives
        // that style from it.
        font.typeface = if (typeface.style == styleInt) typeface else Typeface.create(typeface, styleInt)
    } catch (e: Exception) {
        Logger.error("Failed to create ${font.family} typeface with style=${font.style}!", e)
    }
}
