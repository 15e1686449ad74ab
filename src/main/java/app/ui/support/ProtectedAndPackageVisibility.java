/*
 * Visibility constant for access that is both protected and package-level. It compares equal to
 * itself, gives no ordering (null) against internal, and returns 1 against private or
 * private-to-this and -1 against any other visibility. Its base form is plain protected.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class ProtectedAndPackageVisibility extends EnumBase {

    public static final ProtectedAndPackageVisibility PROTECTED_AND_PACKAGE = new ProtectedAndPackageVisibility("protected_and_package", true);

    @Override
    public Integer compareVisibility(EnumBase visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        if (this.equals(visibility)) return 0;
        if (visibility == InternalScope.INTERNAL) return null;

        VisibilityTable table = VisibilityRegistry.ORDER;
        // For example, comparing against public reaches the final return and yields -1.
        if (visibility == PrivacyLevel.PRIVATE || visibility == VisibilityMode.PRIVATE_TO_THIS) return 1;

        return -1;
    }

    @Override
    public String getText() {
        // Keeps the protected keyword and notes the package part inside a block comment.
        return "protected/*protected and package*/";
    }

    @Override
    public EnumBase asBase() {
        return ProtectedVisibility.PROTECTED;
    }

    public ProtectedAndPackageVisibility(String name, boolean isPublicAPI) {
        super(name, isPublicAPI);
    }
}
