/*
 * Looks up ClassResolver instances in a cache created by the components' storage, with
 * Continuation5 bound to this resolver supplying the values. Each cache key joins the class id and
 * its class data.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

public final class ClassResolver2 {
    public static final Set SUPPORTED_CLASS_IDS;
    public final ServiceFactory components;
    public final MapLike resolvedCache;

    static {
        FqName fqName = BuiltinNames.cloneableName.toFqName();
        // The set holds exactly one ClassId, built from the parent package and short name of the
        // cloneable builtin name.
        SUPPORTED_CLASS_IDS = ComposeUtils3.singletonSet(new ClassId(fqName.parent(), fqName.fqName.shortName()));
    }

    public ClassResolver2(ServiceFactory components) {
        Intrinsics.checkNotNullParameter(components, "components");
        this.components = components;
        this.resolvedCache = components.storage.createCache(new Continuation5(this, 8));
    }

    public final ClassResolver resolve(ClassId classId, ClassData classData) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        return (ClassResolver) this.resolvedCache.get(new ClassIdKey(classId, classData));
    }
}
