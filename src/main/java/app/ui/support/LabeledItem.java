/*
 * Exposes an item's name, key, value, fallback and iterable data.
 */
package app.ui.support;

public interface LabeledItem extends FunctionWrapper {
   Iterable getData();

   Object getFallback();

   Object getValue();

   String getName();

   Object getKey();
}
