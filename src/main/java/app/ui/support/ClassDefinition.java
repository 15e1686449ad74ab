/*
 * Models one class definition entry of a dex file. The constructor records the class type, flags,
 * superclass, interfaces and source file, and creates the class data and annotations directory.
 * addContents has to run before writeTo. It interns every referenced type, string, interface list
 * and static-values array into the writer's sections and keeps the interned instances, whose
 * offsets writeTo later reads. writeTo then emits eight 32-bit fields and, when annotation is on,
 * a readable line for each field.
 */
package app.ui.support;

public final class ClassDefinition extends IndexedItem {
    public final int accessFlags;
    public final TypeDescriptor thisClass;
    public final TypeDescriptor superClass;
    public final Utf8String sourceFile;
    public TypeListItem interfaces;
    public final AnnotationsDirectory annotations;
    public final ClassDataItem classData;
    public EncodedArrayItem staticValues;

    public ClassDefinition(TypeDescriptor thisClass, int accessFlags, TypeDescriptor superClass, TypeList interfaces, Utf8String sourceFile) {
        if (thisClass == null) {
            throw new NullPointerException("thisClass == null");
        } else if (interfaces == null) {
            throw new NullPointerException("interfaces == null");
        } else {
            this.thisClass = thisClass;
            this.accessFlags = accessFlags;
            this.superClass = superClass;
            // An empty interface list is stored as null, so nothing is interned for it and
            // interfaces_off is written as 0.
            this.interfaces = ((TypeListBase) interfaces).items.length == 0 ? null : new TypeListItem(interfaces);
            this.sourceFile = sourceFile;
            this.classData = new ClassDataItem(thisClass);
            // This stays null unless addContents finds a static values constant in non-empty class
            // data.
            this.staticValues = null;
            this.annotations = new AnnotationsDirectory(4, -1);
        }
    }

    @Override
    public final void addContents(DexFileWriter dexFileWriter) {
        TypeIdsSection typeIds = dexFileWriter.typeIdSection;
        typeIds.intern(this.thisClass);
        ClassDataItem classDataItem = this.classData;
        // Empty class data is never added to a section, which is why writeTo writes class_data_off
        // as 0 in that case.
        if (!classDataItem.isEmpty()) {
            dexFileWriter.headerSection.add(classDataItem);
            ArrayValue staticValuesConstant = classDataItem.getStaticValuesConstant();
            if (staticValuesConstant != null) {
                // intern returns the canonical item, and keeping it means writeTo reads the offset
                // of the instance actually placed in the section; equal arrays end up sharing one
                // offset.
                this.staticValues = (EncodedArrayItem) dexFileWriter.byteDataSection.intern(new EncodedArrayItem(staticValuesConstant));
            }
        }
        TypeDescriptor typeDescriptor = this.superClass;
        if (typeDescriptor != null) {
            typeIds.intern(typeDescriptor);
        }
        TypeListItem typeListItem = this.interfaces;
        if (typeListItem != null) {
            // The interned list replaces the field for the same reason as staticValues: its
            // absolute offset is what gets written.
            this.interfaces = (TypeListItem) dexFileWriter.alignmentSection.intern(typeListItem);
        }
        Utf8String utf8String = this.sourceFile;
        if (utf8String != null) {
            dexFileWriter.stringIdSection.intern(utf8String);
        }
        this.annotations.getClass();
    }

    @Override
    public final WorkInfoState itemType() {
        return WorkInfoState.TYPE_CLASS_DEF_ITEM;
    }

    @Override
    public final int writeSize() {
        // Eight int fields of 4 bytes each give 8 * 4 = 32.
        return 32;
    }

    @Override
    public final void writeTo(DexFileWriter dexFileWriter, WorkInfoData workInfoData) {
        boolean annotates = workInfoData.annotates();
        TypeIdsSection typeIds = dexFileWriter.typeIdSection;
        TypeDescriptor typeDescriptor = this.thisClass;
        int classIdx = typeIds.indexOf(typeDescriptor);
        // Becomes source_file_idx and stays -1 when there is no source file.
        int i = -1;
        TypeDescriptor typeDescriptor2 = this.superClass;
        int superclassIdx = typeDescriptor2 == null ? -1 : typeIds.indexOf(typeDescriptor2);
        NamedEntry2 namedEntry2 = this.interfaces;
        int interfacesOff = namedEntry2 == null ? 0 : namedEntry2.getAbsoluteOffset();
        this.annotations.getClass();
        Utf8String utf8String = this.sourceFile;
        if (utf8String != null) {
            i = dexFileWriter.stringIdSection.indexOf(utf8String);
        }
        ClassDataItem classDataItem = this.classData;
        int i2 = 0;
        int classDataOff = classDataItem.isEmpty() ? 0 : classDataItem.getAbsoluteOffset();
        NamedEntry2 namedEntry22 = this.staticValues;
        if (namedEntry22 != null) {
            i2 = namedEntry22.getAbsoluteOffset();
        }
        int i3 = this.accessFlags;
        if (annotates) {
            String str = "<none>";
            workInfoData.annotate(0, this.indexLabel() + " " + typeDescriptor.classType.getDescriptor());
            workInfoData.annotate(4, "  class_idx:           ".concat(AppLogger.toHex8(classIdx)));
            workInfoData.annotate(4, "  access_flags:        " + AnnotationMap.modifiersToString(i3, 30257, 1));
            workInfoData.annotate(4, Strings.concat("  superclass_idx:      ", AppLogger.toHex8(superclassIdx), " // ", typeDescriptor2 == null ? "<none>" : typeDescriptor2.classType.getDescriptor()));
            workInfoData.annotate(4, "  interfaces_off:      ".concat(AppLogger.toHex8(interfacesOff)));
            // Interface descriptors are listed beneath the offset only when a nonzero offset was
            // written.
            if (interfacesOff != 0) {
                TypeList typeList = this.interfaces.list;
                int length = ((TypeListBase) typeList).items.length;
                for (int i4 = 0; i4 < length; i4++) {
                    workInfoData.annotate(0, "    " + typeList.getType(i4).getDescriptor());
                }
            }
            workInfoData.annotate(4, Strings.concat("  source_file_idx:     ", AppLogger.toHex8(i), " // ", utf8String != null ? utf8String.toHuman() : str));
            // annotations_off is both annotated and written as 0 by this method.
            workInfoData.annotate(4, "  annotations_off:     ".concat(AppLogger.toHex8(0)));
            workInfoData.annotate(4, "  class_data_off:      ".concat(AppLogger.toHex8(classDataOff)));
            workInfoData.annotate(4, "  static_values_off:   ".concat(AppLogger.toHex8(i2)));
        }
        // The write order is class_idx, access_flags, superclass_idx, interfaces_off,
        // source_file_idx, annotations_off, class_data_off, static_values_off, and it must match
        // the dex class_def layout.
        workInfoData.writeInt(classIdx);
        workInfoData.writeInt(i3);
        workInfoData.writeInt(superclassIdx);
        workInfoData.writeInt(interfacesOff);
        workInfoData.writeInt(i);
        workInfoData.writeInt(0);
        workInfoData.writeInt(classDataOff);
        workInfoData.writeInt(i2);
    }
}
