/*
 * Builds a shortcut stub APK for an app and announces it through the controller's created-APK
 * listener. Any throwable raised while building or emitting is logged. The failure notice is then
 * sent from the main dispatcher, so that callback runs on the main thread.
 */
package app.ui.support

import github.tornaco.android.thanos.core.pm.AppInfo
import kotlinx.coroutines.withContext
import java.io.File

suspend fun createShortcutStubCoroutine(controller: PkgSetController, appInfo: AppInfo, appLabel: String, versionName: String, versionCode: Int) {

  
     
         try {
            val stubApk: File = ShortcutStubs.createShortcutStubApk(
               controller.context,
               appInfo,
               appLabel,
               versionName,
               versionCode
            )
            controller.apkCreatedListener.emit(ApkCreated(stubApk))
         } catch (e: Throwable) {
            AppLogger.logError("createShortcutStubApkFor", emptyArray<Any>(), e)
            withContext(AppDispatchers.getMain()) {
                
                
               notifyStubFailure(controller, e)
      
            }
         }
      
    
}
