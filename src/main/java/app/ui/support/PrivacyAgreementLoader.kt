/*
 * Loads the stored privacy-statement acceptance flag into the given mutable value, passing false
 * as the default.
 */
package app.ui.support

import android.app.Activity

internal fun loadPrivacyAgreement(activity: Activity, privacyAgreementAccept: MutableValue<Boolean?>) {
    val prefsStore = PrefsStore.of(activity)
    privacyAgreementAccept.value = prefsStore.getBoolean("PREF_PRIVACY_STATEMENT_ACCEPTED2_V_3404474", false)
}
