/*
 * Presents an existing Reporter as a copy placed under another declaration. Most calls go straight
 * to the wrapped original, several with a non-null check on the result. The index, the containing
 * declaration, isCrossinline and toString are answered by the wrapper itself. Nothing is cached,
 * so each call reads the original again. The wrapper's three fields are final and set once in the
 * constructor.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Wraps another type parameter and forwards to it. The exceptions are the index (shifted), the
 * containing declaration (replaced) and isCrossinline.
 */
public final class TypeParameterCopy implements Reporter {
    /**
     * Returned by getContainingDeclaration in place of the original's declaration; the constructor
     * checks it for null.
     */
    public final ListItemSpec containingDeclaration;
    /**
     * Added to the original's index on each getIndex call; zero leaves the index as the original
     * reports it.
     */
    public final int indexOffset;
    /**
     * Every forwarding method reads from this on each call, so later changes in the original show
     * through the wrapper.
     */
    public final Reporter original;

    @Override
    public final Object acceptVisitor(ValueVisitor visitor, Object data) {
        // Dispatch is left to the original, so the original decides which object the visitor
        // receives.
        return original.acceptVisitor(visitor, data);
    }

    @Override
    public final boolean isReified() {
        return original.isReified();
    }

    @Override
    public final boolean isCrossinline() {
        // This is always true, whatever the original reports.
        return true;
    }

    @Override
    public final Name getName() {
        Name name = original.getName();
        // A null from the original fails here instead of reaching callers.
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return name;
    }

    @Override
    public final List getUpperBounds() {
        List upperBounds = original.getUpperBounds();
        // As with getName, a null list is stopped by the check with an exception naming the call.
        Intrinsics.checkNotNullExpressionValue(upperBounds, "getUpperBounds(...)");
        return upperBounds;
    }

    @Override
    public final Variance getVariance() {
        Variance variance = original.getVariance();
        Intrinsics.checkNotNullExpressionValue(variance, "getVariance(...)");
        return variance;
    }

    @Override
    public final StorageManager getStorageManager() {
        StorageManager storageManager = original.getStorageManager();
        Intrinsics.checkNotNullExpressionValue(storageManager, "getStorageManager(...)");
        return storageManager;
    }

    @Override
    public final Annotations getAnnotations() {
        // Unlike most forwarders here, this result is passed through without a null check.
        return original.getAnnotations();
    }

    @Override
    public final int getIndex() {
        // Example: original index 1 with indexOffset 2 gives 3.
        return original.getIndex() + indexOffset;
    }

    @Override
    public final SimpleType getDefaultType() {
        SimpleType defaultType = original.getDefaultType();
        Intrinsics.checkNotNullExpressionValue(defaultType, "getDefaultType(...)");
        return defaultType;
    }

    @Override
    public final TypeConstructor getTypeConstructor() {
        TypeConstructor typeConstructor = original.getTypeConstructor();
        Intrinsics.checkNotNullExpressionValue(typeConstructor, "getTypeConstructor(...)");
        return typeConstructor;
    }

    @Override
    public final SourceElement getSource() {
        SourceElement source = original.getSource();
        Intrinsics.checkNotNullExpressionValue(source, "getSource(...)");
        return source;
    }

    @Override
    public final MethodKey getOriginalContainingDeclaration() {
        // This returns the original's parent, not the replacement declaration.
        return getParent();
    }

    @Override
    public final MethodKey getContainingDeclaration() {
        return containingDeclaration;
    }

    @Override
    public final Reporter getParent() {
        // getOriginalContainingDeclaration also ends here, so both methods return the original's
        // parent.
        return original.getParent();
    }

    @Override
    public final String toString() {
        // Example: an original whose toString gives T yields T[inner-copy].
        return String.valueOf(original) + "[inner-copy]";
    }

    public TypeParameterCopy(Reporter original,
            ListItemSpec declarationDescriptor, int indexOffset) {
        // Only the declaration is null-checked; original is stored unchecked.
        Intrinsics.checkNotNullParameter(declarationDescriptor, "declarationDescriptor");
        this.original = original;
        this.containingDeclaration = declarationDescriptor;
        this.indexOffset = indexOffset;
    }
}
