package daldetor.apps.thanox.running

import android.app.ActivityManager
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.support.ParcelCreatorDispatcher

/**
 * One running service: the system's info, the running-service text the view model gives for it and
 * the client's label (null when it has none). stopped is screen state and is not parcelled.
 */
data class RunningService(
    @JvmField val info: ActivityManager.RunningServiceInfo,
    @JvmField val runningService: String?,
    @JvmField val serviceName: String?,
) : Parcelable {

    @JvmField
    val stopped: MutableState<Boolean> = mutableStateOf(false)

    override fun describeContents(): Int = 0

    /** The order ParcelCreatorDispatcher kind 26 reads back. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(info, flags)
        dest.writeString(runningService)
        dest.writeString(serviceName)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<RunningService> = ParcelCreatorDispatcher(26) as Parcelable.Creator<RunningService>
    }
}
