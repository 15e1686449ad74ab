/*
 * Builds the descriptor of common.proto when the class loads, from a FileDescriptorProto assembled
 * in code. It then takes each message type's descriptor by its position and wraps it in a field
 * accessor table. The message classes and FreezeMethod read these static fields and getDescriptor
 * for reflection, so the order in which types are added must match the indices used below. A
 * validation failure stops class initialization.
 */
package daldetor.apps.thanox.core.proto.common;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the common protos (proto3): the AppPkg, SmartFreezeSettings, BgCleanSettings,
 * SmartFreezePkgSet, SmartFreezePkgSetList and CommonApiRes messages and the FreezeMethod enum.
 * The field names, numbers and types are those the message classes read and write.
 */
public final class OuterCommon {
    private OuterCommon() {
    }

    public static final Descriptors.Descriptor internal_static_AppPkg_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_AppPkg_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_SmartFreezeSettings_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_SmartFreezeSettings_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_BgCleanSettings_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_BgCleanSettings_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_SmartFreezePkgSet_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_SmartFreezePkgSet_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_SmartFreezePkgSetList_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_SmartFreezePkgSetList_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_CommonApiRes_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_CommonApiRes_fieldAccessorTable;

    private static final Descriptors.FileDescriptor descriptor;

    /**
     * Returns the file descriptor built in the static block; FreezeMethod takes its enum type from
     * it at index 0.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Makes one field entry: non-repeated fields get LABEL_OPTIONAL, which in proto3 is the plain
     * singular field, and repeated ones get LABEL_REPEATED.
     */
    private static DescriptorProtos.FieldDescriptorProto field(String name, int number,
            DescriptorProtos.FieldDescriptorProto.Type type, String typeName, boolean repeated) {
        DescriptorProtos.FieldDescriptorProto.Builder field = DescriptorProtos.FieldDescriptorProto.newBuilder()
                .setName(name)
                .setNumber(number)
                .setType(type)
                .setLabel(repeated
                        ? DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED
                        : DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL);
        // Only message and enum fields name a type; the leading dot makes the name absolute, and
        // since the file sets no proto package, ".AppPkg" resolves to the top-level AppPkg
        // declared below.
        if (typeName != null) {
            field.setTypeName(typeName);
        }
        return field.build();
    }

    static {
        // Short aliases for the field types keep each field line compact.
        DescriptorProtos.FieldDescriptorProto.Type string = DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING;
        DescriptorProtos.FieldDescriptorProto.Type int32 = DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT32;
        DescriptorProtos.FieldDescriptorProto.Type bool = DescriptorProtos.FieldDescriptorProto.Type.TYPE_BOOL;
        DescriptorProtos.FieldDescriptorProto.Type message = DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE;
        DescriptorProtos.FieldDescriptorProto.Type enumType = DescriptorProtos.FieldDescriptorProto.Type.TYPE_ENUM;
        // Message types are added in the order AppPkg, SmartFreezeSettings, BgCleanSettings,
        // SmartFreezePkgSet, SmartFreezePkgSetList and CommonApiRes, which get(0) to get(5) below
        // depend on. Field numbers must match the tags the message classes parse; for example,
        // CommonApiRes msg is number 2 and is read as tag 18.
        DescriptorProtos.FileDescriptorProto file = DescriptorProtos.FileDescriptorProto.newBuilder()
                .setName("common.proto")
                .setSyntax("proto3")
                .setOptions(DescriptorProtos.FileOptions.newBuilder()
                        .setJavaPackage("daldetor.apps.thanox.core.proto.common")
                        .setJavaOuterClassname("OuterCommon")
                        .setJavaMultipleFiles(true))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("AppPkg")
                        .addField(field("pkgName", 1, string, null, false))
                        .addField(field("userId", 2, int32, null, false)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("SmartFreezeSettings")
                        .addField(field("freezePkg", 1, message, ".AppPkg", true))
                        .addField(field("isScreenOffFreezeEnabled", 2, bool, null, false))
                        .addField(field("screenOffFreezeDelay", 3, int32, null, false))
                        .addField(field("isTaskRemoveFreezeEnabled", 4, bool, null, false))
                        .addField(field("method", 5, enumType, ".FreezeMethod", false))
                        .addField(field("isDisableDOL", 6, bool, null, false)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("BgCleanSettings")
                        .addField(field("cleanPkg", 1, message, ".AppPkg", true))
                        .addField(field("isScreenOffCleanEnabled", 2, bool, null, false))
                        .addField(field("screenOffCleanDelay", 3, int32, null, false))
                        .addField(field("isTaskRemoveCleanEnabled", 4, bool, null, false)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("SmartFreezePkgSet")
                        .addField(field("id", 1, string, null, false))
                        .addField(field("label", 2, string, null, false))
                        .addField(field("pkg", 3, message, ".AppPkg", true))
                        .addField(field("sort", 4, int32, null, false)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("SmartFreezePkgSetList")
                        .addField(field("set", 1, message, ".SmartFreezePkgSet", true)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("CommonApiRes")
                        .addField(field("result", 1, int32, null, false))
                        .addField(field("msg", 2, string, null, false))
                        .addField(field("k", 3, string, null, false))
                        .addField(field("i", 4, string, null, false))
                        .addField(field("j", 5, string, null, false))
                        .addField(field("l", 6, string, null, false))
                        .addField(field("m", 7, string, null, false)))
                .addEnumType(DescriptorProtos.EnumDescriptorProto.newBuilder()
                        .setName("FreezeMethod")
                        .addValue(DescriptorProtos.EnumValueDescriptorProto.newBuilder()
                                .setName("FreezeMethod_PM_Disable").setNumber(0))
                        .addValue(DescriptorProtos.EnumValueDescriptorProto.newBuilder()
                                .setName("FreezeMethod_PM_Suspend").setNumber(1)))
                .build();
        try {
            // No dependencies are passed, which works because every referenced type (AppPkg,
            // SmartFreezePkgSet and FreezeMethod) is declared in this same file; buildFrom
            // cross-links the dotted type names and checks names and numbers.
            descriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            // Thrown from a static initializer, this surfaces as ExceptionInInitializerError on
            // first use of OuterCommon, and later accesses to the class fail with
            // NoClassDefFoundError.
            throw new IllegalStateException(e);
        }
        internal_static_AppPkg_descriptor = descriptor.getMessageTypes().get(0);
        // Accessor names are the field names with the first letter capitalised, so pkgName becomes
        // PkgName; the table finds getPkgName and similar methods on the message and builder
        // classes by these names, one per field and in field order.
        internal_static_AppPkg_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_AppPkg_descriptor, new String[] {"PkgName", "UserId"});
        internal_static_SmartFreezeSettings_descriptor = descriptor.getMessageTypes().get(1);
        // SmartFreezeSettings fields in declaration order; isDisableDOL becomes IsDisableDOL, so
        // the accessors must use the same capitalisation.
        internal_static_SmartFreezeSettings_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_SmartFreezeSettings_descriptor,
                new String[] {"FreezePkg", "IsScreenOffFreezeEnabled", "ScreenOffFreezeDelay",
                        "IsTaskRemoveFreezeEnabled", "Method", "IsDisableDOL"});
        internal_static_BgCleanSettings_descriptor = descriptor.getMessageTypes().get(2);
        internal_static_BgCleanSettings_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_BgCleanSettings_descriptor,
                new String[] {"CleanPkg", "IsScreenOffCleanEnabled", "ScreenOffCleanDelay",
                        "IsTaskRemoveCleanEnabled"});
        internal_static_SmartFreezePkgSet_descriptor = descriptor.getMessageTypes().get(3);
        internal_static_SmartFreezePkgSet_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_SmartFreezePkgSet_descriptor, new String[] {"Id", "Label", "Pkg", "Sort"});
        internal_static_SmartFreezePkgSetList_descriptor = descriptor.getMessageTypes().get(4);
        // SmartFreezePkgSetList has one repeated field, so its table has a single entry.
        internal_static_SmartFreezePkgSetList_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_SmartFreezePkgSetList_descriptor, new String[] {"Set"});
        // Index 5 is the sixth message added above; CommonApiRes reads this descriptor and
        // finishes the table lazily through ensureFieldAccessorsInitialized.
        internal_static_CommonApiRes_descriptor = descriptor.getMessageTypes().get(5);
        // Seven names for result, msg, k, i, j, l and m, matching getResult, getMsg, getK and the
        // rest on both message and Builder.
        internal_static_CommonApiRes_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_CommonApiRes_descriptor, new String[] {"Result", "Msg", "K", "I", "J", "L", "M"});
    }
}
