/*
 * Adds to LayoutFactory2 a query returning a list for an object and function.
 */
package app.ui.support;

import java.util.List;

public interface ListQueryable extends LayoutFactory2 {
	List query(Object object, Function2 function2);
}
