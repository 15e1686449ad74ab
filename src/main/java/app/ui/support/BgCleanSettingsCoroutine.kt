/*
 * Returns a settings value equal to the original with the package added to its clean list, adding
 * it only when absent so repeated calls never duplicate it.
 */
package app.ui.support

import daldetor.apps.thanox.core.proto.common.AppPkg
import daldetor.apps.thanox.core.proto.common.BgCleanSettings

suspend fun bgCleanSettingsCoroutine(pkg: AppPkg, original: BgCleanSettings): BgCleanSettings {

     
val br: BgCleanSettings.Builder = BgCleanSettings.newBuilder(original);
                if (!br.cleanPkgList.contains(pkg)) {
                    br.addCleanPkg(pkg);
                }
                return  br.build();
  
}
