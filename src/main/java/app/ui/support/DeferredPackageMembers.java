/*
 * Lazily computes data for a LazyJavaPackageFragment. The constructor's selector picks which value
 * invoke produces. Selector 0 gives the package-part list and 1 gives a list built from an empty
 * collection. Any other value gives a map from each binary class to the class name it belongs
 * under. Every branch reads its inputs from the fragment at call time.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class DeferredPackageMembers implements Provider2 {
    public final int $r8$classId;
    public final LazyJavaPackageFragment this$0;

    public DeferredPackageMembers(LazyJavaPackageFragment lazyJavaPackageFragment, int i) {
        this.$r8$classId = i;
        this.this$0 = lazyJavaPackageFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                LazyJavaPackageFragment lazyJavaPackageFragment = this.this$0;
                // getClass makes a null resolverContext or packagePartProvider fail with
                // NullPointerException before the fqName check runs.
                ResolverContext resolverContext = (ResolverContext) lazyJavaPackageFragment.outerContext.resolverContext;
                String fqName = lazyJavaPackageFragment.classId.packageFqName.value;
                resolverContext.packagePartProvider.getClass();
                Intrinsics.checkNotNullParameter(fqName, "packageFqName");
                // The result is always an empty immutable list, whatever package name is given.
                return ListFactory.immutable(new ArrayList());
            case 1:
                LazyJavaPackageFragment lazyJavaPackageFragment2 = this.this$0;
                // Calling getClass throws if javaPackage is null. Otherwise the result is an empty
                // ArrayList.
                lazyJavaPackageFragment2.javaPackage.getClass();
                EmptyLists emptyLists = Collections3.EMPTY;
                return new ArrayList(CollectionsKt.collectionSizeOrDefault(emptyLists, 10));
            default:
                HashMap hashMap = new HashMap();
                LazyJavaPackageFragment lazyJavaPackageFragment3 = this.this$0;
                // Reads the lazily held binaryClasses map, whose keys are internal names and whose
                // values are ClassKey entries. Entries of other kinds are skipped.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) ComposeHelper.getValue(lazyJavaPackageFragment3.binaryClasses, LazyJavaPackageFragment.delegatedProperties[0])).entrySet()) {
                    String str = (String) entry.getKey();
                    ClassKey classKey = (ClassKey) entry.getValue();
                    JvmClassName byInternalName = JvmClassName.byInternalName(str);
                    ClassHeader classHeader = classKey.owner;
                    Mode kind = (Mode) classHeader.kind;
                    int ordinal = kind.ordinal();
                    // A kind with ordinal 2 maps to itself.
                    if (ordinal == 2) {
                        hashMap.put(byInternalName, byInternalName);
                    } else if (ordinal == 5) {
                        String str2 = null;
                        // A kind with ordinal 5 maps to its multifileClassName only when that kind
                        // is MULTIFILE_CLASS_PART and the name is non-null.
                        if (kind == Mode.MULTIFILE_CLASS_PART) {
                            str2 = (String) classHeader.multifileClassName;
                        }
                        if (str2 != null) {
                            hashMap.put(byInternalName, JvmClassName.byInternalName(str2));
                        }
                    }
                }
                return hashMap;
        }
    }
}
