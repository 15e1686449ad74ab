/*
 * Draws the subscribe screen from three remembered values (the code, whether a check is running,
 * the last outcome) plus the collected activation state. Pressing bind clears the outcome, marks
 * verifying, and runs DeviceCodeVerifier in the composition's coroutine scope. The result becomes
 * outcome and decides the text shown below the button.
 */
package github.tornaco.android.thanos.support.subscribe

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.support.DeviceCodeVerifier
import app.ui.support.LicenseState
import app.ui.support.NetworkError
import app.ui.support.VerifyError
import app.ui.support.VerifyIdle
import app.ui.support.VerifySuccess
import github.tornaco.android.thanos.R
import kotlinx.coroutines.launch

/**
 * The subscribe screen's content: whether this device is activated (LicenseState), and a code to
 * bind (DeviceCodeVerifier: short or all-digit codes are never sent; others go to the activation
 * server). The outcome is shown under the button: the server's reply when accepted, otherwise
 * that the code was not accepted, that the server was not reached, or the error's message.
 */
object SubscribeScreen {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun render(activity: SubscribeActivity) {
        val context = LocalContext.current
        // Tied to the composition, so leaving the screen cancels a verification in flight.
        val scope = rememberCoroutineScope()
        // Collected as state, so any new value of LicenseState.state redraws the activated line.
        val licence by LicenseState.state.collectAsState()
        var code by remember { mutableStateOf("") }
        var verifying by remember { mutableStateOf(false) }
        // Holds whichever result the verifier returned; null shows nothing.
        var outcome by remember { mutableStateOf<Any?>(null) }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.nav_subscribe)) },
                    navigationIcon = {
                        IconButton(onClick = { activity.finish() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                Text(stringResource(if (licence.activated) R.string.subscribe_activated else R.string.subscribe_not_activated))
                Spacer(Modifier.height(16.dp))
                OutlinedTextField(
                    value = code,
                    onValueChange = { code = it.trim() },
                    label = { Text(stringResource(R.string.subscribe_code_hint)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(Modifier.height(16.dp))
                // Enabled only with a non-empty code and no check running, so only one
                // verification runs at a time.
                Button(enabled = !verifying && code.isNotEmpty(), onClick = {
                    verifying = true
                    outcome = null
                    scope.launch {
                        // Given the application context rather than the activity, so nothing the
                        // verifier keeps can hold on to the activity.
                        outcome = DeviceCodeVerifier(context.applicationContext, code)
                        // Cleared only after the result is stored, so the spinner stops as the
                        // outcome appears.
                        verifying = false
                    }
                }) { Text(stringResource(R.string.subscribe_bind_code)) }
                Spacer(Modifier.height(16.dp))
                if (verifying) CircularProgressIndicator()
                // A when statement, not an expression: a null outcome, before the first press or
                // during a check, matches no branch and shows no text.
                when (val result = outcome) {
                    is VerifySuccess -> Text(result.response.msg ?: stringResource(R.string.subscribe_code_accepted))
                    VerifyIdle -> Text(stringResource(R.string.subscribe_code_not_accepted))
                    NetworkError -> Text(stringResource(R.string.subscribe_network_error))
                    is VerifyError -> Text(result.message)
                }
            }
        }
    }
}
