/*
 * load turns loading on and then runs BackgroundTaskRunner with this model inside the same
 * suspending call, so the caller waits for it; importProfile hands a JSON profile to the service's
 * profile manager and gets the outcome back through RuleAddDispatcher.
 */
package app.ui.support

import kotlin.Unit
import android.content.Context
import com.google.gson.Gson
import github.tornaco.android.thanos.core.app.ThanosManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view model of the online profiles screen (ViewModelFactory kind 15): the profiles of the
 * profile host (LoadOnlineProfilesAction, run by BackgroundTaskRunner) and their import into the
 * profile service. message tells why the last load failed; sink carries what each import told
 * (ResultEventHandler kind 0 shows it).
 */
class ErrorEmitter(context: Context, @JvmField val profileRepository: ProfileRepository) {
    /**
     * Looked up from the context only on first read, so building the model does not reach the
     * service.
     */
    @JvmField
    val thanosManager: Lazy<ThanosManager> = lazy { ThanosManager.from(context) }

    @JvmField
    val gson: Lazy<Gson> = lazy { Gson() }

    @JvmField
    val profilesState = MutableStateFlow(OnlineProfileState(profiles = emptyList(), loading = false))

    @JvmField
    val message = MutableStateFlow<String?>(null)

    @JvmField
    val sink = MutableSharedFlow<Marker50>()

    suspend fun load() {
        // copy keeps the current profile list while loading is set.
        profilesState.value = profilesState.value.copy(loading = true)
        BackgroundTaskRunner(this).run()
    }

    fun importProfile(item: OnlineProfileItem, scope: CoroutineScope) {
        // A missing author is sent as an empty string.
        thanosManager.value.profileManager.addRuleIfNotExists(item.profile.author ?: "", item.profile.version,
            item.rawProfileJson, RuleAddDispatcher(scope, this, item, 0), 0)
    }
}
