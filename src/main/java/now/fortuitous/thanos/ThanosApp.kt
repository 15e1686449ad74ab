/*
 * Sets up process-wide state for the app. attachBaseContext builds logging. onCreate then installs
 * the error handler, sets hidden-API exemptions on P and later, initialises MMKV, moves or creates
 * a device id, seeds the checker's keys, restores a stored activation and starts background work.
 * attachBaseContext runs before onCreate, so logging is ready when onCreate first logs. On a start
 * after MMKV already holds the id, the seeding block is skipped. Most slow work goes to coroutines
 * or a delayed main-thread tick, but the two Room calls block the main thread.
 */
package now.fortuitous.thanos

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import androidx.room.util.performBlocking
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp
import github.tornaco.android.thanos.core.app.AppGlobals
import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.setLogAdapter
import io.github.libxposed.service.XposedServiceHelper
import java.util.Arrays
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import now.fortuitous.app.donate.data.local.ActivationDatabase
import app.ui.support.Activation
import app.ui.support.ActivityTracker
import app.ui.support.AppLogger
import app.ui.support.CallbackDispatcher
import app.ui.support.ChunkedLogWriter
import app.ui.support.ClassResolver
import app.ui.support.ClickHandler
import app.ui.support.ExemptionSet
import app.ui.support.HiddenApiExemptions
import app.ui.support.LogConfig
import app.ui.support.AnnotationMap
import app.ui.support.LogFormatter
import app.ui.support.LogTags
import app.ui.support.LoggerBuilder
import app.ui.support.Owner
import app.ui.support.OwnerCallback
import app.ui.support.OwnerStartCoroutine
import app.ui.support.RuntimeHooks
import app.ui.support.ServiceDispatcher
import app.ui.support.StartupCoroutine
import app.ui.support.StringResolver
import app.ui.support.SwitchDispatcher
import app.ui.support.ThanosDataChecker
import app.ui.support.UiHelpers2
import app.ui.support.XposedServiceListener
import app.ui.support.FlowCollectLambda2
import app.ui.support.ServiceSetupTask
import app.ui.support.ThanosAppContinuation
import app.ui.support.TickTask

@HiltAndroidApp
class ThanosApp : Hilt_ThanosApp() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // This is set before anything else so code that reads AppGlobals during logger setup has a
        // context. onCreate later replaces it with the application context.
        AppGlobals.setContext(base)
        // Initialize cLog first
        val flash = ChunkedLogWriter()
        val loggerBuilder = LoggerBuilder(AnnotationMap.logsDirectory(base))
        val resolver = ClassResolver(14)
        resolver.formatter = LogFormatter(1)
        loggerBuilder.fileNamer = resolver
        val logger = loggerBuilder.build()
        val config = LogConfig()
        config.level = Int.MIN_VALUE
        config.tag = "ThanosApp"

        AppLogger.initLogger(config.copy(), logger, flash)

        // Register the adapter so the library logs are routed to cLog
        setLogAdapter(ServiceDispatcher(3))

        // xCrash is currently not initialized here
        try {
        } catch (e: Throwable) {
            AppLogger.logError("Failed to init xCrash", arrayOf<Any>(), e)
        }
    }

    override fun onCreate() {
        // This is set before super.onCreate, because Hilt injects during super.onCreate. Anything
        // injected there therefore already finds the application context in AppGlobals.
        AppGlobals.setContext(applicationContext)
        super.onCreate()

        UiHelpers2.errorHandler = SwitchDispatcher(
            CallbackDispatcher(27), 16
        )

        // Hidden-API restrictions start at Android P (API 28), so exemptions are only set on P and
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val prefixes = ExemptionSet.prefixes
            prefixes.addAll(Arrays.asList(""))
            HiddenApiExemptions.setExemptions(*prefixes.toTypedArray())
        }
        AppLogger.logWarn("onCreate.$this")

        // MMKV must be initialized before use.
        MMKV.initialize(this, ClickHandler(this, 25))

        // A blank stored id is treated like a missing one, so the fallback below makes a fresh id
        // instead of keeping an empty string.
        val oldDid = PreferenceManager.getDefaultSharedPreferences(this).getString("did", null)?.let {
            if (it.isBlank()) null else it
        }
        // Clear old key from SharedPreferences
        PreferenceManager.getDefaultSharedPreferences(this)
            .edit {
                // The old key is removed on every start after its value was read into oldDid. This
                // empties the old store even when MMKV already holds an id.
                remove(
                    "did")
            }
        val mmkv = MMKV.defaultMMKV()
        val mmkvDid = mmkv.decodeString("39M5DC32-B17D-4370-AB98-A9L809256685")

        // This block runs only when MMKV has no id yet, such as on a first start or after data was
        // cleared. It writes the id together with the checker's three keys.
        if (mmkvDid.isNullOrEmpty()) {
            // Reuse the old id from SharedPreferences, or generate a new one
            val finalDid = oldDid
                ?: ("THANOX-D-" + UUID.randomUUID().toString().hashCode())
            // A new id is THANOX-D- followed by the hashCode of a random UUID string. hashCode is
            // a signed Int, so a negative value gives a double dash, as in THANOX-D--52013.
            mmkv.encode("39M5DC32-B17D-4370-AB98-A9L809256685", finalDid)

            // The same current value is stored under three keys built from the base key. The first
            // is the base key reversed, the second is derived with 2, and the third is derived
            // with 3 and then reversed.
            val reversedKey = ThanosDataChecker.baseKey().reversed()
            mmkv.encode(reversedKey, ThanosDataChecker.currentValue())

            val derivedKey = ThanosDataChecker.derive(2, ThanosDataChecker.baseKey())
            mmkv.encode(derivedKey, ThanosDataChecker.currentValue())

            val reversedDerivedKey = ThanosDataChecker.derive(3, ThanosDataChecker.baseKey()).reversed()
            mmkv.encode(reversedDerivedKey, ThanosDataChecker.currentValue())
        }

        // Here verify runs inside runCatching, so a throw does not stop onCreate. If it does
        // throw, the current value is also stored under one more key: the derive-4 key reversed,
        // then derived with 10.
        val verifyResult = runCatching { ThanosDataChecker.verify() }
        if (verifyResult.exceptionOrNull() != null) {
            val failureKey = ThanosDataChecker.derive(
                10,
                ThanosDataChecker.derive(4, ThanosDataChecker.baseKey()).reversed()
            )
            mmkv.encode(failureKey, ThanosDataChecker.currentValue())
        }
        ThanosDataChecker.refresh()
        ThanosDataChecker.sync()
        ThanosDataChecker.prepare()
        // Unlike the guarded call above, this verify is not wrapped, so an exception thrown here
        // leaves onCreate.
        ThanosDataChecker.verify()

        // Both Room calls block the main thread. The first is read-only and outside a transaction,
        // and it returns the stored activation or null. The second is writable and runs inside a
        // transaction.
        val activationDao = (ActivationDatabase.Companion.get(this) as ActivationDatabase).activationDao
        var restoredActivation = performBlocking(
            activationDao.db, true, false, StringResolver(2)
        ) as Activation?
        val cleanupDao = (ActivationDatabase.Companion.get(this) as ActivationDatabase).activationDao
        performBlocking(cleanupDao.db, false, true, StringResolver(1))

        if (restoredActivation != null) {
            // A missing or blank code or a timestamp of zero or less counts as no activation, and
            // LogTags is only updated with a usable one.
            if (restoredActivation.code.isNullOrBlank() || restoredActivation.timestamp <= 0L) {
                restoredActivation = null
            }
            if (restoredActivation != null) {
                LogTags.update(restoredActivation.code)
            }
        }

        GlobalScope.launch { StartupCoroutine(2)() }

        val handler = Handler(Looper.getMainLooper())
        // Runs on the main thread 3000 ms after onCreate, keeping this task off the startup path;
        // each run posts the task again 3000 ms later.
        handler.postDelayed(TickTask(handler, 26), 3000L)

        // Only activities created after this registration are reported to the tracker.
        registerActivityLifecycleCallbacks(ActivityTracker())

        // The CoroutineScope is created inline and not stored, so nothing here can cancel this IO
        // task.
        CoroutineScope(Dispatchers.IO).launch { ServiceSetupTask(this@ThanosApp)() }
        RuntimeHooks.handler = CallbackDispatcher(28)

        XposedServiceHelper.registerListener(XposedServiceListener())

        GlobalScope.launch { ThanosAppContinuation(this@ThanosApp) }

        // The Owner, its two coroutines and the static callback are set up only when the core
        // service is not installed.
        if (!ThanosManager.from(this).isServiceInstalled()) {
            val owner = Owner(this)
            owner.viewModelScope.launch { OwnerStartCoroutine(owner)() }
            owner.viewModelScope.launch { FlowCollectLambda2(owner)() }
            Owner.callback = OwnerCallback(6)
        }
    }
}
