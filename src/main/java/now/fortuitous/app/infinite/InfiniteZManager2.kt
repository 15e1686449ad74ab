/*
 * Keeps track of one extra profile user, found by its user name, and installs, uninstalls and
 * launches apps inside it on behalf of callers. The InfiniteZ entry points only log, wrap the
 * request in a task object along with this manager and post it to the server thread, so they
 * return before any work is done. The userId field is the shared state: it is found at boot or set
 * by a successful createProfileIfNeed, and every internal method checks it with isUserIdValid
 * before touching the profile. Profile creation passes a computed list of system-user packages:
 * every installed package minus a keep list (permission controller, package installer, persistent
 * apps, default IME, WebView providers), minus pattern matches, plus forced entries. After a
 * successful add or a remove, the profile's package pool is rebuilt so getInstalledPackages
 * reflects the change.
 */
package now.fortuitous.app.infinite

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.IPackageManager
import android.content.pm.PackageManager
import android.content.pm.UserInfo
import android.content.pm.VersionedPackage
import android.os.Binder
import android.os.IBinder
import android.os.IProgressListener
import android.os.ServiceManager
import android.os.UserHandle
import android.os.UserManager
import android.provider.Settings
import android.util.Log

import github.tornaco.android.thanos.core.getInputMethodManager
import github.tornaco.android.thanos.core.getLauncherApps
import github.tornaco.android.thanos.core.getUserManager
import android.app.ActivityManager
import github.tornaco.android.thanos.core.app.infinite.IAddPackageCallback
import github.tornaco.android.thanos.core.app.infinite.IEnableCallback
import github.tornaco.android.thanos.core.app.infinite.ILaunchPackageCallback
import github.tornaco.android.thanos.core.app.infinite.IRemovePackageCallback
import github.tornaco.android.thanos.core.app.infinite.InfiniteZ
import github.tornaco.android.thanos.core.pm.AppInfo
import github.tornaco.android.thanos.core.util.DateUtils
import github.tornaco.android.thanos.core.util.Noop
import github.tornaco.android.thanos.core.util.OsUtils
import github.tornaco.android.thanos.core.util.PkgUtils

import app.ui.support.AppLogger
import app.ui.support.PlaybackState
import app.ui.support.ModernUserManagerWrapper
import kotlin.text.Regex as PatternWrapper
import now.fortuitous.app.infinite.StartProfileListener as ProfileStartListener
import app.ui.support.PolicyConfig
import app.ui.support.ActionFunction2
import app.ui.support.EnableTask
import app.ui.support.PoolTask
import app.ui.support.TaskRunner
import app.ui.support.StartGuard
import app.ui.support.UserManagerWrapper

/**
 * Subclasses can override tag, profileName and profileType to manage a profile with a different
 * name or type.
 */
open class InfiniteZManager2(
    s : StartGuard
) : PlaybackState(s) , InfiniteZ {

    /**
     * Holds the sentinel Int.MIN_VALUE until a profile is found at boot or created; no other
     * method here sets the field.
     */
    var userId = UserIdInvalidValue
    /**
     * Set only at boot, from whether findProfileUserId found a profile; isEnabled returns it
     * unchanged.
     */
    var infiniteZEnabled = false
    open val tag = "InfiniteZ"

    /**
     * findProfileUserId matches users by this exact name, so changing it means an existing profile
     * is no longer found.
     */
    open val profileName = "Thanox-AppClone"
    open val profileType = "android.os.usertype.profile.MANAGED"

    /**
     * super runs first, then the profile lookup; if no user carries profileName, userId stays
     * invalid and infiniteZEnabled becomes false.
     */
    override fun loadInfiniteZStateOnBootComplete() {
        super.loadInfiniteZStateOnBootComplete()
        userId = findProfileUserId()
        infiniteZEnabled = isUserIdValid(userId)
        AppLogger.logInfo("$tag loadInfiniteZStateOnBootComplete, userId: $userId, infiniteZEnabled: $infiniteZEnabled")
    }

    override fun addPackage(pkg: String, callback: IAddPackageCallback?) {
        AppLogger.logInfo("addPackage: $pkg")
        // The task is only queued; the callback travels with it, so nothing is reported from this
        // method itself.
        val task= TaskRunner(
            this,
            pkg,
            7,
            callback
        )
        postToServerThread(task)
    }

    override fun removePackage(pkg: String, callback: IRemovePackageCallback?) {
        AppLogger.logInfo("removePackage: $pkg")
        postToServerThread(TaskRunner(this, pkg, 8, callback))
    }

    /**
     * Returns the packages of the profile that have at least one launcher activity there. Example:
     * if the profile holds a.app with a launcher activity and b.app with none, only a.app's
     * AppInfo is returned.
     */
    override fun getInstalledPackages(): List<AppInfo> {
        val launcherApps = getLauncherApps(context())
        val userHandle = UserHandle.of(userId)
        val activityList = launcherApps.getActivityList(null, userHandle)
        val installedAppsFromPkgPool = activityList.map { launcherActivityInfo ->
            launcherActivityInfo.applicationInfo.packageName
        }
        val res = mutableListOf<AppInfo>()
        val allApps =
            server.applicationProvider.getInstalledPkgs(255, userId)
        // Filtering runs over allApps, not over activityList, so a package with several launcher
        // activities still appears once per AppInfo entry in allApps.
        res.addAll(allApps.filter { installedAppsFromPkgPool.contains(it.pkgName) })
        return res
    }

    override fun launchPackage(pkg: String, callback: ILaunchPackageCallback?) {
        AppLogger.logInfo("launchPackage: $pkg")
        // The calling uid is read here, while the incoming binder call is still being handled; on
        // the server thread Binder.getCallingUid would report this process instead.
        postToServerThread(PoolTask(this, pkg, Binder.getCallingUid(), 6))
    }

    override fun isEnabled(): Boolean {
        return infiniteZEnabled
    }

    override fun setEnabled(enabled: Boolean, callback: IEnableCallback?) {
        postToServerThread(EnableTask(enabled, this, callback))
    }

    override fun asBinder(): IBinder {
        return Noop.notSupported() as IBinder
    }

    /**
     * Scans every user; if several share profileName the last one in the list wins, and with none
     * the sentinel is returned.
     */
    fun findProfileUserId(): Int {
        val um = context().getSystemService(Context.USER_SERVICE) as UserManager
        val userProfiles = um.users
        var foundUserId = UserIdInvalidValue
        for (user in userProfiles) {
            if (profileName == user.name) {
                DateUtils.formatLong(user.creationTime)
                foundUserId = user.id
            }
        }
        return foundUserId
    }

    /**
     * Creates a profile on every call without checking findProfileUserId first. On a null result
     * userId is left unchanged; on success userId is set, but infiniteZEnabled is not touched
     * here.
     */
    fun createProfileIfNeed() {
        AppLogger.logWarn("$tag createProfileIfNeed, create now with name: $profileName")
        // Uid 0 maps to user 0, the system user, whose id is then passed as the new profile's
        // parent.
        val userHandle = UserHandle.getUserHandleForUid(UserHandle.USER_SYSTEM)
        val userManager =
            if (OsUtils.isTOrAbove()) ModernUserManagerWrapper(
                getUserManager(context()), 6
            ) else UserManagerWrapper(
                getUserManager(context()), 6
            )
        val profileName = profileName
        val profileType = profileType
        val userHandleRaw = userHandle.identifier
        // Building this list queries the package manager, the settings provider and the
        // application provider, so it runs before the profile exists.
        val disableAppList = getDisAllowedAutoInstallPackages()
        AppLogger.logWarn("getDisAllowedAutoInstallPackages: $disableAppList")
        val user: UserInfo? = userManager.createProfile(
            profileName, profileType,
            userHandleRaw, disableAppList.toTypedArray()
        )
        if (user == null) {
            AppLogger.logError("$tag createProfileIfNeed, Created user is null, failure.")
            return
        }
        AppLogger.logWarn("$tag createProfileIfNeed, Created infiniteZ user: ${user.id} ${user.name}")
        val isManaged = user.isManagedProfile
        AppLogger.logWarn("$tag createProfileIfNeed, isManagedProfile: $isManaged")
        userId = user.id
    }

    /**
     * Result = installed system-user packages not in the keep list, minus exclude-pattern matches,
     * plus PolicyConfig.getDisallowedPackages. Example: installed [a, b, c, d], keep list [b], a
     * pattern matching c, forced [e] gives [a, d, e].
     */
    private fun getDisAllowedAutoInstallPackages(): List<String> {

        val basePackages = PolicyConfig.getBasePackages()
        val extraPackages = PolicyConfig.getExtraPackages()

        // Concat base to PERMISSION_REQUIRED_COMPONENTS.
        val PERMISSION_REQUIRED_COMPONENTS = extraPackages + basePackages

        val requiredPermissionControllerPackages =
            getRequiredPermissionControllerPackages()
        AppLogger.logWarn("RequiredPermissionControllerPackages: $requiredPermissionControllerPackages")

        val PERMISSION_REQUIRED_COMPONENTS_PLUS_CONTROLLER =
            requiredPermissionControllerPackages + PERMISSION_REQUIRED_COMPONENTS

        // Allow package installer.
        val packageInstallerPackages = getPackageInstallerPackages()
        AppLogger.logWarn("PackageInstallerPackages: $packageInstallerPackages")

        val PERMISSION_REQUIRED_COMPONENTS_PLUS_PKG_INSTALLER =
            packageInstallerPackages + PERMISSION_REQUIRED_COMPONENTS_PLUS_CONTROLLER

        // All persist packages.
        val allPersistPackages = getAllPersistPackages()
        AppLogger.logWarn("getAllPersistPackages: $allPersistPackages")

        val ALL_PERSIST_PLUS_PKG_INSTALLER_AND_REQUIRED_COMPONENTS = (
            allPersistPackages +
            PERMISSION_REQUIRED_COMPONENTS_PLUS_PKG_INSTALLER
        )

        val imePackage: String? = getInputMethodPackage()

        val imeList = listOfNotNull(imePackage)
        AppLogger.logWarn("getIMEPackage: $imeList")
        val ALL_PERSIST_PLUS_PKG_INSTALLER_AND_REQUIRED_COMPONENTS_AND_IME_PKG =
            (
                imeList +
                ALL_PERSIST_PLUS_PKG_INSTALLER_AND_REQUIRED_COMPONENTS
            )

        val pkgPool = server.applicationProvider.findPool(UserHandle.USER_SYSTEM)
        // When no pool exists for user 0 the WebView providers are simply not kept, so they can
        // end up in the returned list.
        val webviewStrProviderPackages = if (!pkgPool.isPresent) {
            AppLogger.logError("PkgPool is not exists for user: ${0}")
            HashSet<String>(0)
        } else {
            pkgPool.get().webViewPkgs
        }.let {
            it.toList()
        }
        AppLogger.logWarn("webviewProviderPackages: $webviewStrProviderPackages")

        // Every name here is removed from allPackages below, so these are the packages left out of
        // the returned list.
        val disAllowPackages = (
            webviewStrProviderPackages.map { it.toString() } +
            ALL_PERSIST_PLUS_PKG_INSTALLER_AND_REQUIRED_COMPONENTS_AND_IME_PKG
        )
        AppLogger.logWarn("shouldInstallPackages: $disAllowPackages")

        // All packages.
        val allPackages = server.applicationProvider.getInstalledPkgs(
            255,
            0
        ).map { it.pkgName }

        var disAllowPackagesOnly =
            allPackages.filter { !(disAllowPackages.contains(it)) }

        // Regex.matches needs the whole name to match: a pattern com\.foo\..* drops com.foo.bar
        // but not xcom.foo.bar. The patterns are fetched and compiled again for each package.
        disAllowPackagesOnly =
            disAllowPackagesOnly.filter { p ->
                !PolicyConfig.getExcludePatterns().any { PatternWrapper(it).matches(p) }
            }

        // Always add disallowed packages.
        var disAllowPackagesWithOverride = (
            disAllowPackagesOnly + PolicyConfig.getDisallowedPackages()
        )

        // The forced entries are appended after both filters, so they are returned even if they
        // were kept or excluded above, possibly twice.
        return disAllowPackagesWithOverride
    }

    /**
     * Any failure yields an empty list, which shrinks the keep list and so adds these packages to
     * the returned list instead of stopping profile creation.
     */
    private fun getRequiredPermissionControllerPackages(): List<String> {
        return kotlin.runCatching {
            val requiredPermissionControllerRes = context().packageManager.queryIntentActivities(
                Intent(Intent.ACTION_MANAGE_PERMISSIONS)
                    .addCategory(Intent.CATEGORY_DEFAULT),
                0
            )
            AppLogger.logWarn("getRequiredPermissionControllerPackages: $requiredPermissionControllerRes")
            val requiredPermissionControllerPackages =
                requiredPermissionControllerRes.mapNotNull { r -> r.activityInfo.packageName }
            requiredPermissionControllerPackages
        }.getOrElse {
            AppLogger.logError("getRequiredPermissionControllerPackages", it)
            emptyList()
        }
    }

    /**
     * For broadcast receivers ResolveInfo carries the receiver in activityInfo, which is where the
     * package name is read.
     */
    private fun getPackageInstallerPackages(): List<String> {
        return kotlin.runCatching {
            val installCommitReceivers = context().packageManager.queryBroadcastReceivers(
                Intent().setAction("com.android.packageinstaller.ACTION_INSTALL_COMMIT"),
                0
            )
            AppLogger.logWarn("queryBroadcastReceivers: $installCommitReceivers")
            installCommitReceivers.mapNotNull { r -> r.activityInfo.packageName }
        }.getOrElse {
            AppLogger.logError("getPackageInstallerPackages", it)
            emptyList()
        }
    }

    /**
     * Like its siblings, a failure here is logged and treated as no persistent packages.
     */
    private fun getAllPersistPackages(): List<String> {
        return kotlin.runCatching {
            PkgUtils.getInstalledApplications(context())
                .filter { ai -> ai.flags and ApplicationInfo.FLAG_PERSISTENT != 0 }
                .mapNotNull { it.packageName }
        }.getOrElse {
            AppLogger.logError("getAllPersistPackages", it)
            emptyList()
        }
    }

    /**
     * Compares the default-IME id from secure settings with each enabled IME's id; null when the
     * setting is unset, nothing matches, or any call throws.
     */
    fun getInputMethodPackage(): String? {
        return try {
            val defaultIme = Settings.Secure.getString(
                context().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD
            )
            val imis = getInputMethodManager(context()).enabledInputMethodList
            for (ime in imis) {
                if (ime.id == defaultIme) {
                    return ime.packageName
                }
            }
            null
        } catch (e: Throwable) {
            AppLogger.logError("getIMEPackage", e)
            null
        }
    }

    /**
     * Every early return inside the try still passes through finally, so the cleared calling
     * identity is always restored.
     */
    fun launchPackageInternal(callingUId: Int, packageName: String) {
        AppLogger.logWarn("$tag launchPackageInternal: $packageName, calling uid: $callingUId")
        if (!isUserIdValid(userId)) {
            AppLogger.logError("$tag launchPackageInternal, targetUserId is invalid")
            return
        }
        // With the identity cleared, the package and activity calls below are checked against this
        // process rather than the remote caller.
        val callingId = Binder.clearCallingIdentity()
        try {
            val context = this.context
            // Checking installation for userId first means a package present only in the calling
            // user yields no intent and no launch.
            val intent = if (!PkgUtils.isPkgInstalled(context, packageName, userId)) {
                AppLogger.logDebug(
                    "getLaunchIntentForPackage, package %s not installed for user %s",
                    packageName,
                    userId
                )
                null
            } else {
                context.packageManager.getLaunchIntentForPackage(packageName)
            }
            if (intent == null) {
                AppLogger.logError("$tag launchPackageInternal, can not find launch intent for pkg: $packageName")
                return
            }

            // Set correct user id for context.
            val callingUserId = UserHandle.getUserId(callingUId)
            AppLogger.logWarn("$tag launchPackageInternal, prepareToLeaveUser: $callingUserId")
            // Marks the intent as leaving the caller's user, derived from the uid captured in
            // launchPackage.
            intent.prepareToLeaveUser(callingUserId)

            AppLogger.logWarn("$tag launchPackageInternal, targetUserId: $userId")
            // With a null context nothing starts, yet the following log line still runs.
            this.context?.startActivityAsUser(
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                UserHandle.of(userId)
            )
            AppLogger.logWarn("$tag launchPackageInternal, startActivityAsUser called.")
        } finally {
            Binder.restoreCallingIdentity(callingId)
        }
    }

    /**
     * Returns true only when installExistingPackageAsUser reports INSTALL_SUCCEEDED, and only then
     * rebuilds the pool; any exception gives false.
     */
    fun addPackageInternal(packageName: String): Boolean {
        AppLogger.logWarn("$tag addPackageInternal: $packageName")
        if (!isUserIdValid(userId)) {
            AppLogger.logError("$tag launchPackageInternal, targetUserId is invalid")
            return false
        }
        val callingId = Binder.clearCallingIdentity()
        val pm = context().packageManager
        return try {
            // This makes a package already installed for another user available to the profile
            // user without a new APK.
            val res =
                pm.installExistingPackageAsUser(
                    packageName, userId
                )
            AppLogger.logError("$tag addPackageInternal res: $res")
            if (res == PackageManager.INSTALL_SUCCEEDED) refreshProfilePkgPool()
            res == PackageManager.INSTALL_SUCCEEDED
        } catch (e: Throwable) {
            AppLogger.logError("$tag addPackageInternal error: " + Log.getStackTraceString(e))
            false
        } finally {
            Binder.restoreCallingIdentity(callingId)
        }
    }

    /**
     * The uninstall result is delivered to the LocalIntentReceiver, which is not read here, so
     * onSuccess runs once the uninstall call returns without throwing, not after removal is
     * confirmed.
     */
    fun removePackageInternal(
        pkgName: String,
        onSuccess: ActionFunction2,
        onError: (Throwable) -> Unit
    ) {
        AppLogger.logWarn("$tag removePackageInternal: $pkgName")
        if (!isUserIdValid(userId)) {
            AppLogger.logError("$tag removePackageInternal, targetUserId is invalid")
            onError.invoke(IllegalStateException("targetUserId is invalid"))
            return
        }
        kotlin.runCatching {
            val receiver = LocalIntentReceiver()
            val bindPm =
                IPackageManager.Stub.asInterface(ServiceManager.getService("package"))
            bindPm.packageInstaller.also { installer ->
                installer.uninstall(
                    VersionedPackage(pkgName,  /*versionCode*/-1),
                    "android", 0, receiver.createIntentSender(), userId // user context to remove the package from
                )
            }
            refreshProfilePkgPool()
            onSuccess.invoke()
        }.onFailure {
            AppLogger.logError("removePackageInternal error", it)
            onError.invoke(it)
        }
    }

    /** The profile's package pool (getInstalledPackages reads it), built anew after an app went in or out. */
    private fun refreshProfilePkgPool() {
        // If the profile user no longer exists getUserInfo gives null and the pool is left as it
        // was.
        getUserManager(context()).getUserInfo(userId)?.let { server.applicationProvider.initUserPkgPool(it) }
    }

    /**
     * Writes USER_SETUP_COMPLETE = 1 in the profile user's secure settings so the profile counts
     * as set up.
     */
    fun markProfileSetupComplete() {
        val niceName = tag

        Settings.Secure.putIntForUser(
            context().getContentResolver(),
            Settings.Secure.USER_SETUP_COMPLETE, 1, userId
        )
        AppLogger.logInfo("$niceName onProfileSetupComplete set USER_SETUP_COMPLETE to 1")
    }

    /**
     * nextAction runs here only when the start does not go ahead: invalid id, a false result, or
     * an exception. On a true result it is not called here; only startListener is handed to the
     * listener object.
     */
    fun startProfileIfNeed(
        startListener: (Int) -> Unit,
        nextAction: ActionFunction2
    ) {
        if (!isUserIdValid(userId)) {
            AppLogger.logError("$tag startProfileIfNeed, won't start, id is invalid.")
            nextAction.invoke()
            return
        }
        val callingId = Binder.clearCallingIdentity()
        try {
            ActivityManager.getService()
                .startUserInBackgroundWithListener(
                    userId,
                    ProfileStartListener(this, startListener) as IProgressListener
                )
                .also {
                    AppLogger.logWarn("$tag startProfileIfNeed, res: $it")
                    if (!it) nextAction.invoke()
                }
        } catch (e: Throwable) {
            AppLogger.logError("$tag startProfileIfNeed, error: " + Log.getStackTraceString(e))
            nextAction.invoke()
        } finally {
            Binder.restoreCallingIdentity(callingId)
        }
    }

    /**
     * Looks the profile up again by name instead of reading the field; the local userId shadows
     * the field, which keeps its old value after removal.
     */
    fun removeProfileIfNeed(): Boolean {
        val callingId = Binder.clearCallingIdentity()
        try {
            var userId = findProfileUserId()
            if (!isUserIdValid(userId)) {
                AppLogger.logWarn("$tag removeProfileIfNeed, user not found, assume success.")
                // A missing profile returns false, the same value as a failed removal or an
                // exception.
                return false
            }
            val manager = context().getSystemService(Context.USER_SERVICE) as UserManager
            // UserHandle.of(userId).identifier is userId itself, so the found id is passed
            // unchanged.
            val removed = manager.removeUser(
                UserHandle.of(userId).identifier
            )
            AppLogger.logWarn("$tag removeProfileIfNeed, removed: $removed, id: $userId")
            return removed
        } catch (e: Throwable) {
            AppLogger.logError("$tag removeProfileIfNeed, error: " + Log.getStackTraceString(e))
        } finally {
            Binder.restoreCallingIdentity(callingId)
        }
        return false
    }

    companion object {
        /**
         * Sentinel for no profile; every other int, including negative ones, counts as valid in
         * isUserIdValid.
         */
        private const val UserIdInvalidValue = Int.MIN_VALUE

        fun isUserIdValid(userId: Int): Boolean {
            return userId != UserIdInvalidValue
        }
    }
}
