/*
 * Posts a notification saying an app has started an op such as camera, microphone, audio playback,
 * clipboard or location. showOpNotification resolves the app label and makes sure the channel
 * exists on O and later. It then builds the notification with a localized title and, on M and
 * later, an op-specific icon. Title keys and icon names follow the same op mapping, and strings
 * come from lazily created AppResources.
 */
package app.ui.support

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import github.tornaco.android.thanos.core.app.AppResources
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import github.tornaco.android.thanos.core.secure.ops.AppOpsManager
import github.tornaco.android.thanos.core.util.OsUtils

class OpNotifier(private val context: Context, private val server: StartGuard) {

    companion object {
        @JvmStatic
        private fun getOpLabelKey(op: Int): String {
            // Every merged location op and 1000103 share the location label; any op not matched
            // here yields the key "Missing...".
            return if (op in AppOpsManager.MERGED_LOCATION_OPS || op == 1000103) {
                "service_op_label_location"
            } else when (op) {
                26 -> "service_op_label_camera"
                27 -> "service_op_label_record_audio"
                28 -> "service_op_label_play_audio"
                29 -> "service_op_label_read_clipboard"
                30 -> "service_op_label_write_clipboard"
                else -> "Missing..."
            }
        }
    }

    /**
     * Created on first use, so constructing OpNotifier does no resource loading.
     */
    private val resourcesLazy: Lazy<AppResources> =
        lazy { AppResources(context, "github.tornaco.android.thanos") }

    private val resources get() = resourcesLazy.value

    fun showOpNotification(op: Int, pkg: String) {
        // When the provider returns no app info or no label, the package name itself is shown.
        val appLabel = server.applicationProvider.getAppInfo(
            pkg
        )?.appLabel ?: pkg

        if (OsUtils.isOOrAbove()) {

            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as (NotificationManager)
            val channelId = "dev.daldetor.notification.channel.id.Thanos-DEFAULT"
            val channel = notificationManager.getNotificationChannel(
                channelId
            )
            // The channel is created only when absent, at low importance with lights and vibration
            // off. On O and later a notification posted to a missing channel is not shown, so this
            // must run before notify.
            if (channel == null) {
                run {
                    val channelNew = NotificationChannel(
                        channelId,
                        AppResources(
                            context, "github.tornaco.android.thanos"
                        ).getString("service_silence_notification_channel"),
                        NotificationManager.IMPORTANCE_LOW
                    )
                    channelNew.enableLights(false)
                    channelNew.enableVibration(false)
                    notificationManager.createNotificationChannel(channelNew)
                }
            }
        }

        // Uses the same channel id as the block above, so both must change together.
        val builder = NotificationCompat.Builder(context, "dev.daldetor.notification.channel.id.Thanos-DEFAULT")
        NotificationStyler.applyOverride(context, builder, resources.getString("service_notification_override_thanos"))

        val notification = builder
            .setContentTitle(
                resources.getString(
                    "service_notification_title_op_start_remind",
                    appLabel, resources.getString(getOpLabelKey(op))
                )
            )
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .setAutoCancel(true)
            .setOngoing(false)
            .setSmallIcon(android.R.drawable.stat_sys_warning)
            .build()

        // Use an icon that matches the op.
        if (OsUtils.isMOrAbove()) {
            // Same op mapping as getOpLabelKey: ops 29 and 30 share the clipboard icon, and
            // unmatched ops ask for "Missing...".
            notification.smallIcon = resources.getIcon(
                if (op in AppOpsManager.MERGED_LOCATION_OPS || op == 1000103
                ) "ic_map_pin_2_fill" else when (op) {
                    26 -> "ic_camera_fill"
                    27 -> "ic_mic_2_fill"
                    28 -> "module_ops_ic_music_fill"
                    29, 30 -> "ic_clipboard_fill"
                    else -> "Missing..."
                }
            )
        }

        // The key string is package and op joined by a dash, e.g. package a.b with op 26 gives
        // "a.b-26".
        NotificationManagerCompat.from(context).notify(
            TagIds.idFor(String.format("%s-%s", pkg, op.toString())),
            notification
        )
    }

    @JvmField
    val notifiedKeys = mutableSetOf<String>()
}
