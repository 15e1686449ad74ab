/*
 * Building blocks for menu rows that take what they need from their arguments and the Material
 * theme and keep no state of their own. The plain helpers at the end work on modifiers, strings
 * and lists and touch no composition.
 */
package app.ui.support

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.Unit

// Small parts the menu composables in MenuComposables.kt call. Nothing else in the tree holds
// them; sizes and colours below are plain Material 3 choices, not values found in the code.

/**
 * Shows content only while isExpanded is true. The second flag is passed on by
 * MenuComposables.ExpandableSection; nothing in the tree says what it changes, so it is unused.
 */
@Composable
fun ExpandableSectionFrame(isExpanded: Boolean, onExpandedChange: Boolean, content: @Composable () -> Unit) {
    // Showing and hiding are animated, and once hidden the content leaves composition, so any
    // state remembered inside it is lost on collapse.
    AnimatedVisibility(visible = isExpanded) {
        Column { content() }
    }
}

/** Title of a menu section, in the theme's primary colour. */
@Composable
fun SectionHeaderText(title: String) {
    Text(text = title, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall)
}

/** Gap between an icon and the text next to it. */
@Composable
fun SmallSpacer() {
    // size sets both width and height, so the same gap works in a row or a column.
    Spacer(modifier = Modifier.size(8.dp))
}

/** Gap below each menu row. */
@Composable
fun ItemSpacer() {
    // Sets only the height, so the spacer adds no width when placed in a row.
    Spacer(modifier = Modifier.height(2.dp))
}

/** Background of a card row, with the given alpha. */
@Composable
fun itemBackgroundColor(alpha: Float = 1f): Color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = alpha)

/** A small badge with the text. */
@Composable
fun TextBadge(text: String, modifier: Modifier) {
    Badge(modifier = modifier) { Text(text = text) }
}

/** Adds other after this modifier only when condition is true. */
fun Modifier.thenIf(other: Modifier, condition: Boolean): Modifier = if (condition) this.then(other) else this

/** The string, or null when it is empty or only whitespace. */
fun String.takeIfNotBlank(): String? = takeIf { it.isNotBlank() }

/**
 * Splits the list into runs: a new run starts at each element for which startsGroup is true.
 * Elements before the first such element form the first run.
 */
fun <T> List<T>.group(startsGroup: (T) -> Boolean): List<List<T>> {
    val groups = ArrayList<List<T>>()
    var current = ArrayList<T>()
    for (element in this) {
        // A starting element closes the current run only if that run holds something, so a start
        // at index 0 adds no empty run. With H as the start, [H1, a, H2] gives [[H1, a], [H2]].
        if (startsGroup(element) && current.isNotEmpty()) {
            groups.add(current)
            current = ArrayList()
        }
        current.add(element)
    }
    // Adds the last open run. An empty input list gives an empty result, and the result never
    // holds an empty run.
    if (current.isNotEmpty()) groups.add(current)
    return groups
}
