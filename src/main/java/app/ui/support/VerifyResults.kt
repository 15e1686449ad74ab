/*
 * Four result values a verifier can return: the two objects are singletons compared by identity,
 * and the data classes compare by their fields.
 */
package app.ui.support

import github.tornaco.android.thanos.core.CommonApiResWrapper

/*
 * The outcomes of binding an activation code (DeviceCodeVerifier): accepted with the server's
 * reply, not accepted (idle), no network, or an error with its message.
 */

object VerifyIdle

data class VerifySuccess(val response: CommonApiResWrapper)

object NetworkError

data class VerifyError(val message: String)
