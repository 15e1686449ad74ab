/*
 * Builds and holds one ViewModelFactory per index for a ViewModel component, together with the
 * LazyComponent and SavedStateHandle they are created around. All state is set once in the
 * constructor and every field is final, so the holder does not change after construction. Each
 * factory receives the shared component, this holder and its own index.
 */
package app.ui.support;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * Holds 38 factories with indices 0 to 37. All of them share the same component and this holder,
 * and they differ only in their index. Fields are declared in text order (provider10 follows
 * provider1), but construction runs in numeric order.
 */
public final class ProviderHolder implements ViewModelComponent, EmptyMarker11 {
    /**
     * The factory's index is the third constructor argument and does not follow field position.
     * For example, provider2 is declared after provider19 but still gets index 2.
     */
    public final ViewModelFactory provider0;
    public final ViewModelFactory provider1;
    public final ViewModelFactory provider10;
    public final ViewModelFactory provider11;
    public final ViewModelFactory provider12;
    public final ViewModelFactory provider13;
    public final ViewModelFactory provider14;
    public final ViewModelFactory provider15;
    public final ViewModelFactory provider16;
    public final ViewModelFactory provider17;
    public final ViewModelFactory provider18;
    public final ViewModelFactory provider19;
    public final ViewModelFactory provider2;
    public final ViewModelFactory provider20;
    public final ViewModelFactory provider21;
    public final ViewModelFactory provider22;
    public final ViewModelFactory provider23;
    public final ViewModelFactory provider24;
    public final ViewModelFactory provider25;
    public final ViewModelFactory provider26;
    public final ViewModelFactory provider27;
    public final ViewModelFactory provider28;
    public final ViewModelFactory provider29;
    public final ViewModelFactory provider3;
    public final ViewModelFactory provider30;
    public final ViewModelFactory provider31;
    public final ViewModelFactory provider32;
    public final ViewModelFactory provider33;
    public final ViewModelFactory provider34;
    public final ViewModelFactory provider35;
    public final ViewModelFactory provider36;
    public final ViewModelFactory provider37;
    public final ViewModelFactory provider4;
    public final ViewModelFactory provider5;
    public final ViewModelFactory provider6;
    public final ViewModelFactory provider7;
    public final ViewModelFactory provider8;
    public final ViewModelFactory provider9;
    /**
     * Kept exactly as passed in. It is public and final, so anything holding the holder can read
     * it, including the factories once construction ends.
     */
    public final SavedStateHandle owner;
    /**
     * The same LazyComponent instance that every factory gets as its first argument.
     */
    public final LazyComponent component;

    /**
     * component and owner are assigned before any factory is built, so they are already set when a
     * factory receives this. The holder is passed while later provider fields are still null, so a
     * factory must not read sibling providers during construction. A new provider takes index 38,
     * a new final field and one more line here.
     */
    public ProviderHolder(LazyComponent component, RetainedComponentImpl callback, SavedStateHandle owner) {
        this.component = component;
        this.owner = owner;
        // A mistyped index still compiles. It would leave two fields built with the same index and
        // one index with no field, so keep each field name matched to its number.
        this.provider0 = new ViewModelFactory(component, this, 0);
        this.provider1 = new ViewModelFactory(component, this, 1);
        this.provider2 = new ViewModelFactory(component, this, 2);
        this.provider3 = new ViewModelFactory(component, this, 3);
        this.provider4 = new ViewModelFactory(component, this, 4);
        this.provider5 = new ViewModelFactory(component, this, 5);
        this.provider6 = new ViewModelFactory(component, this, 6);
        this.provider7 = new ViewModelFactory(component, this, 7);
        this.provider8 = new ViewModelFactory(component, this, 8);
        this.provider9 = new ViewModelFactory(component, this, 9);
        this.provider10 = new ViewModelFactory(component, this, 10);
        this.provider11 = new ViewModelFactory(component, this, 11);
        this.provider12 = new ViewModelFactory(component, this, 12);
        this.provider13 = new ViewModelFactory(component, this, 13);
        this.provider14 = new ViewModelFactory(component, this, 14);
        this.provider15 = new ViewModelFactory(component, this, 15);
        this.provider16 = new ViewModelFactory(component, this, 16);
        this.provider17 = new ViewModelFactory(component, this, 17);
        this.provider18 = new ViewModelFactory(component, this, 18);
        this.provider19 = new ViewModelFactory(component, this, 19);
        this.provider20 = new ViewModelFactory(component, this, 20);
        this.provider21 = new ViewModelFactory(component, this, 21);
        this.provider22 = new ViewModelFactory(component, this, 22);
        this.provider23 = new ViewModelFactory(component, this, 23);
        this.provider24 = new ViewModelFactory(component, this, 24);
        this.provider25 = new ViewModelFactory(component, this, 25);
        this.provider26 = new ViewModelFactory(component, this, 26);
        this.provider27 = new ViewModelFactory(component, this, 27);
        this.provider28 = new ViewModelFactory(component, this, 28);
        this.provider29 = new ViewModelFactory(component, this, 29);
        this.provider30 = new ViewModelFactory(component, this, 30);
        this.provider31 = new ViewModelFactory(component, this, 31);
        this.provider32 = new ViewModelFactory(component, this, 32);
        this.provider33 = new ViewModelFactory(component, this, 33);
        this.provider34 = new ViewModelFactory(component, this, 34);
        this.provider35 = new ViewModelFactory(component, this, 35);
        this.provider36 = new ViewModelFactory(component, this, 36);
        // Only after this line are all 38 factory fields non-null.
        this.provider37 = new ViewModelFactory(component, this, 37);
    }
}
