/*
 * Wraps another type substitution and answers each query through it, with the int kind choosing
 * between two behaviors. Kind 0 captures non-null projections and always allows contravariant
 * approximation. Any other kind takes both approximation answers from the base class and returns
 * delegate's projections unchanged. Both fields are final, so an instance keeps one behavior for
 * its whole life.
 */
package app.ui.support;

import kotlin.reflect.jvm.internal.impl.types.Variance;
/**
 * Kinds differ only in approximateCaptured, approximateContravariant and projectionFor; every
 * other method forwards to delegate either way.
 */
public final class TypeDelegate extends SubstitutionBase {
    /**
     * Only 0 is tested, so every non-zero value selects the same branches.
     */
    public final int kind;
    /**
     * Not null-checked in the constructor, so a null delegate fails only at the first query that
     * reaches it.
     */
    public final SubstitutionBase delegate;

    public TypeDelegate(SubstitutionBase intersectionType, int kind) {

        super();
        this.kind = kind;
        this.delegate = intersectionType;
    }

    @Override
    public boolean approximateCaptured() {
        // Kind 0 forwards to delegate; other kinds use the inherited behavior.
        switch (this.kind) {
            case 0:
                break;
            default:

                // For non-zero kinds delegate is never consulted here, even though other queries
                // still go to it.
                boolean approximated = super.approximateCaptured();

                return approximated;
        }
        boolean delegated = this.delegate.approximateCaptured();
        return delegated;
    }

    @Override
    public boolean approximateContravariant() {
        // Kind 0 always answers true; other kinds use the inherited behavior.
        switch (this.kind) {
            case 0:

                // Kind 0 returns true without consulting delegate or the base class.
                boolean z = true;

                return z;
            default:

                boolean approximated = super.approximateContravariant();

                return approximated;
        }
    }

    @Override
    public final AnnotationSet filterAnnotations(AnnotationSet annotations) {
        switch (this.kind) {
            case 0:
                // A null annotations argument is rejected here, before delegate is called.
                NullChecks.checkParameter(annotations, "annotations");
                AnnotationSet filtered = this.delegate.filterAnnotations(annotations);
                return filtered;
            default:
                NullChecks.checkParameter(annotations, "annotations");
                AnnotationSet filtered2 = this.delegate.filterAnnotations(annotations);
                return filtered2;
        }
    }

    @Override
    public final ProjectionInfo projectionFor(Product type) {
        // A null projection from delegate passes through. Otherwise kind 0 captures it, passing
        // the constructor's descriptor only when it is a Reporter and null otherwise.
        switch (this.kind) {
            case 0:
                ProjectionInfo projection = this.delegate.projectionFor(type);
                if (projection == null) {
                    return null;
                }
                // The descriptor comes from the type's constructor, not from the projection that
                // delegate returned.
                DeclarationInfo descriptor = type.getConstructor().getDescriptor();
                Reporter classDescriptor = descriptor instanceof Reporter ? (Reporter) descriptor : null;
                // For example, when the constructor's descriptor is not a Reporter,
                // captureIfNeeded receives null as its second argument.
                ProjectionInfo captured = CapturedTypes.captureIfNeeded(projection, classDescriptor);
                return captured;
            default:
                ProjectionInfo projection2 = this.delegate.projectionFor(type);
                return projection2;
        }
    }

    @Override
    public final Product prepareTopLevelType(Product type, Variance position) {
        switch (this.kind) {
            case 0:
                // The names given to checkParameter label the failure when either argument is
                // null. The type argument is reported as topLevelType.
                NullChecks.checkParameter(type, "topLevelType");
                NullChecks.checkParameter(position, "position");
                Product topLevelType = this.delegate.prepareTopLevelType(type, position);
                return topLevelType;
            default:
                NullChecks.checkParameter(type, "topLevelType");
                NullChecks.checkParameter(position, "position");
                Product topLevelType2 = this.delegate.prepareTopLevelType(type, position);
                return topLevelType2;
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // Emptiness is always delegate's answer, whatever the kind.
                boolean empty = this.delegate.isEmpty();
                return empty;
            default:
                boolean empty2 = this.delegate.isEmpty();
                return empty2;
        }
    }
}
