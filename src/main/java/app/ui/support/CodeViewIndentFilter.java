/*
 * Auto-indents a newline typed into a CodeView by appending spaces after it. When the edit ends at
 * the end of the text, the space count is the view's fixed OooOooo. Otherwise it is worked out
 * from the text before the edit. Each earlier line adds OooOOo if its last character is in
 * Oooo00O, or subtracts OooOOo if that character is in Oooo00o. One more step is removed if the
 * character just after the edit is in Oooo00o.
 */
package app.ui.support;

import android.text.InputFilter;
import android.text.Spanned;

import com.amrdeveloper.codeview.CodeView;

import java.util.HashSet;

public final class CodeViewIndentFilter implements InputFilter {

    public final CodeView view;

    public CodeViewIndentFilter(CodeView view) {
        this.view = view;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned spanned, int dstart, int dend) {
        CodeView codeView = view;
        // The input is returned untouched unless both view flags are set and start indexes a real
        // character of source.
        if (!codeView.OooOo0 || !codeView.Oooo000 || start >= source.length()) {
            return source;
        }
        char charAt = source.charAt(start);
        char c = '\n';
        // Only an insertion whose first character is a newline is indented; other text passes
        // through as is.
        if (charAt != c) {
            return source;
        }
        int length = spanned.length();
        String str = " ";
        // Here dend equals the text length, so charAt(dend) below would be out of range; this
        // branch avoids it.
        if (length == dend) {
            int i = codeView.OooOooo;
            StringBuilder sb = new StringBuilder();
            sb.append(source);
            for (int i2 = 0; i2 < i; i2++) {
                sb.append(str);
            }
            return sb.toString();
        }
        HashSet hashSet2 = codeView.Oooo00o;
        int i4 = 0;
        // Sum the indentation changes caused by the last character of every previous line.
        for (String str2 : spanned.subSequence(0, dstart).toString().split("\n")) {
            int i3;
            if (!str2.isEmpty()) {
                char last = str2.charAt(str2.length() - 1);
                HashSet hashSet = codeView.Oooo00O;
                if (hashSet.contains(last)) {
                    i3 = codeView.OooOOo;
                } else if (hashSet2.contains(last)) {
                    i3 = -codeView.OooOOo;
                } else {
                    i3 = 0;
                }
            } else {
                i3 = 0;
            }
            i4 += i3;
        }
        // Example: with OooOOo 4 and two earlier lines ending in Oooo00O characters, i4 is 8; a
        // following Oooo00o character drops it to 4. A negative total appends nothing.
        if (hashSet2.contains(spanned.charAt(dend))) {
            i4 -= codeView.OooOOo;
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(source);
        for (int i5 = 0; i5 < i4; i5++) {
            sb2.append(str);
        }
        return sb2.toString();
    }
}
