/*
 * Compose dialogs and title badges for the launcher screens. Every dialog except the subscribe one
 * goes through SimpleDialog, which maps Provider2 callbacks onto AlertDialog buttons, and the
 * NavState2 flags at the call sites decide which dialog shows. StatusBadges reads NavState2 to
 * choose its chips, and each chip's tap runs a Provider2 that opens a dialog or a screen.
 * SubscribeDialog keeps its visibility in SubscribeDialogState and starts its target activity by
 * class name.
 */
@file:JvmName("Layouter")

package app.ui.support

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import github.tornaco.android.thanos.res.`R$string` as ResString

/*
 * The launcher's composables that the code calls but that stood nowhere (StorageContentLambda's
 * dialogs and second layout, ComposeContentLambda7's title badges). Written from their call sites:
 * which NavState2 flag shows each dialog and what its callbacks do (StepAction, ResetAction2,
 * ProfileClickLambda, ProfileCallbackLambda). The callbacks are Provider2 (invoke()).
 */

@Composable
private fun SimpleDialog(title: String, text: String?, onConfirm: Provider2, confirmLabel: String,
                         onDismiss: Provider2?, dismissLabel: String?) {
    // A back press or outside tap runs onDismiss, or onConfirm when onDismiss is null, so a
    // one-button dialog still closes; for example, an outside tap on PickerDialog does what its OK
    // button does. A null text leaves out the body slot. The Cancel-style button appears only when
    // both onDismiss and dismissLabel are non-null.
    AlertDialog(
        onDismissRequest = { (onDismiss ?: onConfirm).invoke() },
        title = { Text(title) },
        text = text?.let { { Text(it) } },
        confirmButton = { TextButton(onClick = { onConfirm.invoke() }) { Text(confirmLabel) } },
        dismissButton = if (onDismiss != null && dismissLabel != null) {
            { TextButton(onClick = { onDismiss.invoke() }) { Text(dismissLabel) } }
        } else null,
    )
}

/** Asks before rebooting the device (onConfirm is ResetAction2: hide, then rebootDevice). */
@Composable
fun ConfirmDialog(onConfirm: Provider2, onDismiss: Provider2) {
    // OK runs onConfirm, while Cancel, back and outside taps all run onDismiss.
    SimpleDialog(stringResource(ResString.nav_reboot_device_confirm), null, onConfirm,
        stringResource(android.R.string.ok), onDismiss, stringResource(android.R.string.cancel))
}

/** The dialog opened by the title's first badge; closed by onDismiss. */
@Composable
fun InfoDialog(onDismiss: Provider2) {
    // This dialog has only an OK button; because no dismiss callback is given, back and outside
    // taps also run onDismiss through the SimpleDialog fallback.
    SimpleDialog(stringResource(ResString.nav_status_info), null, onDismiss, stringResource(android.R.string.ok), null, null)
}

/** The dialog opened by the title's second badge; closed by onDismiss. */
@Composable
fun MessageDialog(onDismiss: Provider2) {
    SimpleDialog(stringResource(ResString.nav_status_message), null, onDismiss, stringResource(android.R.string.ok), null, null)
}

/** Shown while NavState2.showPrivacyStatement; onAccept is SetupViewModel.acceptPrivacyStatement. */
@Composable
fun PromptDialog(onAccept: Provider2) {
    // No dismiss callback is given, so back or an outside tap also runs onAccept, the same as
    // pressing OK.
    SimpleDialog(stringResource(ResString.nav_privacy_statement), null, onAccept, stringResource(android.R.string.ok), null, null)
}

/**
 * Shown while NavState2.showFirstRunTips: onAccept clears the first-run flag and refreshes,
 * onExit finishes the activity.
 */
@Composable
fun ChoiceDialog(onAccept: Provider2, onExit: Provider2) {
    // Cancel, back and outside taps all run onExit, so leaving the dialog without pressing OK
    // takes the exit path.
    SimpleDialog(stringResource(ResString.nav_first_run_tips), null, onAccept, stringResource(android.R.string.ok),
        onExit, stringResource(android.R.string.cancel))
}

/**
 * Shown when more than one patch source is active: the multiple-patch error with the sources
 * joined by spaces (as ComposeContentLambda3 case 20); onConfirm finishes the activity.
 */
@Composable
fun PickerDialog(patchSources: List<*>, onConfirm: Provider2) {
    // Each source is turned into text with toString and the results are joined by single spaces,
    // so a list of a and b gives "a b". That string fills the resource's format argument.
    SimpleDialog(
        stringResource(ResString.message_multiple_patch_applied_error, patchSources.joinToString(" ")), null,
        onConfirm, stringResource(android.R.string.ok), null, null,
    )
}

/** Shown while NavState2.isAndroidVersionTooLow; onDismiss is dismissAndroidVersionWarning. */
@Composable
fun NoticeDialog(onDismiss: Provider2) {
    SimpleDialog(stringResource(ResString.nav_android_version_too_low), null, onDismiss, stringResource(android.R.string.ok), null, null)
}

/** SetupScreen.Content inside the given padding (StorageContentLambda's second layout). */
@Composable
fun PaddedContent(padding: PaddingValues, state: NavState2, onAction: Provider2,
                  onSelect: kotlin.jvm.functions.Function1<Any?, Any?>,
                  onOpen: kotlin.jvm.functions.Function1<Any?, Any?>) {
    // The padding goes on the Box, so the screen content is inset by it without being changed
    // itself.
    androidx.compose.foundation.layout.Box(Modifier.padding(padding)) {
        SetupScreen.Content(state, onAction, onSelect, onOpen)
    }
}

/**
 * The badges under the launcher title: the activation state (tap: the first dialog), a reboot
 * badge while a reboot is needed (tap: the restart screen), the subscribe badge (tap: the
 * subscribe screen) and, on a framework error, an error badge (tap: the second dialog). settings
 * has no source in the code (NavUi holds null) and is not read.
 */
@Composable
fun StatusBadges(state: NavState2, settings: Any?, onShowInfo: Provider2, onRestart: Provider2,
                 onSubscribe: Provider2, onShowMessage: Provider2) {
    Row(Modifier.padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // activeStatus is compared as text. When it is null, neither the first badge nor the
        // reboot badge shows, because the check below then fails as well.
        val status = state.activeStatus?.toString()
        if (status != null) {
            Badge(status, onShowInfo)
        }
        // Only a status whose toString is exactly RebootNeeded adds the reboot badge, with an 8 dp
        // gap before it.
        if (status == "RebootNeeded") {
            Spacer(Modifier.width(8.dp))
            Badge(stringResource(ResString.nav_reboot_needed), onRestart)
        }
        // The subscribe badge always shows. Its spacer is added even when status is null, and the
        // row then starts with an 8 dp gap.
        Spacer(Modifier.width(8.dp))
        Badge(stringResource(ResString.nav_subscribe), onSubscribe)
        if (state.hasFrameworkError) {
            Spacer(Modifier.width(8.dp))
            Badge(stringResource(ResString.nav_framework_error), onShowMessage)
        }
    }
}

/** The same badges for the other top bar (ComposeContentLambda7's second variant). */
@Composable
fun layoutContent(state: NavState2, settings: Any?, onShowInfo: Provider2, onRestart: Provider2,
                  onSubscribe: Provider2, onShowMessage: Provider2) {
    StatusBadges(state, settings, onShowInfo, onRestart, onSubscribe, onShowMessage)
}

@Composable
private fun Badge(label: String, onClick: Provider2) {
    // Wrapped in a lambda so the chip calls Provider2.invoke on every tap; the label uses the
    // labelSmall text style.
    AssistChip(onClick = { onClick.invoke() }, label = { Text(label, style = MaterialTheme.typography.labelSmall) })
}

/**
 * The subscribe dialog, shown while state is showing (UiHelpers4.rememberHolder keeps the state;
 * the open events set it visible). Confirm opens the subscribe screen (it stands only as a name,
 * so it is addressed by class name, as ActivityClickAction does); both buttons hide the dialog.
 */
@Composable
fun SubscribeDialog(state: SubscribeDialogState) {
    // While the dialog is hidden this returns before composing anything, so no AlertDialog and no
    // context lookup exist in that state.
    if (!state.isShowing()) return
    // Read here during composition because the click callback that uses it runs outside
    // composition, where composition locals cannot be read.
    val context = androidx.compose.ui.platform.LocalContext.current
    // Both buttons and outside taps call setVisible(false); confirm does so before startActivity.
    // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the context is not an Activity.
    AlertDialog(
        onDismissRequest = { state.setVisible(false) },
        title = { Text(stringResource(ResString.nav_subscribe)) },
        confirmButton = {
            TextButton(onClick = {
                state.setVisible(false)
                context.startActivity(
                    android.content.Intent()
                        .setClassName(context, "github.tornaco.android.thanos.support.subscribe.SubscribeActivity")
                        .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = { TextButton(onClick = { state.setVisible(false) }) { Text(stringResource(android.R.string.cancel)) } },
    )
}
