/*
 * Watches edits in a CodeView and drives its reactions. For each edit it calls OooO00o on the
 * changed range and reschedules OoooO0 through Oooo0oO; for a single typed character it adjusts
 * OooOooo and inserts a paired character. beforeTextChanged records the range that
 * afterTextChanged later uses, and onTextChanged and afterTextChanged split the OooO00o work by
 * the OooOo0O flag.
 */
package app.ui.support;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.amrdeveloper.codeview.CodeView;

import java.util.HashSet;

public final class CodeViewTextWatcher implements TextWatcher {

    public final CodeView codeView;
    /**
     * Set in beforeTextChanged from its second and fourth arguments, which per TextWatcher are the
     * start and the length of the new text.
     */
    public int changeStart;
    public int changeAfterCount;

    public CodeViewTextWatcher(CodeView codeView) {
        this.codeView = codeView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
        changeStart = start;
        changeAfterCount = count;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (codeView.OooOo0) {
            // With OooOo0O set, the range is handled here; afterTextChanged handles it when the
            // flag is clear.
            if (codeView.OooOo0O && codeView.OoooO00.size() > 0) {
                CodeView.OooO00o(codeView, codeView.getEditableText(), start, count);
                Handler handler = codeView.Oooo0oO;
                handler.postDelayed(codeView.OoooO0, codeView.OooOo00);
            }

            if (codeView.OooOo0o) codeView.Oooo.clear();

            // A count of 1 means exactly one character was inserted, so s.charAt(start) is that
            // character.
            if (count == 1 && (codeView.Oooo000 || codeView.Oooo0OO)) {
                char newChar = s.charAt(start);
                HashSet decreaseSet = codeView.Oooo00o;
                HashSet increaseSet = codeView.Oooo00O;

                if (codeView.Oooo000) {
                    if (increaseSet.contains(newChar)) {
                        codeView.OooOooo += codeView.OooOOo;
                    } else if (decreaseSet.contains(newChar)) {
                        codeView.OooOooo -= codeView.OooOOo;
                    }
                }

                // Insert the mapped pair character after the cursor
                if (codeView.Oooo0OO) {
                    Character closeChar = (Character) codeView.Oooo0o.get(newChar);
                    if (closeChar != null) {
                        // The insert below fires this watcher again; clearing OooOo0 makes that
                        // nested call skip everything, and it is restored once the pair is placed.
                        codeView.OooOo0 = false;
                        int cPos = codeView.getSelectionEnd();
                        codeView.getText().insert(cPos, closeChar.toString());
                        if (codeView.Oooo0o0) {
                            codeView.setSelection(cPos);
                        }
                        if (codeView.Oooo000) {
                            if (increaseSet.contains(closeChar)) {
                                codeView.OooOooo += codeView.OooOOo;
                            } else if (decreaseSet.contains(closeChar)) {
                                codeView.OooOooo -= codeView.OooOOo;
                            }
                        }
                        codeView.OooOo0 = true;
                    }
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!codeView.OooOo0O && codeView.OooOo0) {
            Handler handler = codeView.Oooo0oO;
            // Drops any pending OoooO0 before reposting, so rapid edits keep at most one delayed
            // run pending from this path.
            handler.removeCallbacks(codeView.OoooO0);

            if (codeView.OoooO00.size() > 0) {
                CodeView.OooO00o(codeView, codeView.getEditableText(), changeStart, changeAfterCount);
                handler.postDelayed(codeView.OoooO0, codeView.OooOo00);
            }
        }
    }
}
