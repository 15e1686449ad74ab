/*
 * Adds each accepted value to one ObservableArrayList after casting it to the element type chosen
 * by the kind given at construction. Kinds 0 to 4 map to five fixed types, and any other kind maps
 * to ReplacementInfo. A value of the wrong type throws ClassCastException before the list changes.
 */
package app.ui.support;


import androidx.lifecycle.ViewModel;
import androidx.databinding.ObservableArrayList;

import github.tornaco.android.thanos.core.profile.GlobalVar;

public final class ListAddingConsumer implements ValueConsumer {
    // selects which element type is added to the list
    public final int kind;
    public final ObservableArrayList list;

    public ListAddingConsumer(ObservableArrayList observableArrayList, int kind) {
        this.kind = kind;
        this.list = observableArrayList;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                this.list.add((ViewModelState) value);
                return;
            case 1:
                this.list.add((ItemEntry) value);
                return;
            case 2:
                this.list.add((GlobalVar) value);
                return;
            case 3:
                this.list.add((ViewModel) value);
                return;
            case 4:
                this.list.add((ItemData) value);
                return;
            // Kind 5 and every out-of-range kind, negative ones included, fall through to this
            // cast.
            default:
                this.list.add((ReplacementInfo) value);
                return;
        }
    }
}
