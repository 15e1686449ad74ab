/*
 * A function descriptor built from deserialized metadata. It keeps the FunctionProto together with
 * the NameResolver, TypeTable and version requirement data needed to read it, and hands them back
 * through the getters. createCopy builds a new descriptor for another owner, kind or name that
 * shares those same objects with this one.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;
public final class DeserializedFunctionDescriptor extends FunctionDescriptorBase implements FunctionDescriptorCopy {
    public final FunctionProto proto;
    public final NameResolver nameResolver;
    public final TypeTable typeTable;
    public final ListWrapper versionRequirementTable;
    public final VersionRequirementList versionRequirements;

    public DeserializedFunctionDescriptor(
            MethodKey containingDeclaration,
            FunctionDescriptorBase original,
            Annotations annotations,
            Name name,
            int kind,
            FunctionProto proto,
            NameResolver nameResolver,
            TypeTable typeTable,
            ListWrapper versionRequirementTable,
            VersionRequirementList versionRequirements,
            Kind inferredVisibility) {
        // The superclass call must come first, so the null checks below run only after it; a null
        // inferredVisibility is replaced by Kind.DEFAULT_INSTANCE rather than rejected.
        super(
                containingDeclaration,
                original,
                annotations,
                name,
                kind,
                inferredVisibility == null ? Kind.DEFAULT_INSTANCE : inferredVisibility);
        // versionRequirements and original are not checked here, so either may be null.
        Intrinsics.checkNotNullParameter(containingDeclaration, "containingDeclaration");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        HashUtils.checkKind(kind, "kind");
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        Intrinsics.checkNotNullParameter(versionRequirementTable, "versionRequirementTable");
        this.proto = proto;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.versionRequirements = versionRequirements;
    }

    @Override
    public final MessageLite getProto() {
        return this.proto;
    }

    @Override
    public final TypeTable getTypeTable() {
        return this.typeTable;
    }

    @Override
    public final NameResolver getNameResolver() {
        return this.nameResolver;
    }

    @Override
    public final ProfileScope getVersionRequirements() {
        return this.versionRequirements;
    }

    /**
     * The new descriptor reuses proto, nameResolver, typeTable and both version tables by
     * reference, so every copy reads the same metadata as this one. original is cast to
     * FunctionDescriptorBase, and any other ParameterContext there throws ClassCastException.
     */
    @Override
    public final FunctionDescriptor createCopy(
            int kind, Annotations annotations, MethodKey newOwner, ParameterContext original, Name name,
            Kind inferredVisibility) {
        Intrinsics.checkNotNullParameter(newOwner, "newOwner");
        HashUtils.checkKind(kind, "kind");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        FunctionDescriptorBase originalDescriptor = (FunctionDescriptorBase) original;
        Name copyName;
        // A null name keeps this descriptor's current name, so passing only a new owner yields a
        // same-named copy.
        if (name == null) {
            copyName = getName();
            Intrinsics.checkNotNullExpressionValue(copyName, "getName(...)");
        } else {
            copyName = name;
        }

        ListWrapper versionRequirementTable = this.versionRequirementTable;
        VersionRequirementList requirements = this.versionRequirements;
        DeserializedFunctionDescriptor copy =
                new DeserializedFunctionDescriptor(
                        newOwner,
                        originalDescriptor,
                        annotations,
                        copyName,
                        kind,
                        this.proto,
                        this.nameResolver,
                        this.typeTable,
                        versionRequirementTable,
                        requirements,
                        inferredVisibility);
        // The constructor takes no source, so it is set here after construction; without this line
        // the copy would have no source.
        copy.source = this.source;
        return copy;
    }
}
