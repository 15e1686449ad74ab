/*
 * Maps one input to a lookup result in one of three ways, chosen by the mode fixed at
 * construction, and each way reads the shared scope of the ResolverContext. Modes 0 and 1 turn an
 * integer index into a ClassId through the scope's class table. Mode 0 loads local ids through the
 * service factory and finds other ids as classifiers in its module. Mode 1 returns a
 * TypeAliasDescriptor only for non-local ids. Any other mode treats the input as a Duration3 and
 * launches it with the scope's filter.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ClassLookupMapper implements Function1 {
    public final int mode;
    public final ResolverContext context;

    public ClassLookupMapper(ResolverContext resolverContext, int i) {
        this.mode = i;
        this.context = resolverContext;
    }

    @Override
    public final Object invoke(Object obj) {
        DeclarationDescriptor classifier;
        switch (this.mode) {
            case 0:
                int intValue = ((Number) obj).intValue();
                ResolverScope scope = this.context.scope;
                ClassId classId = ClassIdLookup.toClassId((ClassTable) scope.classTable, intValue);
                boolean z = classId.isLocal;
                ServiceFactory services = (ServiceFactory) scope.services;
                return z ? services.loadClass(classId) : ClassifierLookup.findClassifier(services.module, classId);
            case 1:
                int intValue2 = ((Number) obj).intValue();
                ResolverScope scope2 = this.context.scope;
                ClassId classId2 = ClassIdLookup.toClassId((ClassTable) scope2.classTable, intValue2);
                if (!classId2.isLocal) {
                    ServiceFactory services2 = (ServiceFactory) scope2.services;
                    Intrinsics.checkNotNullParameter(services2.module, "<this>");
                    classifier = ClassifierLookup.findClassifier(services2.module, classId2);
                    // Local ids, and classifiers of any other kind, fall through to null.
                    if (classifier instanceof TypeAliasDescriptor) {
                        return (TypeAliasDescriptor) classifier;
                    }
                }
                return null;
            default:
                Duration3 duration3 = (Duration3) obj;
                Intrinsics.checkNotNullParameter(duration3, "it");
                return Launcher.launch(duration3, (ClassFilter) this.context.scope.filter);
        }
    }
}
