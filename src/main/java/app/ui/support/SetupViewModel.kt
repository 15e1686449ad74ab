/*
 * Keeps the setup screen's state in one MutableStateFlow of NavState2 and changes it only through
 * the copy extension below, which carries over every field not named. Each of maybeRefresh,
 * refreshCoreStatus, loadRunningApps and rebootDevice first runs the same gate: it may write a
 * marker into an encrypted MMKV store, then stops unless the target list is non-empty, the service
 * is installed and PackageVerifier.verify returns non-null. refreshAsync and maybeRefresh launch
 * the top-level suspend refreshers in viewModelScope; these raise isLoading, run refreshCoreStatus
 * then loadRunningApps, and lower the flag in finally. pollStatus runs in whatever coroutine calls
 * it and only refreshes while active is set. MMKV must be initialized and hold the key under the
 * fixed name before any gated call, or it throws.
 */
package app.ui.support

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.tencent.mmkv.MMKV
import github.tornaco.android.thanos.core.app.ThanosManager
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import util.EncryptUtils

/**
 * The lint suppression covers keeping the Context in a field for as long as the view model lives.
 */
@SuppressLint("StaticFieldLeak")
class SetupViewModel(@JvmField val context: Context) : LifecycleComponent() {
    /**
     * Positional order matches copy: not loading, full catalogue, empty section order, default
     * header, Unknown status, the three dialog and error flags false, no patch sources, version
     * warning false.
     */
    val _state = MutableStateFlow(
        NavState2(
            false,
            // The feature catalogue (ListFactory/IndexedLambda kind 23 stands nowhere; NavFeatures
            // holds the feature screens that stand) and no saved section order.
            NavFeatures.groups(),
            emptyList<String>(),
            DefaultConfig2.DEFAULT,
            ActiveState.Unknown,
            false,
            false,
            false,
            SetupOption.DEFAULT,
            false,
        )
    )
    /**
     * The holder receives this same MutableStateFlow instance, so every write to _state goes to
     * the flow it holds.
     */
    val stateHolder = ActivityStackRepository(_state)

    /**
     * Sets the flag pollStatus checks, and reloads the feature list at once instead of waiting up
     * to 5 s for the next poll.
     */
    override fun onActive() {
        active = true
        loadRunningApps()
    }

    /**
     * Never returns on its own; it ends only when the calling coroutine is cancelled, since delay
     * is cancellable. The first check comes 5 s after start, then one every 5 s; while active is
     * false the loop just keeps sleeping.
     */
    suspend fun pollStatus() {
        delay(5000)
        while (true) {
            if (active) {
                // Polling passes false, so the loading flag drops as soon as each reload finishes.
                maybeRefresh(false)
            }
            delay(5000)
        }
    }

    /**
     * apply writes the preference in the background, while the state flag clears at once, so the
     * screen hides the warning before the write lands.
     */
    fun dismissAndroidVersionWarning() {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean("PREF_ANDROID_VERSION_TOO_LOW_V_3404474", true)
            .apply()
        _state.value = _state.value.copy(isAndroidVersionTooLow = false)
        refreshAsync()
    }

    fun acceptPrivacyStatement() {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean("PREF_PRIVACY_STATEMENT_ACCEPTED2_V_3404474", true)
            .apply()
        _state.value = _state.value.copy(showPrivacyStatement = false)
        refreshAsync()
    }

    /**
     * Each call starts its own coroutine; nothing here cancels an earlier refresh still running.
     */
    fun refreshAsync() {
        viewModelScope.launch {
            ThanosStatusRefresher(this@SetupViewModel)
        }
    }

    fun maybeRefresh(delayAfterSuccess: Boolean) {
        // Nothing runs, not even the marker write, until the app-wide state reports ready.
        if (!AppStateHolder.instance.stateFlow().value.ready) return
        val ctx = this.context
        // Store the data dir marker in the encrypted store when a known entry is present
        if (ThanosDataChecker.TARGET_HASHES.any { name ->
                runCatching { File(ctx.dataDir, EncryptUtils.decrypt(name)).exists() }.getOrDefault(false)
            } || DataDirProbe.matches(ctx, "getDataDir(...)")) {
            // Throws IllegalArgumentException when the default store holds no key under this name,
            // and IllegalStateException when MMKV has no root directory.
            val cryptKey = requireNotNull(MMKV.defaultMMKV().decodeString("39M5DC32-B17D-4370-AB98-A9L809256685"))
            check(MMKV.getRootDir() != null) { "You should Call MMKV.initialize() first." }
            MMKV.mmkvWithID("07538143-3E64-483B-B607-6E929E6D8CC1", 1, cryptKey).encode(ThanosDataChecker.dataDirName(ctx), ThanosDataChecker.currentValue())
        }
        // An empty list stops here; the any() above was then false, so only the second probe could
        // have written the marker.
        if (ThanosDataChecker.TARGET_HASHES.isEmpty()) return
        val thanos = ThanosManager.from(this.context)
        if (!thanos.isServiceInstalled) return
        val pkgManager = thanos.pkgManager
        val verifyKey = requireNotNull(MMKV.defaultMMKV().decodeString("39M5DC32-B17D-4370-AB98-A9L809256685"))
        check(MMKV.getRootDir() != null) { "You should Call MMKV.initialize() first." }
        // The encrypted store is opened with mode 1 and the key read from the default store; a
        // null result from verify ends the refresh before any coroutine starts.
        if (PackageVerifier.verify(
                ctx,
                MMKV.mmkvWithID("07538143-3E64-483B-B607-6E929E6D8CC1", 1, verifyKey),
                "github.tornaco.android.thanos",
                pkgManager,
            ) == null
        ) return
        // delayAfterSuccess is passed through to maybeRefreshStatus.
        viewModelScope.launch {
            maybeRefreshStatus(delayAfterSuccess, this@SetupViewModel)
        }
    }

    /**
     * Unlike the other gated methods, every early exit here sets activeStatus to InActive, so a
     * failed gate never leaves the status at Unknown.
     */
    fun refreshCoreStatus() {
        val ctx = this.context
        if (ThanosDataChecker.TARGET_HASHES.any { name ->
                runCatching { File(ctx.dataDir, EncryptUtils.decrypt(name)).exists() }.getOrDefault(false)
            } || DataDirProbe.matches(ctx, "getDataDir(...)")) {
            val cryptKey = requireNotNull(MMKV.defaultMMKV().decodeString("39M5DC32-B17D-4370-AB98-A9L809256685"))
            check(MMKV.getRootDir() != null) { "You should Call MMKV.initialize() first." }
            MMKV.mmkvWithID("07538143-3E64-483B-B607-6E929E6D8CC1", 1, cryptKey).encode(ThanosDataChecker.dataDirName(ctx), ThanosDataChecker.currentValue())
        }
        if (ThanosDataChecker.TARGET_HASHES.isEmpty()) { _state.value = _state.value.copy(activeStatus = ActiveState.InActive); return }
        val ThanosManager = ThanosManager.from(this.context)
        if (!ThanosManager.isServiceInstalled) { _state.value = _state.value.copy(activeStatus = ActiveState.InActive); return }
        val pkgManager = ThanosManager.pkgManager
        val verifyKey = requireNotNull(MMKV.defaultMMKV().decodeString("39M5DC32-B17D-4370-AB98-A9L809256685"))
        check(MMKV.getRootDir() != null) { "You should Call MMKV.initialize() first." }
        if (PackageVerifier.verify(
                ctx,
                MMKV.mmkvWithID("07538143-3E64-483B-B607-6E929E6D8CC1", 1, verifyKey),
                "github.tornaco.android.thanos",
                pkgManager,
            ) == null
        ) { _state.value = _state.value.copy(activeStatus = ActiveState.InActive); return }
        AppLogger.logWarn("loadCoreStatus")
        AppLogger.logWarn("thanox@builder:2b405a0d35f3b41f")
        AppLogger.logWarn(ThanosManager.fingerPrint())
        // Active only when fingerprint() equals the fixed string exactly; any other value, null
        // included, gives RebootNeeded. fingerprint() is called twice, once for the log and once
        // for this test.
        val active = if ("thanox@builder:2b405a0d35f3b41f" == ThanosManager.fingerPrint()) ActiveState.Active else ActiveState.RebootNeeded
        // One copy sets both fields, so collectors never see the new status with the old error
        // flag.
        _state.value = _state.value.copy(
            activeStatus = active,
            hasFrameworkError = ThanosManager.hasFrameworkInitializeError(),
        )
    }

    fun loadRunningApps() {
        val ctx = this.context
        if (ThanosDataChecker.TARGET_HASHES.any { name ->
                runCatching { File(ctx.dataDir, EncryptUtils.decrypt(name)).exists() }.getOrDefault(false)
            } || DataDirProbe.matches(ctx, "getDataDir(...)")) {
            val cryptKey = requireNotNull(MMKV.defaultMMKV().decodeString("39M5DC32-B17D-4370-AB98-A9L809256685"))
            check(MMKV.getRootDir() != null) { "You should Call MMKV.initialize() first." }
            MMKV.mmkvWithID("07538143-3E64-483B-B607-6E929E6D8CC1", 1, cryptKey).encode(ThanosDataChecker.dataDirName(ctx), ThanosDataChecker.currentValue())
        }
        if (ThanosDataChecker.TARGET_HASHES.isEmpty()) return
        val ThanosManager = ThanosManager.from(this.context)
        if (!ThanosManager.isServiceInstalled) return
        val pkgManager = ThanosManager.pkgManager
        val verifyKey = requireNotNull(MMKV.defaultMMKV().decodeString("39M5DC32-B17D-4370-AB98-A9L809256685"))
        check(MMKV.getRootDir() != null) { "You should Call MMKV.initialize() first." }
        if (PackageVerifier.verify(
                ctx,
                MMKV.mmkvWithID("07538143-3E64-483B-B607-6E929E6D8CC1", 1, verifyKey),
                "github.tornaco.android.thanos",
                pkgManager,
            ) == null
        ) return
        // The groups come from the catalogue (NavFeatures; the builder ItemsProvider kind 1 over
        // ListFactory stands nowhere). The saved feature/section orders
        // (UiHelpers.loadNavFeatureOrder/loadNavSectionOrder) stand nowhere in this tree: both
        // orders stay as given.
        val built = NavFeatures.groups()
            .filter { it.items.isNotEmpty() }
        // Groups with no items are dropped, so their keys never reach the section order.
        val availItemGroups = built
        val availKeys = availItemGroups.map { it.key }
        // The two fixed sections always follow the feature groups, e.g. groups with keys a and b
        // give [a, b, cpu_mem, running].
        val allKeys = availKeys + listOf("cpu_mem", "running")
        val sections = allKeys
        _state.value = _state.value.copy(features = availItemGroups, sectionOrder = sections)
    }

    fun rebootDevice() {
        val ctx = this.context
        if (ThanosDataChecker.TARGET_HASHES.any { name ->
                runCatching { File(ctx.dataDir, EncryptUtils.decrypt(name)).exists() }.getOrDefault(false)
            } || DataDirProbe.matches(ctx, "getDataDir(...)")) {
            val cryptKey = requireNotNull(MMKV.defaultMMKV().decodeString("39M5DC32-B17D-4370-AB98-A9L809256685"))
            check(MMKV.getRootDir() != null) { "You should Call MMKV.initialize() first." }
            MMKV.mmkvWithID("07538143-3E64-483B-B607-6E929E6D8CC1", 1, cryptKey).encode(ThanosDataChecker.dataDirName(ctx), ThanosDataChecker.currentValue())
        }
        if (ThanosDataChecker.TARGET_HASHES.isEmpty()) return
        // Because with is inline, each return inside the block leaves rebootDevice itself, so the
        // reboot is reached only when every check passes.
        with(ThanosManager.from(this.context)) {
            if (!isServiceInstalled) return
            val manager = pkgManager
            val verifyKey = requireNotNull(MMKV.defaultMMKV().decodeString("39M5DC32-B17D-4370-AB98-A9L809256685"))
            check(MMKV.getRootDir() != null) { "You should Call MMKV.initialize() first." }
            if (PackageVerifier.verify(
                    ctx,
                    MMKV.mmkvWithID("07538143-3E64-483B-B607-6E929E6D8CC1", 1, verifyKey),
                    "github.tornaco.android.thanos",
                    manager,
                ) == null
            ) return
            powerManager.reboot()
        }
    }

}

/**
 * Kotlin form of NavState2's copy (NavState2 is a Java class): every field defaults to this state's.
 */
fun NavState2.copy(
    isLoading: Boolean = this.isLoading,
    features: List<*>? = this.features,
    sectionOrder: List<*> = this.sectionOrder,
    statusHeaderInfo: StatusHeaderInfo = this.statusHeaderInfo,
    activeStatus: ActiveState? = this.activeStatus,
    hasFrameworkError: Boolean = this.hasFrameworkError,
    showPrivacyStatement: Boolean = this.showPrivacyStatement,
    showFirstRunTips: Boolean = this.showFirstRunTips,
    patchSources: List<*>? = this.patchSources,
    isAndroidVersionTooLow: Boolean = this.isAndroidVersionTooLow,
): NavState2 = NavState2(
    isLoading, features, sectionOrder, statusHeaderInfo, activeStatus,
    hasFrameworkError, showPrivacyStatement, showFirstRunTips, patchSources, isAndroidVersionTooLow,
)

/** The patch sources the screen starts with: none until a refresh lists them. */
object SetupOption {
    // JvmField makes DEFAULT a static field Java code can read directly, with no getter.
    @JvmField
    val DEFAULT: List<Any> = emptyList()
}

/**
 * The refresh refreshAsync launches: the loading flag is shown while the core status and the
 * feature list are reloaded.
 */
suspend fun ThanosStatusRefresher(viewModel: SetupViewModel) {
    // The flag goes up before any work, so the screen shows loading even if the first step fails
    // at once.
    viewModel._state.value = viewModel._state.value.copy(isLoading = true)
    try {
        viewModel.refreshCoreStatus()
        viewModel.loadRunningApps()
    } finally {
        // finally clears the flag even when a gated step throws, such as requireNotNull on a
        // missing key; the exception still propagates into viewModelScope.
        viewModel._state.value = viewModel._state.value.copy(isLoading = false)
    }
}

/**
 * The refresh maybeRefresh launches once its checks pass; with delayAfterSuccess the loading flag
 * stays up for one poll period (5 s, as pollStatus) after the reload succeeded.
 */
suspend fun maybeRefreshStatus(delayAfterSuccess: Boolean, viewModel: SetupViewModel) {
    viewModel._state.value = viewModel._state.value.copy(isLoading = true)
    try {
        viewModel.refreshCoreStatus()
        viewModel.loadRunningApps()
        // The delay sits inside try, so the flag stays up for the whole wait; if the coroutine is
        // cancelled during the delay, finally still clears it.
        if (delayAfterSuccess) {
            delay(5000)
        }
    } finally {
        viewModel._state.value = viewModel._state.value.copy(isLoading = false)
    }
}
