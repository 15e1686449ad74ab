/*
 * Single-method interface that merges two long indices into one, given a layout direction.
 */
package app.ui.support;


import androidx.compose.ui.unit.LayoutDirection;
public interface LongCombiner {
    long combine(long outgoingIndex, long incomingIndex, LayoutDirection layoutDirection);
}
