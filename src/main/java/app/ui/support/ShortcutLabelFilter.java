/*
 * Decides whether an app shortcut is filtered out, by its label. The shortcut is filtered if its
 * label fully matches any global regex, is found in the label list for its package, or fully
 * matches one of that package's regexes, checked in that order. A shortcut without a label or
 * without a package is never filtered. The constructor leaves all three collections empty and does
 * not keep the Context.
 */
package app.ui.support;


import kotlin.text.Regex;
import android.content.Context;
import android.content.pm.ShortcutInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ShortcutLabelFilter {

   public final ArrayList globalPatterns;
   public final LinkedHashMap packagePatterns;
   public final LinkedHashMap packageLabels;


   public ShortcutLabelFilter(Context context) {
      this.globalPatterns = new ArrayList();
      this.packagePatterns = new LinkedHashMap();
      this.packageLabels = new LinkedHashMap();
   }

   public final boolean isFiltered(ShortcutInfo shortcutInfo) {
      NullChecks.checkNotNullParameter(shortcutInfo, "shortcutInfo");
      if(shortcutInfo.getLabel() != null && shortcutInfo.getPackage() != null) {
         ArrayList patterns = this.globalPatterns;
         boolean matched = false;
         // An empty global list skips the loop, which leaves matched false.
         if(patterns == null || !patterns.isEmpty()) {
            Iterator iterator = patterns.iterator();

            while(iterator.hasNext()) {
               Regex pattern = (Regex)iterator.next();
               CharSequence label = shortcutInfo.getLabel();
               NullChecks.checkNotNullExpressionValue(label, "getLabel(...)");
               if(pattern.matches(label)) {
                  matched = true;
                  break;
               }
            }
         }

         if(matched) {
            return true;
         } else {
            // Both per-package lookups are keyed by the shortcut's package name, and a package
            // with no entry has a null list.
            List labels = (List)this.packageLabels.get(shortcutInfo.getPackage());
            // A label found in the package's list filters the shortcut, returning true at the end
            // of this branch.
            if(labels == null || !CollectionUtils2.containsLabel(labels, shortcutInfo.getLabel())) {
               List patternsForPackage = (List)this.packagePatterns.get(shortcutInfo.getPackage());
               // With no pattern list for the package, or an empty one, the shortcut is kept.
               if(patternsForPackage != null && !patternsForPackage.isEmpty()) {
                  Iterator iterator = patternsForPackage.iterator();
                  boolean packageMatched;

                  while(true) {
                     if(!iterator.hasNext()) {
                        packageMatched = false;
                        break;
                     }

                     Regex pattern = (Regex)iterator.next();
                     CharSequence label = shortcutInfo.getLabel();
                     NullChecks.checkNotNullExpressionValue(label, "getLabel(...)");
                     // Regex.matches requires the whole label to match; for example, "Share.*"
                     // matches "Share link" but not "Quick Share".
                     if(pattern.matches(label)) {
                        packageMatched = true;
                        break;
                     }
                  }

                  return packageMatched;
               }

               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }
}
