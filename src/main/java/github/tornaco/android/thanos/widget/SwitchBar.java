/*
 * A horizontal bar that creates one MaterialSwitch in code and keeps the switch text at the on or
 * off string for its current state. setChecked and the change listener both refresh that text, and
 * show and hide toggle the bar's visibility.
 */
package github.tornaco.android.thanos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

import github.tornaco.android.thanos.R;

/**
 * The bar over an app list that holds the screen's master switch
 * (CommonFuncToggleAppListFilterActivity.onSetupSwitchBar; the module_common_switchbar_container
 * layout inflates it). The owner sets its state and is told of flips; a screen without a master
 * switch hides it.
 */
public class SwitchBar extends LinearLayout {

    /** Told when the user flips the bar's switch. */
    public interface OnSwitchChangeListener {
        void onSwitchChanged(MaterialSwitch switchView, boolean isChecked);
    }

    private final MaterialSwitch switchView;

    public SwitchBar(Context context) {
        this(context, null);
    }

    public SwitchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        switchView = new MaterialSwitch(context);
        addView(switchView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        label();
    }

    /** The switch says whether the feature is on. */
    private void label() {
        switchView.setText(switchView.isChecked() ? R.string.on : R.string.off);
    }

    public void setChecked(boolean checked) {
        // CompoundButton calls its change listener when the state changes, so calling this after
        // setOnSwitchChangeListener also reports the change to the owner.
        switchView.setChecked(checked);
        label();
    }

    /** The listener only hears flips made after it is set. */
    public void setOnSwitchChangeListener(OnSwitchChangeListener listener) {
        // Replaces any earlier listener; the label is updated before the owner hears of the flip.
        switchView.setOnCheckedChangeListener((button, isChecked) -> {
            label();
            listener.onSwitchChanged(switchView, isChecked);
        });
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        // GONE rather than INVISIBLE, so the hidden bar takes no space.
        setVisibility(View.GONE);
    }
}
