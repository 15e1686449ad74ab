/*
 * A Preference inflated from XML attributes; updateSummary only sets the summary text, so callers
 * can replace it at run time.
 */
package github.tornaco.android.thanos.widget.pref;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

/**
 * The privacy-cheat entry of the per-app feature screen (declared by this name in
 * app_feature_config.xml). Its summary names the fields profile chosen for the app and is replaced
 * when another profile is picked.
 */
public class ViewAwarePreference extends Preference {
    public ViewAwarePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateSummary(CharSequence summary) {
        setSummary(summary);
    }
}
