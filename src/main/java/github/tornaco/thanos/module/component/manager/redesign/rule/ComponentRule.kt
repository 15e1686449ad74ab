package github.tornaco.thanos.module.component.manager.redesign.rule

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable rule; label and iconRes are always set, descriptionUrl and regexName may be null.
 */
@Parcelize
data class ComponentRule(
    // Label for the rule.
    val label: String,
    // Icon rid.
    val iconRes: Int,
    // Url for users see more.
    val descriptionUrl: String?,
    val regexName: String?,
    // Is simple color icon.
    val isSimpleColorIcon: Boolean
) : Parcelable
