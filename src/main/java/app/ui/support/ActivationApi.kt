package app.ui.support

import android.content.Context
import github.tornaco.android.thanos.R
import github.tornaco.android.thanos.core.CommonApiResWrapper
import github.tornaco.android.thanos.support.subscribe.code.DeviceCodeBinding
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/** The request DeviceCodeVerifier sends: the code and device to bind. */
class NetworkRequestErrorChecker(val binding: DeviceCodeBinding)

/** The activation server's API: binds a code to this device; result 0 accepts it. */
interface ActivationApi {
    @POST("activation/bind")
    suspend fun bindActivationCode(@Body request: NetworkRequestErrorChecker): CommonApiResWrapper
}

/**
 * A client of the activation server, at the address the setting `activation_server_url` holds
 * (this machine; see README).
 */
inline fun <reified T> createService(context: Context): T =
    Retrofit.Builder()
        .baseUrl(context.getString(R.string.activation_server_url))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(T::class.java)
