/*
 * Collects a method's name, descriptor, parameter types and return type. Each parameter and the
 * return type is a Pair2 of a type string and an EntryMap built from optional qualifiers.
 * Parameters pile up in the parameters list in call order. The return type starts as "V" with no
 * qualifiers, and the last setReturnType call replaces it.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class MethodDescriptorBuilder {
    public final String desc;
    public final ArrayList parameters;
    public Pair2 returnType = new Pair2("V", null);
    public final String name;

    public MethodDescriptorBuilder(ju7 owner, String str, String str2) {
        this.name = str;
        this.desc = str2;
        this.parameters = new ArrayList();
    }

    public final void addSignature(String type, ValueParameter... valueParameterArr) {
        ArrayList list = this.parameters;
        EntryMap entryMap;
        // A parameter given no qualifiers stores null rather than an empty EntryMap.
        if (valueParameterArr.length != 0) {
            // Maps each qualifier to its position
            IndexedIterable indexed = new IndexedIterable(new ArrayIterable(valueParameterArr, 9), 1);
            int size = d95.Ooooo00(c11.OoooOoo(indexed, 10));
            // The computed size is raised to 16 when smaller, so small qualifier lists still get a
            // 16-slot map.
            int capacity = size < 16 ? 16 : size;
            // A LinkedHashMap keeps the entries in the order the qualifiers were passed.
            LinkedHashMap map = new LinkedHashMap<>(capacity);
            Iterator iterator = indexed.iterator();
            while (true) {
                bh2 indexingIterator = (bh2) iterator;
                if (!indexingIterator.OooOOO.hasNext()) {
                    break;
                }
                vu3 entry = (vu3) indexingIterator.next();
                // A repeated key keeps only the last value put for it.
                map.put(entry.OooO00o, entry.OooO0O0);
            }
            entryMap = new EntryMap(map);
        } else {
            entryMap = null;
        }
        list.add(new Pair2(type, entryMap));
    }

    /**
     * Stores only the descriptor string of the type, with no qualifier map.
     */
    public final void setReturnType(TypeDescriptor type) {
        String descriptor = type.getDesc();
        this.returnType = new Pair2(descriptor, null);
    }

    /**
     * Unlike addSignature, this always builds an EntryMap, which is empty when no qualifiers are
     * passed.
     */
    public final void setReturnType(String type, ValueParameter... valueParameterArr) {
        // Maps each qualifier to its position
        IndexedIterable indexed = new IndexedIterable(new ArrayIterable(valueParameterArr, 9), 1);
        int size = d95.Ooooo00(c11.OoooOoo(indexed, 10));
        int capacity = size < 16 ? 16 : size;
        LinkedHashMap map = new LinkedHashMap<>(capacity);
        Iterator iterator = indexed.iterator();
        while (true) {
            bh2 indexingIterator = (bh2) iterator;
            if (!indexingIterator.OooOOO.hasNext()) {
                break;
            }
            vu3 entry = (vu3) indexingIterator.next();
            map.put(entry.OooO00o, entry.OooO0O0);
        }
        EntryMap entryMap = new EntryMap(map);
        this.returnType = new Pair2(type, entryMap);
    }
}
