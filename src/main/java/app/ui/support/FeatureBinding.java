package app.ui.support;


import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.math.MathUtils;
import androidx.preference.SwitchPreferenceCompat;

import java.util.ArrayList;
import java.util.Objects;

/**
 * target and state hold different types depending on the constructor used, and each method casts
 * them. A method only works on an instance built by the constructor that fills the types it
 * expects; the methods a subclass of one role overrides throw UnsupportedOperationException on
 * the others.
 */
public abstract class FeatureBinding {
    public Object target;
    public Object state;

    public FeatureBinding(FeatureBinding theState, Object theTarget) {
        this.state = theState;
        this.target = theTarget;
    }

    public void attach() { throw new UnsupportedOperationException("attach"); }

    /**
     * Whether the switch is shown; shown unless the subclass asks for a feature.
     */
    public boolean canBind() {
        return true;
    }

    public void detach() { throw new UnsupportedOperationException("detach"); }

    public void dispose() { throw new UnsupportedOperationException("dispose"); }

    public int[] findLineRange(int i) { throw new UnsupportedOperationException("findLineRange"); }

    public int[] findPrevLineRange(int i) { throw new UnsupportedOperationException("findPrevLineRange"); }

    public IntentFilter createIntentFilter() { throw new UnsupportedOperationException("createIntentFilter"); }

    public void bind() {
        // Here target must be the Owner2 and state the preference key, as set by the Owner2/String
        // constructor.
        SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) ((Owner2) this.target).findPreference((String) this.state);
        // Fails at once if no preference with that key exists.
        Objects.requireNonNull(switchPreferenceCompat);
        switchPreferenceCompat.setVisible(canBind());
        switchPreferenceCompat.setChecked(isEnabled());
        switchPreferenceCompat.setOnPreferenceChangeListener(new ClickHandler(this, 16));
    }

    public boolean isSpecial() {
        return this instanceof FooterBinding;
    }

    public MenuItem wrapMenuItem(MenuItem theMenu) {
        if (theMenu instanceof SupportMenuItem) {
            SupportMenuItem menuItemKey = (SupportMenuItem) theMenu;
            // The wrapper cache is created on first use, so one SupportMenuItem always maps to the
            // same wrapper.
            if (((SimpleArrayMap) this.target) == null) {
                this.target = new SimpleArrayMap(0);
            }
            MenuItem menuItem = (MenuItem) ((SimpleArrayMap) this.target).get(menuItemKey);
            if (menuItem == null) {
                menuItem = new MenuItemWrapperICS((Context) this.state, menuItemKey);
                ((SimpleArrayMap) this.target).put(menuItemKey, menuItem);
            }
            return menuItem;
        }
        return theMenu;
    }

    public void refresh() { throw new UnsupportedOperationException("refresh"); }

    // method register(): library-internal, out of the build (notes/library-cases)

    public void unregister() { throw new UnsupportedOperationException("unregister"); }

    public void bind(Object theValue) { throw new UnsupportedOperationException("bind"); }

    public boolean isEnabled() {
        return true;
    }

    public String getText() {
        String str = (String) this.state;
        if (str != null) {
            return str;
        }
        // A null text always ends in an exception; state must hold the text string before the line
        // methods run.
        NullChecks.throwUninitializedPropertyAccessException("text");
        throw null;
    }

    // method unbindReceiver(): library-internal, out of the build (notes/library-cases)

    /**
     * (n - m) / i clamped to [0, 1], e.g. n = 30, m = 10, i = 40 gives 0.5; any n below m gives 0.
     */
    public static float progressFraction(int n, int m, int i) {
        return MathUtils.clamp((float) (n - m) / i, 0.0f, 1.0f);
    }

    /**
     * Negative or empty ranges give null. Otherwise the shared two-slot array from the no-argument
     * constructor is overwritten, so each result is only valid until the next call.
     */
    public int[] setRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        int[] iArr = (int[]) this.target;
        iArr[0] = start;
        iArr[1] = end;
        return iArr;
    }

    public int getTitleRes() { throw new UnsupportedOperationException("getTitleRes"); }

    public void onStart() { throw new UnsupportedOperationException("onStart"); }

    public void setActive(boolean flag) { throw new UnsupportedOperationException("setActive"); }

    // method setListener: built nowhere, out of the build (notes/unbuilt-cases)

    // constructor FeatureBinding(int): built nowhere, out of the build (notes/unbuilt-cases)

    public FeatureBinding() {
        this.target = new int[2];
    }

    public FeatureBinding(Owner2 theState, String theTarget) {
        this.target = theState;
        this.state = theTarget;
    }

    // constructor FeatureBinding(ReceiverHost): library-internal, out of the build (notes/library-cases)

    public FeatureBinding(Context context) {
        this.state = context;
    }
}
