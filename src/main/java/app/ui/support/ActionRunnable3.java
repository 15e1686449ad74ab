package app.ui.support;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ActionRunnable3 implements Runnable {

    public final int kind;
    public final Object target;
    public final Object value;
    public final int flag;

    public ActionRunnable3(Object target, Object value, int flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.flag = flag;
    }

    public ActionRunnable3(BottomSheetBehavior bottomSheetBehavior, View view, int i) {
        this.kind = 1;
        this.value = bottomSheetBehavior;
        this.target = view;
        this.flag = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TextView) this.target).setTypeface((Typeface) this.value, this.flag);
                return;
            case 1:
                int i = BottomSheetBehavior.o0ooOOo;
                ((BottomSheetBehavior) this.value).Oooo0o0((View) this.target, this.flag, false);
                return;
            default:
                ((CommandDispatcher) this.target).addCommand((Intent) this.value, this.flag);
                return;
        }
    }
}
