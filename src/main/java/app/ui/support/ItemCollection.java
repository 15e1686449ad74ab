/*
 * Minimal contract that exposes only a raw Iterator over its items.
 */
package app.ui.support;

import java.util.Iterator;

public interface ItemCollection {
    Iterator iterator();
}
