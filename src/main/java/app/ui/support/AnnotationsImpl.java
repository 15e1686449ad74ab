/*
 * Answers package-fragment lookups by fully qualified name over one list held from construction.
 * isAbsent and collectAnnotations walk the list and compare each entry's fqName with equals, so
 * every element must be a PackageFragment or the cast fails; findAnnotations instead maps the list
 * as a sequence and keeps what an FqNameFilter accepts.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;

public final class AnnotationsImpl implements PackageFragmentSource {
    public final ArrayList annotations;

    public AnnotationsImpl(ArrayList annotations) {
        this.annotations = annotations;
    }

    @Override
    public final Collection findAnnotations(FqName fqName, Function1 function1) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return Sequences.toList(new FilteredIterable(Sequences.map(CollectionUtils2.asSequence(this.annotations), ChecksFunctionSwitch.ANNOTATED_VALUE), true, new FqNameFilter(fqName, 1)));
    }

    @Override
    public final boolean isAbsent(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // With an empty list nothing can match, so the result is true.
        if (!this.annotations.isEmpty()) {
            for (Object entry : this.annotations) {
                PackageFragment fragment = (PackageFragment) entry;
                if (Intrinsics.areEqual(fragment.fqName, fqName)) return false;
            }
        }
        return true;
    }

    @Override
    public final void collectAnnotations(FqName fqName, ArrayList arrayListOf) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Matches are appended in list order to the caller's list; what it already holds stays,
        // and duplicates are not removed.
        for (Object entry : this.annotations) {
            if (Intrinsics.areEqual(((PackageFragment) entry).fqName, fqName)) {
                arrayListOf.add(entry);
            }
        }
    }
}
