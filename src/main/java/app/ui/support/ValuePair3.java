/*
 * An immutable pair of a ProgressState and a SnackbarHostState, each set once in the constructor;
 * it does not override equality.
 */
package app.ui.support;


import androidx.compose.material3.SnackbarHostState;
public final class ValuePair3 {
    public final ProgressState first;
    public final SnackbarHostState second;

    public ValuePair3(ProgressState progressState, SnackbarHostState snackbarHostState) {
        this.first = progressState;
        this.second = snackbarHostState;
    }
}
