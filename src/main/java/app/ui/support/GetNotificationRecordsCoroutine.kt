/*
 * Fetches one page of notification records that match a keyword. The fetch runs on whatever
 * dispatcher the caller is using.
 */
package app.ui.support

import github.tornaco.android.thanos.core.app.ThanosManager

suspend fun getNotificationRecordsCoroutine(start: Int, limit: Int, thanosManager: ThanosManager, keyword: String) =

         
            run {
               Thread.currentThread().getName()
               
               thanosManager.getNotificationManager().getAllNotificationRecordsByPageAndKeyword(start, limit, keyword)
             
    
            }
