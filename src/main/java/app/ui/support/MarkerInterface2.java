package app.ui.support;

// Marker type without members.
public interface MarkerInterface2 {
}
