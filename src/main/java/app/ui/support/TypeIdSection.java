/*
 * Writes one type-id entry of a dex file. addContents interns the type's descriptor in the
 * string-id section. writeTo later looks up that string's index and writes it as one 4-byte int,
 * adding two annotation lines when the output is annotating.
 */
package app.ui.support;

public final class TypeIdSection extends DexIdItem {
    public TypeIdSection(TypeDescriptor typeDescriptor) {
        super(typeDescriptor);

    }

    @Override
    public final void addContents(DexFileWriter dexFileWriter) {
        dexFileWriter.stringIdSection.intern(this.type.getDescriptor());
    }

    @Override
    public final WorkInfoState itemType() {
        return WorkInfoState.TYPE_TYPE_ID_ITEM;
    }

    @Override
    public final int writeSize() {
        // Matches the single int that writeTo emits.
        return 4;
    }

    @Override
    public final void writeTo(DexFileWriter dexFileWriter, WorkInfoData out) {
        Utf8String id = this.type.getDescriptor();
        int index = dexFileWriter.stringIdSection.indexOf(id);
        if(out.isAnnotating()) {
            out.annotate(0, indexString() + " " + id.toDisplayString());
            out.annotate(4, "  descriptor_idx: ".concat(AppLogger.formatIndex(index)));
        }
        out.writeInt(index);
    }
}
