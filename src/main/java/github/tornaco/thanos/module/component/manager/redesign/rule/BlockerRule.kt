/*
 * Holds one blocker rule as a parcelable value: its id, name, search keywords with a regex flag,
 * and safety notes. RawRulesTypeToken names a list of these for Gson.
 */
package github.tornaco.thanos.module.component.manager.redesign.rule

import android.os.Parcelable
import github.tornaco.android.thanos.core.annotation.DoNotStrip
import kotlinx.parcelize.Parcelize

@DoNotStrip
@Parcelize
data class BlockerRule(
    val id: Int,
    val name: String?,
    val iconUrl: String?,
    val company: String?,

    val searchKeyword: List<String>?,
    val useRegexSearch: Boolean,

    val description: String?,
    val safeToBlock: Boolean,
    val sideEffect: String?,
    val contributors: List<String>?,
) : Parcelable
