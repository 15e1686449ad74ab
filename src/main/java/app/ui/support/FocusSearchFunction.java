/*
 * Runs one step of a focus search when invoked with a Condition. It returns TRUE without searching
 * when the owner's active focus node differs from the one captured before the search began.
 * Otherwise it searches the children of focusSource from focusedItem in the given direction and
 * passes matches to onFound. A miss while the condition holds yields null; any other outcome
 * yields the found flag as a Boolean.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class FocusSearchFunction extends LambdaBase implements Function1 {

    final int generationBeforeSearch;
    final EmptyMarker16 focusTransactionManager;
    final FocusSource activeNodeBeforeSearch;
    final FocusSource focusSource;
    final Rect2 focusedItem;
    final int direction;
    final Function1 onFound;

    public FocusSearchFunction(EmptyMarker16 focusTransactionManager,
                               FocusSource activeNodeBeforeSearch,
                               FocusSource focusSource,
                               Rect2 focusedItem,
                               int direction,
                               Function1 onFound) {
        super(1);
        // The constructor always sets this to 0, so the first test in invoke never passes by
        // itself.
        this.generationBeforeSearch = 0;
        this.focusTransactionManager = focusTransactionManager;
        this.activeNodeBeforeSearch = activeNodeBeforeSearch;
        this.focusSource = focusSource;
        this.focusedItem = focusedItem;
        this.direction = direction;
        this.onFound = onFound;
    }

    @Override
    public Object invoke(Object object) {
        Condition condition = (Condition) object;
        // This call only dereferences the field, so a null manager throws NullPointerException
        // here.
        focusTransactionManager.getClass();
        // The active node is reached through requireOwner on focusSource and two casts. A wrong
        // owner type throws ClassCastException.
        if (generationBeforeSearch != 0
            || activeNodeBeforeSearch != ((FocusOwnerImpl) ((Owner4) LazyListKt.requireOwner(
            focusSource)).getFocusOwner()).activeFocusNode) {
            return Boolean.TRUE;
        }
        boolean found = LifecycleOwnerSetter.searchChildren(focusSource, focusedItem, direction, onFound);
        // Callers see three results: TRUE or FALSE, or null when nothing was found and
        // condition.check() returned true.
        if (!found && condition.check()) {
            return null;
        }
        return Boolean.valueOf(found);
    }
}
