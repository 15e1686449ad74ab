/*
 * Collects method references for a dex method_ids section, with one item per distinct MethodRef
 * kept in TreeMap key order. addMethod must run before the section is prepared. getMethodIndex
 * calls intern first and then reads the index that item received.
 */
package app.ui.support;

import java.util.Collection;
import java.util.TreeMap;

public final class MethodIdsSection extends IndexedDexSection {

    public final TreeMap<MethodRef, MethodIdItem> methodIds = new TreeMap<>();

    public int getMethodIndex(MethodRef ref) {
        int result;
        if (ref == null) {
            throw new NullPointerException("ref == null");
        }
        // intern runs before the lookup so the item's index is read after intern. A ref that was
        // never added throws IllegalArgumentException.
        intern();
        IndexedItem ii = methodIds.get(ref);
        if (ii == null) {
            throw new IllegalArgumentException("not found");
        } else {
            result = ii.getIndex();
        }
        return result;
    }

    @Override
    public final Collection<? extends IndexedItem> items() {
        return methodIds.values();
    }

    public MethodIdsSection(DexFileWriter dexFile) {
        super("method_ids", dexFile, 4);
    }

    public synchronized void addMethod(MethodRef method) {
        if (method == null) {
            throw new NullPointerException("method == null");
        }
        throwIfPrepared();
        // A duplicate ref keeps its first item, so each method appears once.
        if (methodIds.get(method) == null) {
            MethodIdItem methodIdItem = new MethodIdItem(method);
            methodIds.put(method, methodIdItem);
        }
    }
}
