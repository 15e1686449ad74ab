/*
 * Reports the code of the item as the code field of whatever getType() returns.
 */
package app.ui.support;

public abstract class TypedItemBase extends ItemBase implements NetworkTypeInfo {

    @Override
    public final int getCode() {
        return getType().code;
    }
}
