/*
 * Default hooks for enhancing Kotlin types: both flexibility checks answer false, and annotations
 * and top-level types pass through unchanged after null checks, so subclasses only have to define
 * enhance. DEFAULT is one shared EmptyTypeSubstitution instance.
 */
package app.ui.support;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
public abstract class TypeEnhancementProvider {
    public static final EmptyTypeSubstitution DEFAULT = new EmptyTypeSubstitution();

    public boolean isMutabilityFlexible() {
        return false;
    }

    public boolean isNullabilityFlexible() {
        return false;
    }

    public Annotations enhanceAnnotations(Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        return annotations;
    }

    public abstract Item enhance(KotlinType kotlinType);

    public KotlinType enhanceTopLevel(KotlinType kotlinType, Variance variance3) {
        Intrinsics.checkNotNullParameter(kotlinType, "topLevelType");
        Intrinsics.checkNotNullParameter(variance3, "position");
        return kotlinType;
    }

    public boolean isDefault() {
        // True for any EmptyTypeSubstitution instance, including subclasses, not only for DEFAULT.
        return this instanceof EmptyTypeSubstitution;
    }
}
