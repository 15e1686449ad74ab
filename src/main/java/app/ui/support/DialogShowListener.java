/*
 * Prepares a dialog when it is shown. Kind 0, from the DialogHost constructor, only checks that
 * the host is non-null. Kind 1 wires a text dialog: the negative button gets a ClickAction2, and
 * the positive button starts disabled with a MenuClickListener. A ButtonEnablingWatcher over the
 * validator and that button then follows the text.
 */
package app.ui.support;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

import com.nononsenseapps.filepicker.R;

public final class DialogShowListener implements DialogInterface.OnShowListener{
  public final int kind;
  public final Object target;

  public DialogShowListener(final DialogHost host, final DialogController dialog) {
    super();
    this.kind = 0;
    this.target = host;
  }
  
  
  public DialogShowListener(final FolderNameValidator validator) {
    super();
    this.kind = 1;
    this.target = validator;
  }

  @Override
  public final void onShow(final DialogInterface dialogInterface) {
    switch (this.kind) {
      case 0: {
        final DialogHost host = (DialogHost) this.target;
        host.getClass();
        break;
      }
      default: {
        final FolderNameValidator validator = (FolderNameValidator) this.target;
        validator.getClass();
        // The cast assumes the shown dialog is a DialogController; any other DialogInterface
        // throws ClassCastException.
        final DialogController dialog = (DialogController) dialogInterface;
        final EditText editText = (EditText) dialog.findViewById(R.id.edit_text);
        // The layout must contain R.id.edit_text; without it the dialog fails here before any
        // button is wired.
        if (editText == null) {
          throw new NullPointerException(
                  "Could not find an edit text in the dialog");
        } else {
          // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE.
          dialog.getButton(-2).setOnClickListener(
                  new ClickAction2(dialog, 7));
          final Button button = 
                          dialog.getButton(-1);
          // The positive button stays disabled until valid text is entered.
          button.setEnabled(false);
          button.setOnClickListener(new MenuClickListener(validator, editText, dialog, 3));
          editText.addTextChangedListener(new ButtonEnablingWatcher(validator, button));
          break;
        }
      }
    }
  }
}
