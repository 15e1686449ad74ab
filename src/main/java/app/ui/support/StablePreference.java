/*
 * A preference whose OooO0Oo override returns the public stableId field, and whose OooOO0o
 * override marks the holder not recyclable after the superclass call.
 */
package app.ui.support;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

public final class StablePreference extends Preference {

    public StablePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public long stableId;

    @Override
    public long OooO0Oo() {
        return stableId;
    }

    @Override
    public void OooOO0o(PreferenceViewHolder holder) {
        super.OooOO0o(holder);
        holder.recyclable = false;
    }
}
