/*
 * Work specs are checked or walked through the targets of their entries. collectWork hands each
 * target of each spec that has entries a new SizeAnimationCollector bound to this delegate, while
 * hasAnyWork asks whether any target of one spec matches IdentityFunctions.MATCHER.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WorkDelegate extends WorkDelegateBase {
    /**
     * The function is passed unchanged to the base class, and this subclass keeps no state of its
     * own.
     */
    public WorkDelegate(Function1 function1) {
        super(function1);
    }

    @Override // app.ui.support.WorkDelegateBase
    public final void collectWork(ArrayList arrayList) {
        // Specs without entries are dropped first. Each entry of the rest gets its own new
        // SizeAnimationCollector, and the result of matchAny is not used.
        ArrayList<BaseSpec> arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!((BaseSpec) next).getEntries().isEmpty()) {
                arrayList2.add((BaseSpec) next);
            }
        }
        for (BaseSpec baseSpec : arrayList2) {
            Iterator it2 = baseSpec.getEntries().iterator();
            while (it2.hasNext()) {
                ((SpecEntry) it2.next()).target.matchAny(new SizeAnimationCollector(this));
            }
        }
    }

    @Override // app.ui.support.WorkDelegateBase
    public final boolean hasAnyWork(BaseSpec baseSpec) {
        // A spec with no entries returns false without calling matchAny.
        if (!baseSpec.getEntries().isEmpty()) {
            List entries = baseSpec.getEntries();
            if (entries != null && entries.isEmpty()) {
                return false;
            }
            // The scan stops at the first target that matches, so for entries [a, b] where a
            // matches, b is never checked.
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                if (((SpecEntry) it.next()).target.matchAny(IdentityFunctions.MATCHER)) {
                    return true;
                }
            }
        }
        return false;
    }
}
