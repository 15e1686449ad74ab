/*
 * Function reference to the ItemViewHolder constructor that takes a View. Invoking it with a View
 * returns a new ItemViewHolder, and one shared instance is kept in CONSTRUCTOR.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import android.view.View;

public final class ViewHolderConstructor extends FunctionReference implements Function1 {

    public static final ViewHolderConstructor CONSTRUCTOR = new ViewHolderConstructor(1, ItemViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object invoke(Object value) {
        // An argument that is not a View throws ClassCastException.
        View view = (View) value;
        return new ItemViewHolder(view);
    }

    public ViewHolderConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
