/*
 * A marker interface that joins CallableRef and NestedScrollSource and declares no members of its
 * own.
 */
package app.ui.support;

public interface ReducerBinding extends CallableRef, NestedScrollSource {
}
