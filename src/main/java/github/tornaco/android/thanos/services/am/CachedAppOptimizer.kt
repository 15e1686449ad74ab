/*
 * Freezes and unfreezes app processes through reflective calls into the system server's
 * CachedAppOptimizer and through android.os.Process.setProcessFrozen. The public freezeProcess and
 * unfreezeProcess first check isSupported, then hold the monitor of the ams object while the
 * locked helpers run. Freezing skips processes that hold file locks, and also skips them when that
 * check fails; it freezes binder before the process itself. Unfreezing thaws binder first and
 * stops if that step fails. Errors are logged and never thrown to the caller.
 */
package github.tornaco.android.thanos.services.am

import com.android.internal.os.ProcLocksReader

import github.tornaco.android.thanos.core.process.ProcessRecord
import github.tornaco.android.thanos.core.util.OsUtils

import app.ui.support.AppLogger

import util.XposedHelpers

/**
 * ams serves as the lock for both public operations and supplies the class loader used to find the
 * system class.
 */
class CachedAppOptimizer(val ams: Any) {

    private fun freezeBinder(pid: Int, freeze: Boolean) {
        XposedHelpers.callStaticMethod(
            systemCachedAppOptimizerClass,
            "freezeBinder",
            pid,
            freeze
        )
    }

    /**
     * If the binder freeze throws, the method returns before setProcessFrozen, so the process is
     * not frozen without its binder also being frozen.
     */
    private fun freezeProcessLocked(processRecord: ProcessRecord) {
        val name = processRecord.processName
        val pid = processRecord.pid.toInt()
        val uid = processRecord.uid

        // Processes holding file locks are left alone.
        try {
            val reader = procLocksReader
            // hasFileLocks(int) is gone from newer frameworks; there the call throws and is logged below.
            val hasFileLocks = XposedHelpers.callMethod(reader, "hasFileLocks", pid) as Boolean
            if (hasFileLocks) {
                AppLogger.logWarn("CachedAppOptimizer ${name} (${pid}) holds file locks, not freezing")
                return
            }
        } catch (e: Throwable) {
            AppLogger.logError("CachedAppOptimizer. Not freezing. Unable to check file locks for $name(${pid}): $e")
            return
        }

        // With pid 0, neither freeze step runs.
        if (pid != 0) {
            try {
                freezeBinder(pid, true)
            } catch (e: Throwable) {
                AppLogger.logError("CachedAppOptimizer. Unable to freeze binder for $pid $name", e)
                return
            }

            try {
                android.os.Process.setProcessFrozen(pid, uid, true)
            } catch (e: Throwable) {
                AppLogger.logError("CachedAppOptimizer. Unable to freeze $pid $name", e)
            }
        }
    }

    /**
     * A new reader is created on every access and none is kept.
     */
    private val procLocksReader: ProcLocksReader
        get() {
            return ProcLocksReader()
        }

    /**
     * The class is looked up by name again on every access, using the class loader of ams.
     */
    private val systemCachedAppOptimizerClass: Class<*>
        get() {
            return XposedHelpers.findClass(
                "com.android.server.am.CachedAppOptimizer",
                ams.javaClass.classLoader
            )
        }

    private val isFreezerSupported: Boolean
        get() {
            return XposedHelpers.callStaticMethod(
                systemCachedAppOptimizerClass,
                "isFreezerSupported"
            ) as Boolean
        }

    /**
     * There is no pid 0 guard here; if the binder thaw throws, setProcessFrozen is not called and
     * the process keeps its current frozen state.
     */
    private fun unfreezeProcessLocked(processRecord: ProcessRecord) {
        val name = processRecord.processName
        val pid = processRecord.pid.toInt()
        val uid = processRecord.uid

        try {
            freezeBinder(pid, false)
        } catch (e: Throwable) {
            AppLogger.logError(
                "CachedAppOptimizer. Unable to unfreeze binder for $pid $name. Killing it",
                e,
            )
            return
        }
        try {
            android.os.Process.setProcessFrozen(pid, uid, false)
        } catch (e: Throwable) {
            AppLogger.logError(
                "CachedAppOptimizer. Unable to unfreeze $pid $name. This might cause inconsistency or UI hangs.",
                e,
            )
        }
    }

    fun freezeProcess(processRecord: ProcessRecord) {
        // The support check runs outside the lock, on every call.
        if (!this.isSupported) return
        synchronized(ams) {
            AppLogger.logWarn("CachedAppOptimizer, freezeProcess: $processRecord")
            freezeProcessLocked(processRecord)
        }
    }

    val isSupported: Boolean
        get() {
            // Below S this returns false without making the reflective call, and any exception
            // from that call also yields false.
            if (OsUtils.isSOrAbove()) {
                return runCatching { isFreezerSupported }.getOrElse {
                    AppLogger.logError("CachedAppOptimizer, Error calling isFreezerSupported:", it)
                    false
                }
            }
            return false
        }

    fun unfreezeProcess(processRecord: ProcessRecord) {
        if (!this.isSupported) return
        synchronized(ams) {
            AppLogger.logWarn("CachedAppOptimizer, unfreezeProcess: $processRecord")
            unfreezeProcessLocked(processRecord)
        }
    }
}
