package app.ui.support

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the app is activated (donated). Screens read it to gate features: the per-app switches
 * (PreferenceActions, RedactionPreferenceHandler, AppInfoMenuHandler) and screens opened from the
 * app list (ActivityNavigationAction) go ahead only when activated and otherwise show the "donated
 * users only" dialog; the home title shows the trial badge while not activated (ComposeLambda2).
 *
 * It starts not activated. Only a verified activation could change it, and the check is a hidden
 * value this build does not hold (the activation answer's store, daldetor.android.sec.net.S.c,
 * fails with IllegalStateException, like ThanosDataChecker), so nothing here sets it to activated.
 */
object LicenseState {

    /** One reading of the licence state. */
    data class Status(@JvmField val activated: Boolean)

    /** The current licence state; callers read `state.value.activated`. */
    val state: StateFlow<Status> = MutableStateFlow(Status(activated = false))
}
