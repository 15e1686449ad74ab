/*
 * Supplies a Compose Cancel button whose label is the framework's own cancel string, so no app
 * string resource is needed.
 */
@file:JvmName("CancelActions")

package app.ui.support

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A text button labelled with the platform's "Cancel" that runs onClick. */
@Composable
fun CancelButton(onClick: () -> kotlin.Unit) {
    TextButton(onClick = onClick) { Text(stringResource(android.R.string.cancel)) }
}
