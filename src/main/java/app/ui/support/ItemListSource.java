/*
 * Supplies callers with an untyped ArrayList of items on request.
 */
package app.ui.support;

import java.util.ArrayList;

public interface ItemListSource extends EmptyMarker4 {
    ArrayList getItems();
}
