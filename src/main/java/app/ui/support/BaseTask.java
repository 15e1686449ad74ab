package app.ui.support;

/**
 * Declares no members of its own; all behaviour comes from BaseWorker.
 */
public final class BaseTask extends BaseWorker {}
