/*
 * One shared instance stands for every empty set of extras; the private constructor keeps Empty
 * the only one.
 */
package app.ui.support;

/**
 * CreationExtras with no entries (what a ViewModel factory gets when nothing was passed); every
 * key reads null.
 */
public final class EmptyExtras extends CreationExtras {
    public static final EmptyExtras Empty = new EmptyExtras();

    private EmptyExtras() {
    }

    @Override
    public final Object get(EmptyMarker7 key) {
        return null;
    }
}
