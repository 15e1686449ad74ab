/*
 * Writes a method reference entry for a dex file writer, with item type TYPE_METHOD_ID_ITEM and
 * field name proto_idx. writeTo interns the defining class and the method name, then registers the
 * method's prototype in the proto-ids section, creating an entry only if none exists. getIndex
 * later looks that prototype up and returns its entry's index, so the prototype must already be
 * registered, or the lookup throws.
 */
package app.ui.support;

import java.util.TreeMap;

public final class MethodIdItem extends MemberRefPrinter {

    @Override
    public WorkInfoState getItemType() {
        return WorkInfoState.TYPE_METHOD_ID_ITEM;
    }

    @Override
    public String getTypeName() {
        return "proto_idx";
    }

    public MethodIdItem(MemberRef memberRef) {
        super(memberRef);
    }

    @Override
    public int getIndex(DexFileWriter writer) {
        ProtoIdsSection protoSection = writer.protoIds;
        Prototype prototype = ((MethodRef) this.memberRef).prototype;
        // Both getIndex and writeTo reject a method reference whose prototype is null.
        if (prototype == null) {
            protoSection.getClass();
            throw new NullPointerException("prototype == null");
        }
        protoSection.ensureReady();
        IndexedItem item = (ProtoIdItem) ((TreeMap) protoSection.items).get(prototype);
        if (item == null) {
            // Reached when no registration has ever added this prototype to the section.
            throw new IllegalArgumentException("not found");
        }
        return item.getIndex();
    }

    @Override
    public void writeTo(DexFileWriter writer) {
        Prototype key;
        writer.typeIds.internType(this.definingClass);
        StringConstant name = this.memberRef.nameAndType.name;
        writer.stringIds.internString(name);

        Prototype prototype = ((MethodRef) this.memberRef).prototype;
        ProtoIdsSection protoSection = writer.protoIds;
        // The lookup and the insert happen under the section's lock, so two writers cannot both
        // miss the same prototype and each insert an entry.
        synchronized (protoSection) {
            if (prototype == null) {
                throw new NullPointerException("prototype == null");
            }
            protoSection.ensureOpen();
            ProtoIdItem item = (ProtoIdItem) ((TreeMap) protoSection.items).get(prototype);
            // An existing entry is kept for a prototype that is already present, so each distinct
            // prototype has exactly one ProtoIdItem.
            if (item == null) {
                item = new ProtoIdItem(prototype);
                key = prototype;
                ((TreeMap) protoSection.items).put(key, item);
            }
        }
    }

}
