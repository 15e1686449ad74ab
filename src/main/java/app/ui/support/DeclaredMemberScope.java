/*
 * Indexes the methods, field members and nested classes that jClass returns, keyed by name. The
 * constructor walks jClass once and fills three insertion-ordered maps: methods grouped into
 * lists, field members one per name, and nested classes one per name. findAll, findEntry and
 * findRecord read only those maps. getKnownKeys and getKeys walk jClass again on every call.
 * Nested classes are kept only when nameFilter returns true, and the method and field walks pass
 * lazyFilter and nameFilter to FlattenSequence.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class DeclaredMemberScope implements ProfileDataSource {
    public final ReflectClass jClass;
    public final FilterFunction nameFilter;
    public final Continuation5 lazyFilter;
    public final LinkedHashMap functionsByName;
    public final LinkedHashMap propertiesByName;
    public final LinkedHashMap fieldsByName;

    public DeclaredMemberScope(ReflectClass jClass, FilterFunction nameFilter) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
        this.nameFilter = nameFilter;
        // This must be assigned before the method walk below, which passes it to FlattenSequence;
        // getKnownKeys later reuses the same instance.
        this.lazyFilter = new Continuation5(this, 7);
        SetCompat methods = CollectionUtils.asSequence(jClass.getMethods());
        FlattenSequence flatten = new FlattenSequence(methods, true, this.lazyFilter);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        FlattenIterator it = new FlattenIterator(flatten);
        // Methods that share a name are appended to one list in the order the sequence yields
        // them, so a name with two overloads maps to a two-element list.
        while (it.hasNext()) {
            Object next = it.next();
            Name name = ((MethodElement) next).getName();
            Object obj = linkedHashMap.get(name);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(name, obj);
            }
            ((List) obj).add(next);
        }
        this.functionsByName = linkedHashMap;
        SetCompat fields = CollectionUtils.asSequence(this.jClass.getFields());
        FlattenSequence flatten2 = new FlattenSequence(fields, true, nameFilter);
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        FlattenIterator it2 = new FlattenIterator(flatten2);
        // Each field member is stored under its name; when two share a name, the later one
        // replaces the earlier.
        while (it2.hasNext()) {
            Object next2 = it2.next();
            linkedHashMap2.put(((FieldMember) next2).getName(), next2);
        }
        this.propertiesByName = linkedHashMap2;
        ArrayList nestedClasses = this.jClass.getNestedClasses();
        FilterFunction function1 = nameFilter;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : nestedClasses) {
            if (((Boolean) function1.invoke(obj2)).booleanValue()) {
                arrayList.add(obj2);
            }
        }
        // The capacity is raised to 16 when smaller, so a class with no accepted nested classes
        // still gets a 16-slot table.
        int mapCapacity = ListFactory.mapCapacity(CollectionSizes.collectionSizeOrDefault(arrayList, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap3 = new LinkedHashMap(mapCapacity);
        for (Object obj3 : arrayList) {
            linkedHashMap3.put(((ReflectNestedClass) obj3).getName(), obj3);
        }
        this.fieldsByName = linkedHashMap3;
    }

    /**
     * Builds a fresh LinkedHashSet of method names on every call from jClass through lazyFilter,
     * rather than reading functionsByName; overloads collapse to one key.
     */
    @Override
    public final Set getKnownKeys() {
        SetCompat methods = CollectionUtils.asSequence(this.jClass.getMethods());
        Continuation5 continuation5 = this.lazyFilter;
        FlattenSequence flatten = new FlattenSequence(methods, true, continuation5);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        FlattenIterator it = new FlattenIterator(flatten);
        while (it.hasNext()) {
            linkedHashSet.add(((MethodElement) it.next()).getName());
        }
        return linkedHashSet;
    }

    /**
     * Returns the field member stored under name, or null when none was kept; a null name throws
     * before the lookup.
     */
    @Override
    public final FieldMember findEntry(Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return (FieldMember) this.propertiesByName.get(name);
    }

    /**
     * Never returns null: a name with no methods gets Collections3.EMPTY_LIST instead of a new
     * list.
     */
    @Override
    public final Collection findAll(Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        List list = (List) this.functionsByName.get(name);
        return list != null ? list : Collections3.EMPTY_LIST;
    }

    /**
     * Reads fieldsByName, which the constructor fills with nested classes keyed by name; returns
     * null when none matches.
     */
    @Override
    public final ReflectNestedClass findRecord(Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return (ReflectNestedClass) this.fieldsByName.get(name);
    }

    /**
     * Works like getKnownKeys but for field member names, passing nameFilter and building a new
     * set on each call.
     */
    @Override
    public final Set getKeys() {
        SetCompat fields = CollectionUtils.asSequence(this.jClass.getFields());
        FilterFunction function1 = this.nameFilter;
        FlattenSequence flatten = new FlattenSequence(fields, true, function1);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        FlattenIterator it = new FlattenIterator(flatten);
        while (it.hasNext()) {
            linkedHashSet.add(((FieldMember) it.next()).getName());
        }
        return linkedHashSet;
    }

    /**
     * Returns the map's live key view rather than a copy, holding the names of the nested classes
     * accepted at construction.
     */
    @Override
    public final Set getEntries() {
        return this.fieldsByName.keySet();
    }
}
