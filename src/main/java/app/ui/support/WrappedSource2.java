/*
 * Adds nothing to WrappedSource; its constructor only passes the delegate to the superclass.
 */
package app.ui.support;

public final class WrappedSource2 extends WrappedSource {
    public WrappedSource2(SourceDelegate source) {
        super(source);
    }
}
