/*
 * Computes one kind of class data on demand, chosen by kind. Kind 0 gives the declared nested
 * classes, filtered and transformed into a collection. Kind 1 gives a map from name to
 * enum-constant field member. Any other kind gives the function names followed by the variable
 * names.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class LazyClassInfo implements Provider2 {
    public final int kind;
    public final ClassInfoSource source;

    public LazyClassInfo(ClassInfoSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Class[] declaredClasses = this.source.reflection.javaClass.getDeclaredClasses();

                NullChecks.checkExpression(declaredClasses, "getDeclaredClasses(...)");
                return CollectionUtils2.toCollection(Sequences.toIterable(Sequences.transform(new FilteredIterable(ProcessPssUtils.asSequence(declaredClasses), false, ClassFilters.FILTER), ClassFilters.TRANSFORM)));
            case 1:
                Iterable fields = this.source.reflection.fields();
                ArrayList destination = new ArrayList<>();
                Iterator it = fields.iterator();

                while (it.hasNext()) {
                    Object next = it.next();

                    // Keeps only fields that are enum constants, in the order fields() yields
                    // them.
                    if (((FieldMember) next).field.isEnumConstant()) {
                        destination.add(next);
                    }
                }

                // Sizes the map for the filtered count, never below 16.
                int capacity = ListFactory.mapCapacity(CollectionSizes.sizeOrDefault(destination, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                // LinkedHashMap keeps the constants in the order found; if a name repeats, the
                // later member replaces the value but keeps the first position.
                LinkedHashMap namedMember = new LinkedHashMap(capacity);

                Iterator it2 = destination.iterator();

                while (it2.hasNext()) {
                    Object next2 = it2.next();

                    namedMember.put(((FieldMember) next2).getName(), next2);
                }

                return namedMember;
            default:
                DeclarationScope scope = this.source;

                return ComposeUtils3.plus(scope.getFunctionNames(), (Iterable) scope.getVariableNames());
        }
    }
}
