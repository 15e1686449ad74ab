/*
 * Routes key events to one of two handlers chosen by type: 0 sends them to a CodeView counter
 * update, and any other value sends them to a SeekBarPreference's seek bar view. The target is
 * cast on every event, so it must match the type.
 */
package app.ui.support;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.preference.SeekBarPreference;

import com.amrdeveloper.codeview.CodeView;

public final class KeyEventListener implements View.OnKeyListener {
    public final Object target;
    public final int type;

    public KeyEventListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    private final boolean onCodeViewKey(CodeView codeView, int keyCode, KeyEvent keyEvent) {
        // Nothing happens unless the view's flag is set. This handler always returns false, so the
        // event still reaches the view.
        if (!codeView.Oooo000) {
            return false;
        }
        // space raises the counter, delete lowers it down to zero
        if (keyCode != 62) {
            if (keyCode == 67 && codeView.OooOooo > 0) {
                codeView.OooOooo--;
            }
        } else {
            codeView.OooOooo++;
        }
        return false;
    }

    private final boolean onSeekBarKey(SeekBarPreference preference, int keyCode, KeyEvent keyEvent) {
        boolean z = false;
        // Only key-down events (action 0) are handled; any other action returns false.
        if (keyEvent.getAction() != 0) {
            return false;
        }
        // left/right only when adjustable; center and enter are never consumed
        if ((preference.Oooooo0 || keyCode != 21 && keyCode != 22) && keyCode != 23 && keyCode != 66) {
            View view = preference.OooooOO;
            if (view == null) {
                Log.e("SeekBarPreference", "SeekBar view is null and hence cannot be adjusted.");
            } else {
                // Whether the key is consumed depends on what the seek bar view's onKeyDown
                // returns. For example, the right arrow with the preference flag unset never gets
                // here and returns false.
                z = view.onKeyDown(keyCode, keyEvent);
            }
        }
        return z;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (this.type) {
            case 0:
                return this.onCodeViewKey((CodeView) this.target, keyCode, event);
            default:
                return this.onSeekBarKey((SeekBarPreference) this.target, keyCode, event);
        }
    }
}
