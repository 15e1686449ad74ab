/*
 * Declares one check that compares two ArrayLists and reports whether their contents are equal.
 */
package app.ui.support;

import java.util.ArrayList;

public interface ListItemComparator {
	public boolean areContentsEqual(ArrayList current, ArrayList quotes);
}
