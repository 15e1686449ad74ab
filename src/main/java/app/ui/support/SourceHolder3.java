/*
 * Holds one okio Source in a final field set by its constructor, with no other behaviour.
 */
package app.ui.support;


import okio.Source;
public final class SourceHolder3 {
    public final Source wrapped;

    public SourceHolder3(Source wrapped) {
        this.wrapped = wrapped;
    }
}
