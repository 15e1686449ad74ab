/*
 * Drives the visibility state of a search view from animator callbacks. The stateIndex picks the
 * show path (0 and 2) or the hide path (1 and any other value). Start callbacks make the root
 * visible or mark the view as hiding. End callbacks set the final state and move focus and
 * keyboard to match.
 */
package app.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.search.SearchBar;

public final class AnimatorStateListener extends AnimatorListenerAdapter {
    /**
     * Fixed at construction. Cases 0 and 2 differ only at start, and cases 1 and default behave
     * the same.
     */
    public final int stateIndex;
    public final SearchViewAnimator host;

    public AnimatorStateListener(SearchViewAnimator query, int stateIndex) {
        this.stateIndex = stateIndex;
        this.host = query;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.stateIndex) {
            case 0: {
                SearchViewAnimator searchBarQuery = this.host;
                // The keyboard is left alone in adjust-nothing soft-input mode. Otherwise focus
                // and keyboard follow the final visibility.
                if (!searchBarQuery.searchView.isAdjustNothingSoftInputMode()) {
                    searchBarQuery.searchView.requestFocusAndShowKeyboardIfNeeded();
                }
                searchBarQuery.searchView.setTransitionState(VisibilityState.SHOWN);
                break;
            }
            case 1: {
                SearchViewAnimator searchBarQuery = this.host;
                // 8 is View.GONE, so the root leaves layout only once the hide animation finishes.
                // At start it only went to HIDING.
                searchBarQuery.rootView.setVisibility(8);
                if (!searchBarQuery.searchView.isAdjustNothingSoftInputMode()) {
                    searchBarQuery.searchView.clearFocusAndHideKeyboard();
                }
                searchBarQuery.searchView.setTransitionState(VisibilityState.HIDDEN);
                break;
            }
            case 2: {
                SearchViewAnimator searchBarQuery = this.host;
                if (!searchBarQuery.searchView.isAdjustNothingSoftInputMode()) {
                    searchBarQuery.searchView.requestFocusAndShowKeyboardIfNeeded();
                }
                searchBarQuery.searchView.setTransitionState(VisibilityState.SHOWN);
                break;
            }
            default: {
                SearchViewAnimator searchBarQuery = this.host;
                searchBarQuery.rootView.setVisibility(8);
                if (!searchBarQuery.searchView.isAdjustNothingSoftInputMode()) {
                    searchBarQuery.searchView.clearFocusAndHideKeyboard();
                }
                searchBarQuery.searchView.setTransitionState(VisibilityState.HIDDEN);
                break;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        SearchBar searchBar;
        switch (this.stateIndex) {
            case 0: {
                SearchViewAnimator searchBarQuery = this.host;
                // 0 is View.VISIBLE. The root must be visible before the animation draws. Case 0
                // also fades the search bar's center view to zero alpha, but unlike case 2 it does
                // not set SHOWING here.
                searchBarQuery.rootView.setVisibility(0);
                searchBar = searchBarQuery.searchBar;
                searchBar.o00Ooo.getClass();
                View centerView = searchBar.getCenterView();
                if (centerView != null) {
                    centerView.setAlpha(0.0f);
                    break;
                }
                break;
            }
            case 1:
                // Only the transition state changes at start. The root stays visible until
                // onAnimationEnd hides it.
                this.host.searchView.setTransitionState(VisibilityState.HIDING);
                break;
            case 2: {
                SearchViewAnimator searchBarQuery = this.host;
                searchBarQuery.rootView.setVisibility(0);
                searchBarQuery.searchView.setTransitionState(VisibilityState.SHOWING);
                break;
            }
            default:
                this.host.searchView.setTransitionState(VisibilityState.HIDING);
                break;
        }
    }
}
