package daldetor.apps.thanox.running

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.support.ParcelCreatorDispatcher
import github.tornaco.android.thanos.core.app.RunningAppProcessInfoCompat
import github.tornaco.android.thanos.core.pm.Pkg

/**
 * One process of a running app: its package, the process info, the services it hosts and its
 * formatted PSS. stopped is screen state (set once the user stops the process) and is not parcelled.
 */
data class RunningProcessState(
    @JvmField val pkg: Pkg,
    @JvmField val process: RunningAppProcessInfoCompat,
    @JvmField val services: List<RunningService>,
    @JvmField val pssFmt: String?,
) : Parcelable {

    @JvmField
    val stopped: MutableState<Boolean> = mutableStateOf(false)

    override fun describeContents(): Int = 0

    /** The order ParcelCreatorDispatcher kind 24 reads back. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(pkg, flags)
        dest.writeParcelable(process, flags)
        dest.writeInt(services.size)
        services.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(pssFmt)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<RunningProcessState> = ParcelCreatorDispatcher(24) as Parcelable.Creator<RunningProcessState>
    }
}
