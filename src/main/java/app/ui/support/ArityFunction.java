/*
 * Function type that also reports how many arguments it takes through getArity.
 */
package app.ui.support;

public interface ArityFunction
extends FunctionType {
    int getArity();
}
