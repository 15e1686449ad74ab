package daldetor.apps.thanox.running

import android.os.Parcel
import android.os.Parcelable
import app.ui.support.ParcelCreatorDispatcher
import github.tornaco.android.thanos.core.pm.AppInfo

/**
 * One running app as the process manager lists it: its processes, whether all of them are in the
 * background, the summed PSS (in KB) and its formatted size, and the time since its last activity.
 */
data class RunningAppState(
    @JvmField val appInfo: AppInfo,
    @JvmField val processes: List<RunningProcessState>,
    @JvmField val isBackground: Boolean,
    @JvmField val pss: Long,
    @JvmField val pssSize: String?,
    @JvmField val lastActivityTime: Long?,
    @JvmField val isGmsApp: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    /** The order ParcelCreatorDispatcher kind 20 reads back; the optional time has a presence int. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(appInfo, flags)
        dest.writeInt(processes.size)
        processes.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (isBackground) 1 else 0)
        dest.writeLong(pss)
        dest.writeString(pssSize)
        if (lastActivityTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(lastActivityTime)
        }
        dest.writeInt(if (isGmsApp) 1 else 0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<RunningAppState> = ParcelCreatorDispatcher(20) as Parcelable.Creator<RunningAppState>
    }
}
