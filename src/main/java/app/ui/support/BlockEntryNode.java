/*
 * An EntryNode whose type is always BlockEntry; both ExceptionInfo arguments go unchanged to the
 * EntryNode constructor.
 */
package app.ui.support;

public final class BlockEntryNode extends EntryNode {
    @Override
    public final EntryType getType() {
        return EntryType.BlockEntry;
    }

    public BlockEntryNode(ExceptionInfo exceptionInfo, ExceptionInfo exceptionInfo2) {
        super(exceptionInfo, exceptionInfo2);
    }
}
