/*
 * Holds the settings that describe one use of a Java type: how it is used, its flexibility, a raw
 * flag, an annotation-parameter flag, a set of visited type parameters and a default type. The
 * mask constructor and copy take a bitmask that decides, argument by argument, whether the passed
 * value or a fallback is used. equals and hashCode read the same five fields and leave
 * visitedTypeParameters out, so two instances that differ only there compare equal.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;
import java.util.Set;

public final class JavaTypeAttributes {
    public final TypeUsage howThisTypeIsUsed;
    public final JavaTypeFlexibility flexibility;
    public final boolean isRaw;
    public final boolean isForAnnotationParameter;
    public final Set visitedTypeParameters;
    public final Bounds defaultType;

    public JavaTypeAttributes(TypeUsage howThisTypeIsUsed, JavaTypeFlexibility flexibility, boolean isRaw, boolean isForAnnotationParameter, Set visitedTypeParameters, Bounds defaultType) {
        this.howThisTypeIsUsed = howThisTypeIsUsed;
        this.flexibility = flexibility;
        this.isRaw = isRaw;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.visitedTypeParameters = visitedTypeParameters;
        this.defaultType = defaultType;
    }

    /**
     * Each set mask bit drops its argument: 4 forces isRaw false, 8 forces
     * isForAnnotationParameter false, and 16 makes visitedTypeParameters null. Flexibility is
     * always INFLEXIBLE and defaultType is always null. For example, mask 28 applies all three
     * fallbacks whatever is passed.
     */
    public JavaTypeAttributes(TypeUsage howThisTypeIsUsed, boolean isRaw, boolean isForAnnotationParameter, Set visitedTypeParameters, int mask) {
        this(howThisTypeIsUsed, JavaTypeFlexibility.INFLEXIBLE, (mask & 4) != 0 ? false : isRaw, (mask & 8) != 0 ? false : isForAnnotationParameter, (mask & 16) != 0 ? null : visitedTypeParameters, null);
    }

    /**
     * Here a set mask bit keeps the original's value instead: 2 keeps flexibility, 4 keeps isRaw,
     * 16 keeps visitedTypeParameters and 32 keeps defaultType. Usage and isForAnnotationParameter
     * always come from original, so mask 54 (2|4|16|32) yields a copy equal in every field.
     */
    public static JavaTypeAttributes copy(JavaTypeAttributes original, JavaTypeFlexibility flexibility, boolean isRaw, Set visitedTypeParameters, Bounds defaultType, int mask) {
        TypeUsage usage = original.howThisTypeIsUsed;
        JavaTypeFlexibility newFlexibility = (mask & 2) != 0 ? original.flexibility : flexibility;
        boolean newIsRaw = (mask & 4) != 0 ? original.isRaw : isRaw;
        boolean newIsForAnnotationParameter = original.isForAnnotationParameter;
        Set newVisited = (mask & 16) != 0 ? original.visitedTypeParameters : visitedTypeParameters;
        Bounds newDefaultType = (mask & 32) != 0 ? original.defaultType : defaultType;
        // getClass dereferences original, so a null original throws NullPointerException; the
        // checks below throw if usage or the chosen flexibility is null.
        original.getClass();
        Intrinsics.checkNotNullParameter(usage, "howThisTypeIsUsed");
        Intrinsics.checkNotNullParameter(newFlexibility, "flexibility");
        return new JavaTypeAttributes(usage, newFlexibility, newIsRaw, newIsForAnnotationParameter, newVisited, newDefaultType);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof JavaTypeAttributes)) {
            return false;
        }
        JavaTypeAttributes other = (JavaTypeAttributes) obj;
        // areEqual handles a null defaultType on either side.
        return Intrinsics.areEqual(other.defaultType, this.defaultType) && other.howThisTypeIsUsed == this.howThisTypeIsUsed && other.flexibility == this.flexibility && other.isRaw == this.isRaw && other.isForAnnotationParameter == this.isForAnnotationParameter;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Product type = this.defaultType;
        int hashCode = type != null ? type.hashCode() : 0;
        int base = hashCode * 31;
        // Each step adds the running value times 31 plus itself, which is times 32. With a null
        // defaultType, h is 0, so withUsage is just the usage hash. Overflow wraps silently.
        int withUsage = this.howThisTypeIsUsed.hashCode() + base + hashCode;
        int withFlexibility = this.flexibility.hashCode() + withUsage * 31 + withUsage;
        int withRaw = withFlexibility * 31 + (this.isRaw ? 1 : 0) + withFlexibility;
        return withRaw * 31 + (this.isForAnnotationParameter ? 1 : 0) + withRaw;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "JavaTypeAttributes(howThisTypeIsUsed=" + this.howThisTypeIsUsed + ", flexibility=" + this.flexibility + ", isRaw=" + this.isRaw + ", isForAnnotationParameter=" + this.isForAnnotationParameter + ", visitedTypeParameters=" + this.visitedTypeParameters + ", defaultType=" + this.defaultType + ')';
    }
}
