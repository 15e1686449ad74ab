/*
 * Abstract data-binding class for a code editor layout. The constructor keeps the button, code
 * view, image view and five toolbars taken from the root view. Subclasses implement setText, and
 * the text field holds a string value.
 */
package app.ui.support;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amrdeveloper.codeview.CodeView;
import com.google.android.material.button.MaterialButton;

public abstract class CodeEditorBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final MaterialButton actionButton;
    public final CodeView codeView;
    public final Toolbar toolbar;
    public final Toolbar toolbarBottom;
    public final Toolbar toolbarExtra;
    public final Toolbar toolbarSide;
    public final Toolbar toolbarTop;
    public final ImageView imageView;
    public String text;

    static {
        DEFAULT_ID = 0;
    }


    public CodeEditorBinding(
            DataBindingComponent dataBindingComponent, View root,
            MaterialButton actionButton, CodeView codeView,
            Toolbar toolbar, Toolbar toolbarBottom, Toolbar toolbarSide,
            Toolbar toolbarTop, ImageView imageView, Toolbar toolbarExtra) {
        // The trailing 0 is ViewDataBinding's count of local observable fields, so this binding
        // registers none.
        super((Object) dataBindingComponent, root,
                0);
        this.actionButton = actionButton;
        this.codeView = codeView;
        this.toolbar = toolbar;
        this.toolbarBottom = toolbarBottom;
        // toolbarExtra is the last constructor argument, after imageView, so arguments do not
        // follow field order. Check call sites when reordering.
        this.toolbarExtra = toolbarExtra;
        this.toolbarSide = toolbarSide;
        this.toolbarTop = toolbarTop;
        this.imageView = imageView;
    }

    public abstract void setText(String text);

}
