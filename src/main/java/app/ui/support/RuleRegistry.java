/*
 * An XmlVisitor that records each child element visitor it creates in entries and interns
 * CodedLabel descriptors in nodes. The other lists, maps and the StringPool start empty here and
 * are not used by the code shown.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.HashMap;

public final class RuleRegistry extends XmlVisitor {
    public static final SortComparator3 LIMIT = new SortComparator3(29);
    public ArrayList entries;
    public HashMap lookup;
    public ArrayList nodes;
    public HashMap index;
    public ArrayList pending;
    public ArrayList listeners;
    public StringPool state;
    public final ManifestInfo host;

    public RuleRegistry(ManifestInfo vh) {
        this.host = vh;
        // Initial capacity 3; the list grows past that as entries are added.
        this.entries = new ArrayList(3);
        this.lookup = new HashMap();
        this.nodes = new ArrayList();
        this.index = new HashMap();
        this.pending = new ArrayList();
        this.listeners = new ArrayList();
        this.state = new StringPool();
    }

    @Override
    public final XmlVisitor newEntry(String str, String str2) {
        // Each child visitor is bound to this registry and kept in creation order.
        XmlElementNode nodeVar = new XmlElementNode(this, str, str2);
        this.entries.add(nodeVar);
        return nodeVar;
    }

    @Override
    public final void onReset() {}

    /** Returns the stored copy equal to the given descriptor, adding a new copy if none is stored yet. */
    public final CodedLabel internDescriptor(CodedLabel descriptor) {
        if (descriptor == null) {
            return null;
        }
        // indexOf compares with equals in a linear scan, so each lookup costs time in proportion
        // to the stored count, and the first equal entry wins.
        int position = this.nodes.indexOf(descriptor);
        if (position < 0) {
            // The stored copy is built from the label alone, and that copy is returned, not the
            // argument.
            CodedLabel copy = new CodedLabel(descriptor.label);
            this.nodes.add(copy);
            return copy;
        }
        return (CodedLabel) this.nodes.get(position);
    }
}
