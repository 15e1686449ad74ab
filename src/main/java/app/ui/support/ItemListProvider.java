/*
 * Passes the list and a ProductLambda over product to ItemListBase, keeping product as owner.
 */
package app.ui.support;

import java.util.List;

public final class ItemListProvider extends ItemListBase {
    public final Product owner;

    public ItemListProvider(List list, Product product) {
        super(list, new ProductLambda(product, 28));
        this.owner = product;
    }
}
