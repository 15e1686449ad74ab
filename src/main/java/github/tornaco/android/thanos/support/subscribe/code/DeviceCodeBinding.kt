package github.tornaco.android.thanos.support.subscribe.code

import github.tornaco.android.thanos.core.annotation.DoNotStrip

/** An activation code and the device it is bound to, as the activation server takes them. */
@DoNotStrip
data class DeviceCodeBinding(
    val code: String,
    val deviceId: String,
)
