/*
 * Carries one running service across a Parcel, written inline by its RunningProcessState. Both
 * rules are optional, so each is preceded by a presence int: the reader takes 0 as absent and 1 as
 * a rule that follows.
 */
package now.fortuitous.thanos.process.v2

import android.app.ActivityManager
import android.os.Parcel
import android.os.Parcelable
import app.ui.support.ParcelCreatorDispatcher
import github.tornaco.thanos.module.component.manager.redesign.rule.BlockerRule
import github.tornaco.thanos.module.component.manager.redesign.rule.ComponentRule

/**
 * One running service: the system's info, the running-service text, the client's label and the
 * component / blocker rules that match the service (null when none does).
 */
data class RunningService(
    @JvmField val info: ActivityManager.RunningServiceInfo,
    @JvmField val runningService: String?,
    @JvmField val serviceName: String?,
    @JvmField val componentRule: ComponentRule?,
    @JvmField val blockerRule: BlockerRule?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /** The order ParcelCreatorDispatcher kind 27 reads back: each rule after a presence int. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // RunningServiceInfo is Parcelable, so writeParcelable writes it with its class name.
        dest.writeParcelable(info, flags)
        // Both strings may be null; writeString records that on its own.
        dest.writeString(runningService)
        dest.writeString(serviceName)
        // For example, a service with a blocker rule but no component rule writes 0, then 1, then
        // the blocker rule.
        if (componentRule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            componentRule.writeToParcel(dest, flags)
        }
        if (blockerRule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            blockerRule.writeToParcel(dest, flags)
        }
    }

    companion object {
        /**
         * Kind 27 of the shared dispatcher reads this layout back.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<RunningService> = ParcelCreatorDispatcher(27) as Parcelable.Creator<RunningService>
    }
}
