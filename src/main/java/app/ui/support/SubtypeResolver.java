/*
 * Gathers the subtypes a base class may resolve to from three sources: registered entries
 * assignable to the base, subtypes the introspector finds on a member, and subtypes found by
 * walking each class's annotations recursively. resolveItems and resolveItemsWithFilter merge
 * through collectDeserNamedTypes into a map keyed by type, so each type appears once.
 * resolveEntries and resolveEntriesWithFilter use collectNamedTypes, which keys named entries by
 * name and records visited types in a set; finishSubtypes then adds the visited types that got no
 * name. The order in which sources are fed decides which name wins.
 */
package app.ui.support;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class SubtypeResolver extends ResultSource implements Serializable {
    private static final long serialVersionUID = 1;
    /**
     * May be null, in which case only annotations are consulted; entries not assignable to the
     * base class are skipped.
     */
    protected LinkedHashSet<NamedType> _registeredSubtypes;

    @Override
    public final ArrayList resolveItems(DeserializationContext deserializationContext, AnnotatedCreatorClass annotatedCreatorClass) {
        AnnotationIntrospectorPair annotationIntrospectorPair = deserializationContext.getIntrospector();
        HashMap hashMap = new HashMap();
        Collection<NamedType> collection = this._registeredSubtypes;
        if (collection != null) {
            Class<?> cls = annotatedCreatorClass.rawClass;
            for (NamedType registered : collection) {
                if (cls.isAssignableFrom(registered.getType())) {
                    // Each registered type is looked up as an annotated class so its own
                    // annotations can add a name and further subtypes.
                    collectDeserNamedTypes(TypeUtil.annotatedClassOf(registered.getType(), deserializationContext), registered, deserializationContext, annotationIntrospectorPair, hashMap);
                }
            }
        }
        // The root goes in last; since an existing named entry is never replaced, names from
        // registered subtypes win over names the annotations give the same type.
        collectDeserNamedTypes(annotatedCreatorClass, new NamedType(annotatedCreatorClass.rawClass, null), deserializationContext, annotationIntrospectorPair, hashMap);
        // HashMap values, so the list order is not the order of discovery.
        return new ArrayList(hashMap.values());
    }

    @Override
    public final ArrayList resolveItemsWithFilter(DeserializationContext contextProvider, MemberRef memberRef, ConfigContext passedContext) {
        AnnotationIntrospectorPair annotationIntrospector = contextProvider.getIntrospector();
        // The base type comes from passedContext when given, otherwise from the class declaring
        // the member.
        Class<?> rawClass = passedContext != null ? passedContext.getRawClass() : memberRef.getDeclaringClass();
        HashMap resultMap = new HashMap();
        Collection<NamedType> collection = this._registeredSubtypes;
        if (collection != null) {
            for (NamedType registered : collection) {
                if (rawClass.isAssignableFrom(registered.getType())) {
                    collectDeserNamedTypes(TypeUtil.annotatedClassOf(registered.getType(), contextProvider), registered, contextProvider, annotationIntrospector, resultMap);
                }
            }
        }
        if (memberRef != null) {
            // Member-level subtypes are added after registered ones and before the root's own
            // hierarchy.
            List subtypes = annotationIntrospector.findSubtypes(memberRef);
            if (subtypes != null) {
                for (NamedType subtype : (List<NamedType>) subtypes) {
                    collectDeserNamedTypes(TypeUtil.annotatedClassOf(subtype.getType(), contextProvider), subtype, contextProvider, annotationIntrospector, resultMap);
                }
            }
        }
        NamedType rootType = new NamedType(rawClass, null);
        collectDeserNamedTypes(TypeUtil.annotatedClassOf(rawClass, contextProvider), rootType, contextProvider, annotationIntrospector, resultMap);
        return new ArrayList(resultMap.values());
    }

    public static void collectDeserNamedTypes(AnnotatedCreatorClass annotatedCreatorClass, NamedType namedType, DeserializationContext deserializationContext, AnnotationIntrospectorPair annotationIntrospectorPair, HashMap map) {
        if (!namedType.hasName()) {
            String typeName = annotationIntrospectorPair.findTypeName(annotatedCreatorClass);
            if (typeName != null) {
                namedType = new NamedType(namedType.getType(), typeName);
            }
        }
        // Keys carry a null name so that entries for one type collide whatever their names.
        NamedType key = new NamedType(namedType.getType(), null);
        // A type already present stops the recursion, which also ends any cycle in the subtype
        // annotations.
        if (map.containsKey(key)) {
            // A named entry replaces an unnamed one for the same type
            if (namedType.hasName() && !((NamedType) map.get(key)).hasName()) {
                map.put(key, namedType);
            }
            return;
        }
        map.put(key, namedType);
        List subtypes = annotationIntrospectorPair.findSubtypes(annotatedCreatorClass);
        if (subtypes != null && !subtypes.isEmpty()) {
            for (NamedType subtype : (List<NamedType>) subtypes) {
                collectDeserNamedTypes(TypeUtil.annotatedClassOf(subtype.getType(), deserializationContext), subtype, deserializationContext, annotationIntrospectorPair, map);
            }
        }
    }

    @Override
    public final ArrayList resolveEntries(InputReader contextProvider, AnnotatedCreatorClass annotatedCreatorClass) {
        Class rawClass = annotatedCreatorClass.rawClass;
        HashSet hashSet = new HashSet();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        NamedType namedType = new NamedType(rawClass, null);
        // Here the root goes in first and registered subtypes after it; LinkedHashMap.put keeps
        // the first position but stores the latest value, so a later entry with the same name
        // replaces an earlier one.
        collectNamedTypes(annotatedCreatorClass, namedType, contextProvider, hashSet, linkedHashMap);
        Collection<NamedType> collection = this._registeredSubtypes;
        if (collection != null) {
            for (NamedType registered : collection) {
                if (rawClass.isAssignableFrom(registered.getType())) {
                    collectNamedTypes(TypeUtil.annotatedClassOf(registered.getType(), contextProvider), registered, contextProvider, hashSet, linkedHashMap);
                }
            }
        }
        return finishSubtypes(rawClass, hashSet, linkedHashMap);
    }

    @Override
    public final ArrayList resolveEntriesWithFilter(InputReader contextProvider, MemberRef memberRef, ConfigContext passedContext) {
        AnnotationIntrospectorPair annotationIntrospector = contextProvider.getIntrospector();
        // passedContext must be non-null here, unlike in resolveItemsWithFilter.
        Class<?> rawClass = passedContext.getRawClass();
        HashSet hashSet = new HashSet();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        NamedType rootType = new NamedType(rawClass, null);
        collectNamedTypes(TypeUtil.annotatedClassOf(rawClass, contextProvider), rootType, contextProvider, hashSet, linkedHashMap);
        if (memberRef != null) {
            List subtypes = annotationIntrospector.findSubtypes(memberRef);
            if (subtypes != null) {
                for (NamedType subtype : (List<NamedType>) subtypes) {
                    collectNamedTypes(TypeUtil.annotatedClassOf(subtype.getType(), contextProvider), subtype, contextProvider, hashSet, linkedHashMap);
                }
            }
        }
        Collection<NamedType> collection = this._registeredSubtypes;
        if (collection != null) {
            for (NamedType registered : collection) {
                if (rawClass.isAssignableFrom(registered.getType())) {
                    collectNamedTypes(TypeUtil.annotatedClassOf(registered.getType(), contextProvider), registered, contextProvider, hashSet, linkedHashMap);
                }
            }
        }
        return finishSubtypes(rawClass, hashSet, linkedHashMap);
    }

    public static void collectNamedTypes(AnnotatedCreatorClass annotatedCreatorClass, NamedType namedType, InputReader inputReader, HashSet hashSet, LinkedHashMap linkedHashMap) {
        AnnotationIntrospectorPair annotationIntrospectorPair = inputReader.getIntrospector();
        if (!namedType.hasName()) {
            String str = annotationIntrospectorPair.findTypeName(annotatedCreatorClass);
            if (str != null) {
                namedType = new NamedType(namedType.getType(), str);
            }
        }
        // A named entry is recorded even when its type was already visited, so one type can appear
        // under several names.
        if (namedType.hasName()) {
            linkedHashMap.put(namedType.getName(), namedType);
        }
        // Each type's subtypes are only visited once
        if (hashSet.add(namedType.getType())) {
            List subtypes = annotationIntrospectorPair.findSubtypes(annotatedCreatorClass);
            if (subtypes != null && !subtypes.isEmpty()) {
                for (NamedType subtype : (List<NamedType>) subtypes) {
                    collectNamedTypes(TypeUtil.annotatedClassOf(subtype.getType(), inputReader), subtype, inputReader, hashSet, linkedHashMap);
                }
            }
        }
    }

    public static ArrayList finishSubtypes(Class rawClass, HashSet hashSet, LinkedHashMap linkedHashMap) {
        // Named entries come first, in insertion order.
        ArrayList arrayList = new ArrayList(linkedHashMap.values());
        Iterator it = linkedHashMap.values().iterator();
        while (it.hasNext()) {
            // Removes every named type from the visited set, leaving the types that received no
            // name; this changes the caller's set.
            hashSet.remove(((NamedType) it.next()).getType());
        }
        Iterator it2 = hashSet.iterator();
        while (it2.hasNext()) {
            Class cls = (Class) it2.next();
            // The base class itself is dropped only when abstract. Example: abstract Animal with
            // Dog named dog and an unnamed Cat yields [dog:Dog, Cat]; a concrete, unnamed Animal
            // would be appended as well.
            if (cls != rawClass || !Modifier.isAbstract(cls.getModifiers())) {
                arrayList.add(new NamedType(cls, null));
            }
        }
        return arrayList;
    }

    public SubtypeResolver() {
        super(0);
    }
}
