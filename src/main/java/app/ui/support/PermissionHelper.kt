/*
 * Compiled into a Java class named PermissionHelper; showText draws the string as a Material 3
 * Text with default styling.
 */
@file:JvmName("PermissionHelper")

package app.ui.support

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The text an AnimatedContent shows for its target (ComposableLambdaFactory kind 13 and the
 * default kind, the same content as kinds 10 to 12 under another group key): a plain Text.
 */
@Composable
fun showText(text: String) {
    Text(text)
}
