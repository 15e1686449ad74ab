package app.ui.support

import kotlin.Unit
import android.content.Context
import com.google.gson.Gson
import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.profile.RuleAddCallback
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view model of the online profiles screen (ViewModelFactory kind 15): the profiles of the
 * profile host (LoadOnlineProfilesAction, run by BackgroundTaskRunner) and their import into the
 * profile service. message tells how the last import went.
 */
class ErrorEmitter(context: Context, @JvmField val profileRepository: ProfileRepository) {
    @JvmField
    val thanosManager: Lazy<ThanosManager> = lazy { ThanosManager.from(context) }

    @JvmField
    val gson: Lazy<Gson> = lazy { Gson() }

    @JvmField
    val profilesState = MutableStateFlow(OnlineProfileState(profiles = emptyList(), loading = false))

    @JvmField
    val message = MutableStateFlow<String?>(null)

    suspend fun load() {
        profilesState.value = profilesState.value.copy(loading = true)
        BackgroundTaskRunner(this).run()
    }

    fun importProfile(item: OnlineProfileItem) {
        thanosManager.value.profileManager.addRuleIfNotExists(item.profile.author ?: "", item.profile.version,
            item.rawProfileJson, object : RuleAddCallback() {
                override fun onRuleAddSuccess() {
                    message.value = "Imported ${item.ruleInfo.name}"
                }

                override fun onRuleAddFail(errorCode: Int, errorMessage: String?) {
                    message.value = errorMessage ?: errorCode.toString()
                }
            }, 0)
    }
}
