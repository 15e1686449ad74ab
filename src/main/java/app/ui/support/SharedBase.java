/*
 * Abstract base type that joins the SharedState and Disposable interfaces and adds no members.
 */
package app.ui.support;

public abstract class SharedBase implements SharedState, Disposable {
}
