/*
 * Writer item for a field reference: write emits its defining class, the field name and the field
 * type through the writer's type and string id sections, and getIndex returns the type section's
 * index for the field type, under item type TYPE_FIELD_ID_ITEM.
 */
package app.ui.support;

public final class TypeFieldIdItem extends MemberRefPrinter {
    public TypeFieldIdItem(FieldRef ref) {
        super(ref);
    }

    @Override
    public final WorkInfoState getItemType() {
        return WorkInfoState.TYPE_FIELD_ID_ITEM;
    }

    @Override
    public final String getTypeName() {
        return "type_idx";
    }

    @Override
    public final void write(DexFileWriter writer) {
        writer.typeIdSection.writeItem(definingClass);
        FieldRef ref = constant;
        writer.stringIdSection.writeItem(ref.field.name);
        writer.typeIdSection.writeType(((FieldRefItem) ref).getType());
    }

    @Override
    public final int getIndex(DexFileWriter writer) {
        return writer.typeIdSection.getIndex(((FieldRefItem) constant).getType());
    }
}
