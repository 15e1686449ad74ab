/*
 * Value object grouping a name resolver, a class proto, a metadata version and a source element,
 * with equality, hashing and text built from those four fields.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;

public final class ClassData {
    public final NameResolver nameResolver;
    public final ProtoFunction classProto;
    public final MetadataVersion metadataVersion;
    public final Kind sourceElement;

    public ClassData(NameResolver nameResolver, ProtoFunction classProto, MetadataVersion metadataVersion, Kind sourceElement) {
        // All four arguments are checked for null up front, which lets equals, hashCode and
        // toString use the fields without null guards.
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        Intrinsics.checkNotNullParameter(classProto, "classProto");
        Intrinsics.checkNotNullParameter(metadataVersion, "metadataVersion");
        Intrinsics.checkNotNullParameter(sourceElement, "sourceElement");
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.metadataVersion = metadataVersion;
        this.sourceElement = sourceElement;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so the instanceof test admits only other ClassData objects, and the
        // four fields are then compared in order, stopping at the first mismatch.
        if (!(obj instanceof ClassData classData)) {
            return false;
        }
        return Intrinsics.areEqual(this.nameResolver, classData.nameResolver) && Intrinsics.areEqual(this.classProto, classData.classProto) && Intrinsics.areEqual(this.metadataVersion, classData.metadataVersion) && Intrinsics.areEqual(this.sourceElement, classData.sourceElement);
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((nameResolver*31 + classProto)*31 + metadataVersion)*31 +
        // sourceElement, the same four fields equals compares, so equal instances always share a
        // hash.
        return this.sourceElement.hashCode() + ((this.metadataVersion.hashCode() + ((this.classProto.hashCode() + (this.nameResolver.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ClassData(nameResolver=" + this.nameResolver + ", classProto=" + this.classProto + ", metadataVersion=" + this.metadataVersion + ", sourceElement=" + this.sourceElement + ')';
    }
}
