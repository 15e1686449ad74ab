/*
 * Abstract subclass of BaseTask2 that declares no members of its own.
 */
package app.ui.support;

public abstract class BaseHandler extends BaseTask2 {
}
