/*
 * Gives each item of a dex id section its position as index, or fails when the section holds more
 * than 65536 entries, listing how many references fall in each package so the overflow can be
 * traced.
 */
package app.ui.support;

import java.util.Collection;
import java.util.Formatter;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class IndexedDexSection extends AbstractOffsetBox {
    public IndexedDexSection(String str, DexFileWriter dexFileWriter, int i) {
        super(str, dexFileWriter, i);
    }

    @Override
    public final void prepare() {
        if (items().size() > 65536) {
            TreeMap<String, AtomicInteger> treeMap = new TreeMap<>();
            // Counts the overflowing references per package of their defining class; the TreeMap
            // keeps the report sorted by package name.
            for (MemberRefPrinter fieldIdItem : (Collection<MemberRefPrinter>) items()) {
                String string = fieldIdItem.ref.definingClass().descriptor;
                int lastIndexOf = string.lastIndexOf('/');
                int lastIndexOf2 = string.lastIndexOf('[');
                // The package runs from after any array brackets and the 'L' to the last slash:
                // "Lcom/a/B;" gives substring(1, 6) "com/a", then "com.a"; a descriptor with no
                // slash counts as "default".
                String replace = lastIndexOf == -1 ? "default" : string.substring(lastIndexOf2 + 2, lastIndexOf).replace('/', '.');
                AtomicInteger atomicInteger = (AtomicInteger) treeMap.get(replace);
                if (atomicInteger == null) {
                    atomicInteger = new AtomicInteger();
                    treeMap.put(replace, atomicInteger);
                }
                atomicInteger.incrementAndGet();
            }
            Formatter formatter = new Formatter();
            try {
                String str;
                formatter.format("Too many %1$s references to fit in one dex file: %2$d; max is %3$d.%nYou may try using multi-dex. If multi-dex is enabled then the list of classes for the boot dex list is too large.%nReferences by package:", new Object[]{this instanceof MethodIdsSection ? "method" : "field", Integer.valueOf(items().size()), Integer.valueOf(65536)});
                for (Map.Entry<String, AtomicInteger> entry : treeMap.entrySet()) {
                    formatter.format("%n%6d %s", new Object[]{Integer.valueOf(((AtomicInteger) entry.getValue()).get()), entry.getKey()});
                }
                str = formatter.toString();
                // Thrown inside the try so the finally block still closes the formatter.
                throw new DexException(str, null);
            } finally {
                formatter.close();
            }
        } else {
            // Indexes follow the iteration order of items(), starting at 0.
            int i = 0;
            Iterator it = items().iterator();
            while (it.hasNext()) {
                ((MemberRefPrinter) it.next()).setIndex(i);
                i++;
            }
        }
    }
}
