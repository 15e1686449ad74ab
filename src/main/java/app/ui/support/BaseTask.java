/*
 * Empty subclass of BaseWorker that adds no fields or behaviour.
 */
package app.ui.support;

public class BaseTask extends BaseWorker {}
