/*
 * Holds extension descriptors that GeneratedMessageBase builds once, in the static initializer.
 * Each ties a containing message type (given by its DEFAULT_INSTANCE) to a field number, a
 * WireFieldType and a Java class. Singular ones also carry a default value and, for message
 * fields, the message's default instance; repeated ones carry only the element's default instance.
 * Names do not follow the shape: flagsField and altFlagsField are repeated ArgumentList messages,
 * and childField and childListField are repeated PropertyMessage lists.
 */
package app.ui.support;

public abstract class ProtoFields {
    public static final ProtoEnumAccessor flagsField;
    public static final ProtoEnumAccessor enabledField;
    public static final ProtoEnumAccessor numberField;
    public static final ProtoEnumAccessor countField;
    public static final ProtoEnumAccessor indexField;
    public static final ProtoEnumAccessor offsetField;
    public static final ProtoEnumAccessor limitField;
    public static final ProtoEnumAccessor primaryMessageField;
    public static final ProtoEnumAccessor secondaryMessageField;
    public static final ProtoEnumAccessor peerMessageField;
    public static final ProtoEnumAccessor peerNumberField;
    public static final ProtoEnumAccessor altFlagsField;
    public static final ProtoEnumAccessor childField;
    public static final ProtoEnumAccessor childListField;
    static {
        // For singular message extensions, the same NamedDescMessage default instance serves as
        // both the default value and the message type.
        primaryMessageField = GeneratedMessageBase.singularExtension(ConstructorProto.DEFAULT_INSTANCE, NamedDescMessage.DEFAULT_INSTANCE, NamedDescMessage.DEFAULT_INSTANCE, 100, WireFieldType.MESSAGE, NamedDescMessage.class);
        secondaryMessageField = GeneratedMessageBase.singularExtension(MethodMessage.DEFAULT_INSTANCE, NamedDescMessage.DEFAULT_INSTANCE, NamedDescMessage.DEFAULT_INSTANCE, 100, WireFieldType.MESSAGE, NamedDescMessage.class);
        // Scalar extensions pass a boxed default (0 or Boolean.FALSE) and null where message
        // extensions pass a default instance.
        numberField = GeneratedMessageBase.singularExtension(MethodMessage.DEFAULT_INSTANCE, 0, null, 101, WireFieldType.INT32, Integer.class);
        peerMessageField = GeneratedMessageBase.singularExtension(PropertyMessage.DEFAULT_INSTANCE, PropertySignature.DEFAULT_INSTANCE, PropertySignature.DEFAULT_INSTANCE, 100, WireFieldType.MESSAGE, PropertySignature.class);
        peerNumberField = GeneratedMessageBase.singularExtension(PropertyMessage.DEFAULT_INSTANCE, 0, null, 101, WireFieldType.INT32, Integer.class);
        flagsField = GeneratedMessageBase.repeatedExtension(Duration3.DEFAULT_INSTANCE, ArgumentList.DEFAULT_INSTANCE, 100, WireFieldType.MESSAGE, ArgumentList.class);
        enabledField = GeneratedMessageBase.singularExtension(Duration3.DEFAULT_INSTANCE, Boolean.FALSE, null, 101, WireFieldType.BOOL, Boolean.class);
        altFlagsField = GeneratedMessageBase.repeatedExtension(TypeParameterMessage.DEFAULT_INSTANCE, ArgumentList.DEFAULT_INSTANCE, 100, WireFieldType.MESSAGE, ArgumentList.class);
        countField = GeneratedMessageBase.singularExtension(ProtoFunction.DEFAULT_INSTANCE, 0, null, 101, WireFieldType.INT32, Integer.class);
        childField = GeneratedMessageBase.repeatedExtension(ProtoFunction.DEFAULT_INSTANCE, PropertyMessage.DEFAULT_INSTANCE, 102, WireFieldType.MESSAGE, PropertyMessage.class);
        indexField = GeneratedMessageBase.singularExtension(ProtoFunction.DEFAULT_INSTANCE, 0, null, 103, WireFieldType.INT32, Integer.class);
        offsetField = GeneratedMessageBase.singularExtension(ProtoFunction.DEFAULT_INSTANCE, 0, null, 104, WireFieldType.INT32, Integer.class);
        limitField = GeneratedMessageBase.singularExtension(PackageMessage.DEFAULT_INSTANCE, 0, null, 101, WireFieldType.INT32, Integer.class);
        childListField = GeneratedMessageBase.repeatedExtension(PackageMessage.DEFAULT_INSTANCE, PropertyMessage.DEFAULT_INSTANCE, 102, WireFieldType.MESSAGE, PropertyMessage.class);
    }
}
