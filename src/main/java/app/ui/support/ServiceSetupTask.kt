/*
 * When the Thanos service is installed, reads a token from an encrypted MMKV store opened with a
 * key held in the default store. If the token exists and differs from
 * CurrentTimeSource.packageName(), it sends the token and a uid to the activity manager's
 * setupService and blocks on a synchronous receiver. The reply bytes are unmarshalled into an RR.
 * On success the token and rr.k go to S.c; otherwise LogTags.log is called.
 */
package app.ui.support

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import com.tencent.mmkv.MMKV

import app.ui.support.AppLogger as LogTags
import app.ui.support.ServiceSetupValues as CurrentTimeSource

import github.tornaco.android.thanos.core.app.IActivityManager
import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.os.ByteArrayWrapper
import github.tornaco.android.thanos.core.os.RR
import github.tornaco.android.thanos.core.os.SynchronousResultReceiver

import java.nio.charset.Charset
import java.util.Objects

import daldetor.android.sec.net.S

class ServiceSetupTask(
    private val context: Context
) {
    suspend operator fun invoke() {
        val thanos = ThanosManager.from(context)
        // No service installed means nothing is read or sent.
        if (!thanos.isServiceInstalled) return

        // The default store holds the key that opens the second store.
        val cryptKey = MMKV.defaultMMKV().decodeString("39M5DC32-B17D-4370-AB98-A9L809256685")
            ?: throw IllegalArgumentException("Required value was null.")
        // mmkvWithID needs MMKV initialized, so a null root dir throws before the second store is
        // opened.
        if (MMKV.getRootDir() == null) {
            throw IllegalStateException("You should Call MMKV.initialize() first.")
        }
        val mmkvToken = MMKV.mmkvWithID("07538143-3E64-483B-B607-6E929E6D8CC1", 1, cryptKey).decodeString(CurrentTimeSource.tokenKey())
        // A missing token, or one equal to packageName, ends the task with nothing sent.
        if (mmkvToken == null || CurrentTimeSource.packageName() == mmkvToken) {
            return
        }

        val callback = SynchronousResultReceiver.get()

        val am: IActivityManager = thanos.service.activityManager
        val intent = Intent()
        val charset: Charset = Charsets.UTF_8
        // Both extras are sent as bytes encoded with UTF-8.
        intent.putExtra("pkg", mmkvToken.toByteArray(charset))
        intent.putExtra("uid", CurrentTimeSource.uid().toByteArray(charset))
        am.setupService(1, intent, callback)

        val result = runCatching {
            // Long.MAX_VALUE waits without a practical limit, and runCatching turns a failure into
            // a null value below.
            callback.awaitResultNoInterruptCompat(Long.MAX_VALUE)
        }

        result.exceptionOrNull()?.toString()
        val value: ByteArrayWrapper? = result.getOrNull()?.getValue(null)
        val rr: RR? = if (value != null) {
            val byteData = value.byteData
            val creator: Parcelable.Creator<RR> = RR.CREATOR
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(byteData, 0, byteData.size)
                // The position is reset to 0 so createFromParcel reads from the start, and the
                // finally block recycles the parcel even if parsing throws.
                parcel.setDataPosition(0)
                creator.createFromParcel(parcel)
            } finally {
                parcel.recycle()
            }
        } else {
            null
        }
        Objects.toString(rr)
        if (rr != null && rr.isSuccess) {
            // A null rr.k is passed as an empty string.
            S.c(mmkvToken, rr.k ?: "")
            rr.i
        } else {
            LogTags.log(null)
        }
    }
}
