/*
 * Calls apiService.verifyCode with the code and device id, turns a non-null response body into a
 * CommonApiRes protobuf and hands it to onSuccess, while any thrown exception goes to onError.
 */
package app.ui.support

import kotlin.Result
import github.tornaco.android.thanos.core.CommonApiResWrapper
import daldetor.apps.thanox.core.proto.common.CommonApiRes
import java.util.Objects

class DeviceApiLambda(
    private val code: String,
    private val deviceId: String,
    private val onSuccess: Function1<CommonApiRes, Unit>,
    private val onError: Function1<Throwable, Unit>
) {
    /**
     * runCatching also catches exceptions thrown by execute() or by onSuccess itself. A null body
     * succeeds with null and calls neither callback.
     */
    suspend operator fun invoke(): Result<Unit?> = runCatching {
        val response = apiService.verifyCode(code, deviceId).execute()
        val apiRes: CommonApiResWrapper? = response.body
        Objects.toString(apiRes)
        if (apiRes != null) {
            val builder = CommonApiRes.newBuilder().setResult(apiRes.result)
            // Optional fields are copied only when non-null, so absent ones keep the builder
            // defaults.
            apiRes.msg?.let { builder.setMsg(it) }
            apiRes.k?.let { builder.setK(it) }
            apiRes.i?.let { builder.setI(it) }
            apiRes.j?.let { builder.setJ(it) }
            apiRes.l?.let { builder.setL(it) }
            apiRes.m?.let { builder.setM(it) }
            val proto = builder.build()
            onSuccess(proto)
        } else {
            null
        }
    }.onFailure { e ->
        onError(e)
        counter++
    }
}
