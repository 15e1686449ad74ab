/*
 * Runs the licence check as a suspending call inside the screen's composition and shows its
 * status. render keeps the status and a retry counter in remembered state, and an effect keyed on
 * the counter calls check. label maps each status to a string. check waits, looks up the licensing
 * service, binds to it, and turns the bind outcome into a status.
 */
package github.tornaco.android.thanos.support.subscribe

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.support.LicenseStatus
import com.android.vending.licensing.ILicensingService
import github.tornaco.android.thanos.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The licence check screen's content: the check runs on open (and again on retry) and its status
 * is shown; close finishes the screen (ActionFunction2 kind 2).
 */
object LVLCheckScreen {
    @JvmStatic
    @Composable
    fun render(activity: LVLCheckActivity) {
        // Remembered across recompositions, so the status survives redraws but starts at CHECKING
        // each time the screen enters composition.
        var status by remember { mutableStateOf(LicenseStatus.CHECKING) }
        // The retry counter's value matters only as the effect's key.
        var run by remember { mutableIntStateOf(0) }
        // A change of run cancels the running check and starts a new one; for example, run going
        // from 0 to 1 restarts check.
        LaunchedEffect(run) {
            // Resetting the status first shows the spinner and disables the retry button while the
            // new check runs.
            status = LicenseStatus.CHECKING
            status = check(activity)
        }
        Scaffold { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                if (status == LicenseStatus.CHECKING) CircularProgressIndicator()
                Text(stringResource(label(status)))
                Spacer(Modifier.height(16.dp))
                // Disabled while checking, so a retry cannot restart a check that is still
                // running.
                Button(enabled = status != LicenseStatus.CHECKING, onClick = { run++ }) {
                    Text(stringResource(R.string.lvl_check_again))
                }
                TextButton(onClick = { activity.finish() }) { Text(stringResource(android.R.string.cancel)) }
            }
        }
    }

    /**
     * An exhaustive when over the statuses, so a new status will not compile until it gets a
     * string.
     */
    private fun label(status: LicenseStatus): Int = when (status) {
        LicenseStatus.CHECKING -> R.string.lvl_status_checking
        LicenseStatus.SUCCESS -> R.string.lvl_status_success
        LicenseStatus.FAIL -> R.string.lvl_status_fail
        LicenseStatus.FAIL_NOT_LICENSED -> R.string.lvl_status_fail_not_licensed
        LicenseStatus.FAIL_NETWORK -> R.string.lvl_status_fail_network
    }

    /**
     * After two seconds (as licenseCheck waits), binds the Play licensing service (the intent
     * action is its interface's name). No such service on the device, or a failed bind, is the
     * retry answer (291): FAIL_NETWORK. A bound service is asked nothing, since the licensing
     * interface here carries no calls (stubs/), so the check fails.
     */
    suspend fun check(context: Context): LicenseStatus {
        delay(2000L)
        val intent = Intent(ILicensingService::class.java.name)
        // resolveService returns null when no service answers the intent, and that ends the check
        // at once.
        val service = context.packageManager.resolveService(intent, 0)?.serviceInfo
            ?: return LicenseStatus.FAIL_NETWORK
        // Setting the package makes the bind intent explicit, which bindService requires.
        intent.setPackage(service.packageName)
        return suspendCancellableCoroutine { cont ->
            val connection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                    // Unbinds at once because nothing is called on the binder; the status depends
                    // only on whether a binder came back.
                    context.unbindService(this)
                    // isActive prevents a resume after cancellation, since a continuation may be
                    // resumed only once.
                    if (cont.isActive) cont.resume(if (binder == null) LicenseStatus.FAIL_NETWORK else LicenseStatus.FAIL)
                }

                override fun onServiceDisconnected(name: ComponentName?) {}
            }
            // A false return means no connection will ever arrive, so the continuation is resumed
            // here instead.
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                cont.resume(LicenseStatus.FAIL_NETWORK)
            }
        }
    }
}
