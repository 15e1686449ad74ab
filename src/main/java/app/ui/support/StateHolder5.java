/*
 * Mutable holder grouping a value and an item list with a RecomposeScope.
 */
package app.ui.support;

import androidx.compose.runtime.RecomposeScope;

import java.util.ArrayList;

public final class StateHolder5 {
    public Object value;
    public ArrayList items;
    public RecomposeScope owner;
}
