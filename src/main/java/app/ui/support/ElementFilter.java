/*
 * Condition that, on each check, reads the current element from elementRef, casts it to Interval
 * and asks parent whether it contains that interval at the stored index.
 */
package app.ui.support;

public final class ElementFilter implements Condition {
    public final RangeChecker parent;
    public final ContentProvider elementRef;
    public final int index;
    public ElementFilter(RangeChecker parent, ContentProvider elementRef, int i) {
        this.parent = parent;
        this.elementRef = elementRef;
        this.index = i;
    }
    @Override
    public final boolean check() {
        Interval element;
        element = (Interval) this.elementRef.element;
        return this.parent.containsInterval(element, this.index);
    }
}
