package app.ui.support;

/**
 * Marker interface with no methods. Types take part only by implementing it.
 */
public interface Tagged {}
