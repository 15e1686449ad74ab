package app.ui.support;

/**
 * Outcome that ThanosViewModel emits into its responses flow for the screen; FailedResult3 is the
 * failed case. Marker interface with no members.
 */
public interface ResultMarker {
}
