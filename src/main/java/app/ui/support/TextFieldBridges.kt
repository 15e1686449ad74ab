@file:JvmName("TextFieldBridges")

package app.ui.support

import androidx.compose.ui.text.input.TextFieldValue

/*
 * Java form of the TextFieldValue constructor, whose JVM constructors take the value class
 * TextRange and so are hidden from Java. Forwards to the library constructor unchanged.
 */

/** TextFieldValue(text), selection and composition at their defaults. */
fun textFieldValue(text: String): TextFieldValue = TextFieldValue(text)
