/*
 * Turns font family, weight, style and synthesis into a Typeface through the owner's font loader,
 * which must be a CachedFontLoader.
 */
package app.ui.support

import android.graphics.Typeface

private class TypefaceResolver(private val owner: TypefaceOwner) : Reducer4<FontFamily?, FontWeight, FontStyle, FontSynthesis, Typeface> {
	override fun invoke(family: FontFamily?, weight: FontWeight, style: FontStyle, synthesis: FontSynthesis): Typeface {
		return (owner.fontLoader as CachedFontLoader)
			.resolveFont(family, weight, style, synthesis)
			.let { resolvedTypeface ->
				if (resolvedTypeface is LoadedFont) {
					// A loaded font yields its result directly.
					resolvedTypeface.result as Typeface
				} else {
					// Otherwise the value is wrapped with the previous variant, stored as
					// lastVariant, and its third part returned.
					VariantHolder(resolvedTypeface, owner.lastVariant)
						.also { variant ->
							owner.lastVariant = variant
						}
						.third as Typeface
				}
			}
	}
}
