/*
 * Sends an activation code with the stored device id to a remote binding call and maps the outcome
 * to a result: success carrying the response, idle, network error, or an error holding the
 * exception text.
 */
package app.ui.support

import android.content.Context
import android.text.TextUtils
import com.tencent.mmkv.MMKV
import github.tornaco.android.thanos.support.subscribe.code.DeviceCodeBinding
import kotlinx.coroutines.delay
import java.io.IOException

suspend fun DeviceCodeVerifier(context: Context, code: String): Any {
    return try {
        // Codes shorter than six characters or made only of digits are turned away after a fixed
        // pause, without any request.
        if (code.length < 6 || TextUtils.isDigitsOnly(code)) {
            delay(4567)
            return VerifyIdle
        }

        val bc = NetworkRequestErrorChecker(
                DeviceCodeBinding(
                        code = code,
                        deviceId = requireNotNull(
                                MMKV.defaultMMKV().decodeString("39M5DC32-B17D-4370-AB98-A9L809256685")
                        )
                )
        )

        val response = createService<ActivationApi>(context).bindActivationCode(bc)

        if (response.result == 0) VerifySuccess(response) else VerifyIdle
    } catch (e: IOException) {
        NetworkError
    } catch (e: Throwable) {
        VerifyError(e.message ?: e::class.java.name)
    }
}
