/*
 * Holds a type, its argument types and an optional name. When a name is given, the constructor
 * also builds a nameless qualifier from a copy of the type and of each argument. Nameless
 * instances get a null qualifier, so the recursion stops after one level.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.Iterator;

public final class QualifiedTypeRef {
    public final EntryMap type;
    public final ArrayList arguments;
    public final String name;
    public final QualifiedTypeRef qualifier;

    public QualifiedTypeRef(EntryMap type, ArrayList arguments, String str) {
        this.type = type;
        this.arguments = arguments;
        this.name = str;
        QualifiedTypeRef qualifiedTypeRef = null;
        if (str != null) {
            EntryMap deepCopy = type != null ? type.copy() : null;
            // Null entries stay null in the copy; arguments itself must be non-null, or iterating
            // it throws.
            ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(arguments, 10));
            Iterator it = arguments.iterator();
            while (it.hasNext()) {
                EntryMap entryMap = (EntryMap) it.next();
                arrayList.add(entryMap != null ? entryMap.copy() : null);
            }
            qualifiedTypeRef = new QualifiedTypeRef(deepCopy, arrayList, null);
        }
        this.qualifier = qualifiedTypeRef;
    }
}
