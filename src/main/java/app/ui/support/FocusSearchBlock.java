/*
 * Function1 that runs one step of a focus search with a Condition argument. It searches only while
 * generationBeforeSearch is 0 and the owner's root focus node is still the node captured as
 * activeNodeBeforeSearch. In that case it delegates to AppLogger.searchFocusAmong and returns its
 * Boolean result, or null when nothing was found but the condition still holds. Otherwise it
 * returns TRUE without searching.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class FocusSearchBlock extends LambdaBase implements Function1 {
    final int generationBeforeSearch;
    final EmptyMarker16 focusTransactionManager;
    final FocusSource activeNodeBeforeSearch;
    final FocusSource searchRoot;
    final FocusSource focusedItem;
    final int direction;
    final Function1 onFound;

    public FocusSearchBlock(EmptyMarker16 focusTransactionManager, FocusSource activeNodeBeforeSearch, FocusSource searchRoot, FocusSource focusedItem, int direction, Function1 onFound) {
        super(1);
        // Always 0 here, so the generation test in invoke passes every time.
        this.generationBeforeSearch = 0;
        this.focusTransactionManager = focusTransactionManager;
        this.activeNodeBeforeSearch = activeNodeBeforeSearch;
        this.searchRoot = searchRoot;
        this.focusedItem = focusedItem;
        this.direction = direction;
        this.onFound = onFound;
    }

    @Override
    public final Object invoke(Object arg) {
        Condition condition = (Condition)arg;
        int generation = this.generationBeforeSearch;
        // Calling getClass on a null manager throws NullPointerException, so a null manager fails
        // before any search starts.
        this.focusTransactionManager.getClass();
        if (generation == 0 && this.activeNodeBeforeSearch
                == ((FocusOwnerImpl) ((ComposeOwner) OwnerLookup.requireOwner(this.searchRoot)).getFocusOwner()).rootFocusNode) {
            boolean found = AppLogger.searchFocusAmong(this.searchRoot, this.focusedItem, this.direction, this.onFound);
            Boolean result = found;
            // Not found yet but more content may follow: keep searching
            if (!found && condition.check()) {
                return null;
            }
            return result;
        }
        return Boolean.TRUE;
    }
}
