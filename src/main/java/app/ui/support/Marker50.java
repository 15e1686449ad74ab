package app.ui.support;

/**
 * Declares no members, so implementing it only tags a type: the online import's events
 * (ErrorEmitter.sink), ImportSuccessEvent and ImportFailure.
 */
public interface Marker50 {}
