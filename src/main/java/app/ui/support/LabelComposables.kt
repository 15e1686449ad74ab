/*
 * Draws a tappable text link: leading content and then small underlined body text, centred
 * vertically in one row. The whole row, clipped to a circle shape, takes the tap and calls onClick
 * once for each click.
 */
@file:JvmName("LabelComposables")

package app.ui.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

/**
 * A clickable label: the leading content and then the underlined text, in one rounded clickable
 * row (as ComposeUtils3.ClickableLabel, with the leading content in the row's scope). color is a
 * packed Compose colour; the default is the theme's primary colour.
 */
@Composable
fun ClickableLabel(
    text: String,
    color: Long = MaterialTheme.colorScheme.primary.value.toLong(),
    leadingContent: @Composable RowScope.() -> Unit,
    onClick: () -> kotlin.Unit,
) {
    // Modifier order matters here. clip comes before clickable so the press ripple stays inside
    // the rounded outline, and padding comes after clickable so the 6 dp inset still counts as
    // part of the tap area.
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .clickable { onClick() }
            .padding(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leadingContent()
        // The Long is read back as the unsigned bit pattern that Color stores, so the default,
        // MaterialTheme primary value.toLong(), gives back exactly the primary colour.
        androidx.compose.material3.Text(
            text = text,
            color = Color(color.toULong()),
            style = MaterialTheme.typography.bodySmall.copy(textDecoration = TextDecoration.Underline),
        )
    }
}
