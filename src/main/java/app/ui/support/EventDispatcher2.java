/*
 * Declares an abstract dispatcher whose subclasses decide how each BaseWorker action is handled.
 */
package app.ui.support;

public abstract class EventDispatcher2 {

	public abstract void dispatch(BaseWorker action);

}
