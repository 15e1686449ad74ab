/*
 * Zero-argument provider that builds a new BaseInputConnection on the owner's view on every
 * invoke, with false passed as the full-editor flag; nothing is cached.
 */
package app.ui.support;

import android.view.inputmethod.BaseInputConnection;

public final class InputConnectionFactory extends LambdaBase implements Provider2 {
    final ListItemMapper owner;

    public InputConnectionFactory(ListItemMapper listItemMapper) {
        super(0);
        this.owner = listItemMapper;
    }

    @Override
    public final Object invoke() {
        return new BaseInputConnection(this.owner.view, false);
    }
}
