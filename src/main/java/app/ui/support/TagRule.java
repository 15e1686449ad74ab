/*
 * An entry whose type is always EntryType.Tag. It holds a MethodNameSpec and passes its two keys
 * to TypedEntry.
 */
package app.ui.support;

public final class TagRule extends TypedEntry {
    public final MethodNameSpec owner;

    public TagRule(MethodNameSpec nameSpec, ExceptionInfo taskKey, ExceptionInfo parentKey) {
        super(taskKey, parentKey);
        this.owner = nameSpec;
    }

    @Override
    public final EntryType getType() {
        return EntryType.Tag;
    }
}
