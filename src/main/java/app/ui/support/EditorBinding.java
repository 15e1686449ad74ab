/*
 * Inflates the editor layout and keeps typed references to five of its views, found once at
 * inflate time. inflate is the only way to build one, because the constructor is private. The
 * constructor reads views by slot index, so the layout's slot numbering and these indices must
 * change together. With no variables and no observed fields, the binding has nothing to execute.
 */
package app.ui.support;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amrdeveloper.codeview.CodeView;

import github.tornaco.android.thanos.R;

/**
 * Binding of R.layout.module_profile_global_var_editor (GlobalVarEditorActivity). It binds no
 * variables; its views sit at the binding slots the module's DataBinderMapperImpl reads for this
 * layout: 2 the top toolbar, 3 the name field, 4 the code editor, 5 the action toolbar, 7 the
 * check icon.
 */
public final class EditorBinding extends ViewDataBinding {
    public final Toolbar appBar;
    public final AppCompatEditText titleView;
    public final CodeView editorText;
    public final Toolbar actionToolbar;
    public final ImageView iconView;

    private EditorBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The last argument is 0 because the binding observes no local fields.
        super(component, root, 0);
        this.appBar = (Toolbar) bindings[2];
        this.titleView = (AppCompatEditText) bindings[3];
        this.editorText = (CodeView) bindings[4];
        this.actionToolbar = (Toolbar) bindings[5];
        this.iconView = (ImageView) bindings[7];
        // Tags the root with this binding, so the binding can later be found from the view.
        setRootTag(root);
    }

    public static EditorBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root has no parent until it is
        // added somewhere.
        View root = inflater.inflate(R.layout.module_profile_global_var_editor, null, false);
        // No binding component: DataBindingUtil loads the app's root mapper, which is not in the build.
        DataBindingComponent component = null;
        // mapBindings walks the tagged views into an 8-slot array indexed by slot number, with no
        // includes and no id map. Slots 0, 1 and 6 are not kept as fields.
        Object[] bindings = mapBindings(component, root, 8, null, null);
        // The root's layout tag has done its work once the slots are mapped.
        root.setTag(null);
        return new EditorBinding(component, root, bindings);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since nothing ever waits to run before a frame.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variable is accepted, so every variableId returns false, which tells the caller the
        // binding did not take it.
        return false;
    }
}
