/*
 * Adapter observer that reacts to every data notification the same way, with kind choosing the
 * action: kind 0 sets two flags on a ViewPager2 target, and any other kind calls
 * setupAccessibility on a RuleRepository target. Every range callback ignores its positions and
 * counts and forwards to onChanged.
 */
package app.ui.support;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerDataObserver extends AdapterDataObserver {
    public final int kind;

    /**
     * Its runtime type must match kind, or the cast in onChanged throws ClassCastException.
     */
    public final Object target;

    public PagerDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onChanged() {
        switch (kind) {
            case 0: {
                ViewPager2 pager = (ViewPager2) target;
                pager.OooOOo0 = true;
                pager.OooOo.OooOO0o = true;
                break;
            }
            default:
                ((RuleRepository) target).setupAccessibility();
        }
    }
    @Override public final void onInvalidated() { onChanged(); }

    @Override public final void onItemRangeChanged( int positionStart, int itemCount, Object payload ) { onChanged(); }
    @Override public final void onItemRangeInserted( int positionStart, int itemCount ) { onChanged(); }
    @Override public final void onItemRangeRemoved( int positionStart, int itemCount ) { onChanged(); }
    @Override public final void onItemRangeMoved( int fromPosition, int toPosition ) { onChanged(); }
}
