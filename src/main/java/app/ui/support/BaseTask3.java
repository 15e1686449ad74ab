/*
 * Declares an abstract subclass of BaseTask that adds no members.
 */
package app.ui.support;

public abstract class BaseTask3 extends BaseTask {
}
