/*
 * Declares an abstract ReplacementSpan subtype that adds no members of its own.
 */
package app.ui.support;

import android.text.style.ReplacementSpan;

public abstract class ReplacementSpanBase extends ReplacementSpan {
}
