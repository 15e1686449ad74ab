/*
 * Abstract subclass of BaseTask2 that adds no members of its own.
 */
package app.ui.support;

public abstract class BaseAction extends BaseTask2 {
}
