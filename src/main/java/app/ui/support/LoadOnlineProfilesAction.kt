/*
 * Fetches the online profile listing and turns each profile into JSON formatted text, which the
 * profile manager parses. It wraps every parsed rule in an OnlineProfileItem with installed and
 * update flags. The items are then published with loading set to false.
 */
package app.ui.support

import android.util.Log
import util.JsonFormatter

class LoadOnlineProfilesAction(
    private val errorEmitter: ErrorEmitter,
) {
    suspend fun loadOnlineProfiles() {
        try {
            // Failures here or in the listing call skip the whole loop and reach the outer catch.
            val manager = errorEmitter.thanosManager.value.profileManager
            val onlineProfiles = errorEmitter.profileRepository.getProfilesListing()

            val provided = ArrayList<OnlineProfileItem>()
            for (profile in onlineProfiles) {
                // A profile that throws while being formatted or parsed is logged and dropped, so
                // one bad entry does not stop the rest from loading.
                val parsed = runCatching {
                    val formatted = JsonFormatter.format(
                        errorEmitter.gson.value.toJson(profile.profile)
                    )
                    val ruleInfo = manager.parseRuleOrNull(formatted, 0)
                    // A rule that parses to null is dropped without logging.
                    if (ruleInfo == null) {
                        null
                    } else {
                        // The installed flag is set when a rule with the same name exists. The
                        // update flag is set only when that rule's versionCode is lower. For
                        // example, installed 3 against listed 5 gives true. With no installed
                        // rule, the comparison is null and the flag is false.
                        val existing = manager.getRuleByName(ruleInfo.name)
                        OnlineProfileItem(
                            profile,
                            ruleInfo,
                            formatted,
                            existing != null,
                            existing?.let { existingProfile ->
                                existingProfile.versionCode < profile.version
                            } == true
                        )
                    }
                }.onFailure {
                    AppLogger.logError("Parse one profile error: " + Log.getStackTraceString(it))
                }.getOrNull()

                if (parsed != null) {
                    provided.add(parsed)
                }
            }

            errorEmitter.profilesState.value = OnlineProfileState(profiles = provided, loading = false)
        } catch (error: Throwable) {
            AppLogger.logError("loadOnlineProfiles error: ${Log.getStackTraceString(error)}")
            // A failure outside the per-profile step empties the list and is shown; loading is
            // still reset to false.
            errorEmitter.message.value = error.message ?: error.toString()
            errorEmitter.profilesState.value =
                OnlineProfileState(profiles = emptyList(), loading = false)
        }
    }
}
