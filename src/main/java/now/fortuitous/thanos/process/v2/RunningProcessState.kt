/*
 * Carries one process of a running app across a Parcel. RunningAppState writes each of these
 * inline, and the fixed order below must match what ParcelCreatorDispatcher kind 25 reads.
 */
package now.fortuitous.thanos.process.v2

import android.os.Parcel
import android.os.Parcelable
import app.ui.support.ParcelCreatorDispatcher
import github.tornaco.android.thanos.core.app.RunningAppProcessInfoCompat
import github.tornaco.android.thanos.core.pm.Pkg

/**
 * One process of a running app: its package, the process info, the services it hosts, its
 * formatted PSS and the PSS itself (in KB).
 */
data class RunningProcessState(
    @JvmField val pkg: Pkg,
    @JvmField val process: RunningAppProcessInfoCompat,
    @JvmField val services: List<RunningService>,
    @JvmField val pssFmt: String?,
    @JvmField val pss: Long,
) : Parcelable {

    override fun describeContents(): Int = 0

    /** The order ParcelCreatorDispatcher kind 25 reads back. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(pkg, flags)
        dest.writeParcelable(process, flags)
        // The service count comes first so the reader knows how many services follow; an empty
        // list writes only the 0.
        dest.writeInt(services.size)
        services.forEach { it.writeToParcel(dest, flags) }
        // The formatted size may be null, and writeString records that on its own.
        dest.writeString(pssFmt)
        dest.writeLong(pss)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<RunningProcessState> = ParcelCreatorDispatcher(25) as Parcelable.Creator<RunningProcessState>
    }
}
