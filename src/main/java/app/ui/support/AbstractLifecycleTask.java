/*
 * Abstract subclass of LifecycleTaskBase that adds no members.
 */
package app.ui.support;

public abstract class AbstractLifecycleTask extends LifecycleTaskBase {
}
