/*
 * Describes a member backed by a proto message, keeping the name resolver, type table, version
 * requirement table and container source needed to interpret it. The shared attributes go to
 * DescriptorBase. isConst is answered from the proto's flags. createCopy builds a new instance
 * that reuses every proto-side object while swapping the owner, modality, visibility, kind and
 * name.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

public final class ProtoBackedDescriptor extends DescriptorBase implements DeserializedMember {
    public final SourceContainer containerSource;
    public final ProtoNameResolver nameResolver;
    public final MemberProto proto;
    public final ProtoTypeTable typeTable;
    public final ListWrapper versionRequirementTable;

    public ProtoBackedDescriptor(MethodKey containingDeclaration, NodeCore original, Annotations annotations, Modality modality, DescriptorVisibility visibility, boolean isVar, Name name, int kind, boolean isCheckNull, boolean isEnd, boolean isConst, boolean isDataClass, boolean isAnnotationCtor, MemberProto proto, ProtoNameResolver nameResolver, ProtoTypeTable typeTable, ListWrapper versionRequirementTable, SourceContainer containerSource) {
        // Java requires the super call first, so DescriptorBase receives these arguments before
        // any of the checks below run.
        super(containingDeclaration, original, annotations, modality, visibility, isVar, name, kind, Kind.DEFAULT_INSTANCE, isCheckNull, isEnd, isAnnotationCtor, isConst, isDataClass);
        Intrinsics.checkNotNullParameter(containingDeclaration, "containingDeclaration");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(modality, "modality");
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        Intrinsics.checkNotNullParameter(name, "name");
        // kind is an int, so it is validated by HashUtils.checkEnumParameter instead of a null
        // check.
        HashUtils.checkEnumParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        Intrinsics.checkNotNullParameter(versionRequirementTable, "versionRequirementTable");
        this.proto = proto;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        // original and containerSource get no null check, and containerSource is stored as given,
        // to be returned later by getContainerSource.
        this.containerSource = containerSource;
    }

    @Override
    public final boolean isConst() {
        // This answers from the proto's IS_CONST flag, not from the isConst argument passed
        // to the constructor.
        return ProtoFlags.IS_CONST.isSet(proto.getFlags());
    }

    @Override
    public final ProtoMessage getProto() {
        return proto;
    }

    @Override
    public final ProtoTypeTable getTypeTable() {
        return typeTable;
    }

    @Override
    public final ProtoNameResolver getNameResolver() {
        return nameResolver;
    }

    @Override
    public final SourceOrigin getContainerSource() {
        return containerSource;
    }

    @Override
    public final DescriptorBase createCopy(MethodKey newOwner, Modality newModality, DescriptorVisibility newVisibility, NodeCore original, int kind, Name newName) {
        Intrinsics.checkNotNullParameter(newOwner, "newOwner");
        Intrinsics.checkNotNullParameter(newModality, "newModality");
        Intrinsics.checkNotNullParameter(newVisibility, "newVisibility");
        HashUtils.checkEnumParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(newName, "newName");
        // isConst() is read from the proto, so the copy's const flag follows the proto and not the
        // value this instance was built with, while annotations carry over unchanged.
        return new ProtoBackedDescriptor(newOwner, original, getAnnotations(), newModality, newVisibility, isVar, newName, kind, isCheckNull, isEnd, isConst(), isDataClass, isAnnotationCtor, proto, nameResolver, typeTable, versionRequirementTable, containerSource);
    }
}
