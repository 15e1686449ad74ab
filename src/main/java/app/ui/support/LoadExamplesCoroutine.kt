/*
 * Fills the repository's example state with rules parsed from each asset under prebuilt_profile.
 * Files ending in yml are parsed with format 1, and all other files with format 0. A file whose
 * parse returns null is skipped. The state is set once, after every file has been read, so a null
 * asset listing leaves it unchanged. Any thrown error stops the whole load and is only logged,
 * which discards the rules gathered so far.
 */
package app.ui.support

import github.tornaco.android.thanos.core.profile.RuleInfo
import util.AssetUtils

suspend fun loadExamplesCoroutine(repo: ExamplesRepository) {

      
         try {
            val assetNames: Array<String>? = repo.getContext().getAssets().list("prebuilt_profile");
            if (assetNames != null) {
               val examples: java.util.ArrayList<RuleInfoWrapper> = java.util.ArrayList();
               var names: Array<String> = assetNames;
               var count: Int = assetNames.size;

               for (index: Int in 0 until count) {
                  val fileName = names[index]
                  val format: Int = if (fileName.endsWith("yml", false)) 1 else 0;
                  val content: String = AssetUtils.readFileToString(repo.getContext(), "prebuilt_profile/" + fileName);
                  val ruleInfo: RuleInfo? = repo.getThanosManager().value.getProfileManager()
                     .parseRuleOrNull(content, format);
                  if (ruleInfo != null) {
                     examples.add(RuleInfoWrapper(ruleInfo));
                  }
               }

               repo.getExamples().value = ExampleState(examples as MutableList<RuleInfoWrapper>)
            }
         } catch (e: Throwable) {
            AppLogger.logError("loadExamples error")
         }
      
   
}
