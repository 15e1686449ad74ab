/*
 * Writes one member reference as an 8-byte record: the defining class's 16-bit type index, a
 * 16-bit index chosen by the subclass's getIndex, and the 32-bit name string index. When the
 * output annotates, each field is described first, with getTypeName labelling the middle field.
 */
package app.ui.support;

public abstract class MemberRefPrinter extends IndexedItem {
    public final MemberRef item;

    public abstract int getIndex(DexFileWriter dexFileWriter);

    public abstract String getTypeName();

    public MemberRefPrinter(MemberRef item) {
        super(item.definingClass);
        this.item = item;
    }

    @Override
    public final int getSize() {
        return 8;
    }

    @Override
    public final void writeTo(DexFileWriter writer, WorkInfoData out) {
        TypeIdSection typeIds = writer.typeIdSection;
        MemberRef item = this.item;
        NameAndType memberId = item.nat;
        int cl_idx = typeIds.indexOf(definingClass);
        StringConstant string = memberId.name;
        int nm_idx = writer.stringIdSection.indexOf(string);
        int item_idx = getIndex(writer);
        // Annotation widths 2, 2 and 4 match the bytes written by the three writes below.
        if (out.annotates()) {
            out.annotate(0, indexString() + " " + item.toHuman());
            out.annotate(2, "  class_idx: " + AppLogger.toHex4(cl_idx));
            out.annotate(2, String.format("  %-10s %s", getTypeName().concat(":"), AppLogger.toHex4(item_idx)));
            out.annotate(4, "  name_idx:  " + AppLogger.toHex8(nm_idx));
        }
        out.writeShort(cl_idx);
        out.writeShort(item_idx);
        out.writeInt(nm_idx);
    }
}
