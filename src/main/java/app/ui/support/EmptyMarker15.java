package app.ui.support;

/* Marker interface without members. */
public interface EmptyMarker15 {}
