/*
 * Builds Typefaces with the platform Font and FontFamily builders, loading fonts from content
 * URIs, from resource-based font entries, or from one resource id. Every path assembles a
 * FontFamily, picks the font in it nearest to the requested style using findBestMatchingFont and
 * styleDistance, and gives that font's style to a CustomFallbackBuilder. Fonts that fail to load
 * are skipped; if nothing loads, or any other exception escapes, the failure is logged and null is
 * returned. findBestFont throws on every call.
 */
package app.ui.support;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;
import java.util.List;

public final class TypefaceCompatApi29Impl extends UiHelpers2 {

   // Style bit 1 selects bold, bit 2 selects italic.
   public static Font findBestMatchingFont(FontFamily family, int style) {
      // Starts from weight 400 upright; bit 1 raises the weight to 700, and bit 2 keeps the weight
      // but sets slant 1 (italic). Example: style 3 gives (700, italic).
      FontStyle desired = new FontStyle(400, 0);
      if ((style & 1) != 0) {
         desired = new FontStyle(700, 0);
      }

      if ((style & 2) != 0) {
         desired = new FontStyle(desired.getWeight(), 1);
      }

      // The family always holds at least one font because its builder needs one to exist; only a
      // strictly smaller distance replaces the current best, so ties keep the earliest font.
      Font best = family.getFont(0);
      int bestDistance = styleDistance(desired, best.getStyle());

      for (int index = 1; index < family.getSize(); index++) {
         Font candidate = family.getFont(index);
         int distance = styleDistance(desired, candidate.getStyle());
         if (distance < bestDistance) {
            bestDistance = distance;
            best = candidate;
         }
      }

      return best;
   }

   public static int styleDistance(FontStyle first, FontStyle second) {
      byte slantPenalty;
      if (first.getSlant() == second.getSlant()) {
         slantPenalty = 0;
      } else {
         slantPenalty = 2;
      }

      int difference = first.getWeight() - second.getWeight();
      int weightDistance = difference;
      if (difference < 0) {
         weightDistance = -difference;
      }

      // Weight counts in whole hundreds, rounded down, and a slant mismatch adds 2. Example:
      // desired (700, italic) against (400, upright) gives 300/100 + 2 = 5; against (650, italic)
      // it gives 0.
      return weightDistance / 100 + slantPenalty;
   }

   public static FontFamily createFontFamily(FontArg[] fonts, ContentResolver resolver) {
      int count = fonts.length;
      FontFamily.Builder familyBuilder = null;

      for (int index = 0; index < count; index++) {
         FontArg fontArg = fonts[index];

         try {
            // Each URI is opened read-only; a null descriptor skips that entry without logging.
            ParcelFileDescriptor descriptor = resolver.openFileDescriptor(fontArg.uri, "r", null);
            if (descriptor == null) {
               continue;
            }

            try {
               Font font = new Font.Builder(descriptor)
                  .setWeight(fontArg.weight)
                  .setSlant(fontArg.italic ? 1 : 0)
                  .setTtcIndex(fontArg.ttcIndex)
                  .build();
               // The first font that loads starts the family and later ones are added after it, so
               // font order follows the array order minus failures.
               if (familyBuilder == null) {
                  familyBuilder = new FontFamily.Builder(font);
               } else {
                  familyBuilder.addFont(font);
               }
            } catch (Throwable error) {
               // The descriptor is closed before the error is rethrown, and a failure while
               // closing is attached to it as suppressed.
               try {
                  descriptor.close();
               } catch (Throwable closeError) {
                  error.addSuppressed(closeError);
               }
               throw error;
            }

            descriptor.close();
         } catch (IOException e) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
         }
      }

      // null means no font loaded, which also happens for an empty array.
      if (familyBuilder == null) {
         return null;
      } else {
         return familyBuilder.build();
      }
   }

   @Override
   public final Typeface createFromFontInfo(Context context, FontArg[] fonts, int style) {
      ContentResolver resolver = context.getContentResolver();

      try {
         FontFamily family = createFontFamily(fonts, resolver);
         // A null family stops here; any exception from loading is logged and also turned into
         // null.
         if (family == null) {
            return null;
         }

         Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(family);
         builder.setStyle(findBestMatchingFont(family, style).getStyle());
         return builder.build();
      } catch (Exception e) {
         Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
         return null;
      }
   }

   @Override
   public final Typeface createFromFontInfoWithFallback(Context context, List fontLists, int style) {
      ContentResolver resolver = context.getContentResolver();

      try {
         // The first list is the primary family; an empty fontLists makes get(0) throw, which is
         // logged and answered with null.
         FontFamily family = createFontFamily((FontArg[])fontLists.get(0), resolver);
         if (family == null) {
            return null;
         }

         Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(family);

         // Later lists become fallbacks in list order, and any list with no loadable font is left
         // out.
         for (int index = 1; index < fontLists.size(); index++) {
            FontFamily fallback = createFontFamily((FontArg[])fontLists.get(index), resolver);
            if (fallback != null) {
               builder.addCustomFallback(fallback);
            }
         }

         // The style comes only from the primary family, never from a fallback.
         Font best = findBestMatchingFont(family, style);
         builder.setStyle(best.getStyle());
         return builder.build();
      } catch (Exception e) {
         Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
         return null;
      }
   }

   @Override
   public final Typeface createFromResources(Context context, FontRequest request, Resources resources, int style) {
      try {
         FontFamily.Builder familyBuilder = null;

         // Each entry is read as a resource font: gravity as resource id, minWidth as weight,
         // enabled as italic, maxLines as collection index and tag as variation settings.
         for (LabelOptions entry : request.fonts) {
            try {
               Font font = new Font.Builder(resources, entry.gravity)
                  .setWeight(entry.minWidth)
                  .setSlant(entry.enabled ? 1 : 0)
                  .setTtcIndex(entry.maxLines)
                  .setFontVariationSettings(entry.tag)
                  .build();
               if (familyBuilder == null) {
                  familyBuilder = new FontFamily.Builder(font);
               } else {
                  familyBuilder.addFont(font);
               }
            } catch (IOException e) {
               // fonts that fail to load are skipped
            }
         }

         if (familyBuilder == null) {
            return null;
         }

         FontFamily family = familyBuilder.build();
         Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(family);
         Font best = findBestMatchingFont(family, style);
         builder.setStyle(best.getStyle());
         return builder.build();
      } catch (Exception e) {
         Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
         return null;
      }
   }

   @Override
   public final Typeface createTypefaceFromFile(Context context, Resources resources, int id, String path, int style) {
      try {
         // The path and style arguments are not used; the font is loaded from the resource id and
         // the typeface takes that font's own style.
         Font font = new Font.Builder(resources, id).build();
         FontFamily family = new FontFamily.Builder(font).build();
         Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(family);
         builder.setStyle(font.getStyle());
         return builder.build();
      } catch (Exception e) {
         Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
         return null;
      }
   }

   @Override
   public final FontArg findBestFont(FontArg[] fonts, int style) {
      // Every call throws, so code on this API level has to choose fonts through
      // findBestMatchingFont instead.
      throw new RuntimeException("Do not use this function in API 29 or later.");
   }
}
