/*
 * Merges an ExtendableMessage's extension entries into this builder's own ExtensionRegistry.
 * Entries from the other map's sortedList are added first, then those from its iterableEntries().
 */
package app.ui.support;

import java.util.Map;

public abstract class AbstractBuilder extends ProtoMessage implements MessageOrBuilder {
    public ExtensionRegistry extensions = ExtensionRegistry.EMPTY;
    public boolean isMutable;

    public final void mergeFrom(ExtendableMessage extendableMessage) {
        // The registry is cloned only before the first merge. isMutable then stays true, so later
        // merges write into that same clone.
        if (!this.isMutable) {
            this.extensions = this.extensions.clone();
            this.isMutable = true;
        }
        ExtensionRegistry extensionRegistry = this.extensions;
        ExtensionRegistry other = ExtendableMessage.getExtensions(extendableMessage);
        int i = 0;
        BoundedSortedMap boundedSortedMap;
        while (true) {
            boundedSortedMap = other.map;
            if (i >= boundedSortedMap.sortedList.size()) {
                break;
            }
            extensionRegistry.addEntry((Map.Entry) boundedSortedMap.sortedList.get(i));
            i++;
        }
        // boundedSortedMap always holds other.map here, because the loop assigns it before its
        // first bounds check.
        for (Map.Entry addEntry : (Iterable<Map.Entry>) boundedSortedMap.iterableEntries()) {
            extensionRegistry.addEntry(addEntry);
        }
    }
}
