/*
 * Wraps one RunningAppState so the detail screen receives it as a single Parcelable extra. Its
 * parcel form is exactly the wrapped state's own layout.
 */
package now.fortuitous.thanos.process.v2

import android.os.Parcel
import android.os.Parcelable
import app.ui.support.ParcelCreatorDispatcher

/** What the running-app detail screen is opened with: the app's running state. */
data class RunningAppStateDetails(
    @JvmField val runningAppState: RunningAppState,
) : Parcelable {

    override fun describeContents(): Int = 0

    /** The state is written inline, with no presence int (ParcelCreatorDispatcher kind 23). */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        runningAppState.writeToParcel(dest, flags)
    }

    companion object {
        /**
         * Kind 23 of the shared dispatcher rebuilds this wrapper.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<RunningAppStateDetails> = ParcelCreatorDispatcher(23) as Parcelable.Creator<RunningAppStateDetails>
    }
}
