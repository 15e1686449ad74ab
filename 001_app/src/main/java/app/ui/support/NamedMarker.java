package app.ui.support;


import androidx.compose.ui.input.nestedscroll.NestedScrollSource;
/**
 * Adds no members beyond NestedScrollSource; implementing it only tags the type.
 */
public interface NamedMarker extends NestedScrollSource {
}
