package app.ui.support;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.preference.R;

/**
 * Adds a single Copy entry to a preference's context menu and copies the preference summary to the
 * clipboard.
 */
public final class PreferenceCopyHandler
        implements View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener
{
    public final Preference preference;

    public PreferenceCopyHandler(Preference preference)
    {
        this.preference = preference;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
    {
        Preference preference = this.preference;
        CharSequence summary = preference.getSummary();
        // No menu when copying is disabled or the summary is null or empty.
        if (!preference.isCopyingEnabled() || TextUtils.isEmpty(summary))
        {
            return;
        }

        menu.setHeaderTitle(summary);
        // Group, item id and order are all 0, since this is the only entry. This object handles
        // the click.
        menu.add(0, 0, 0, R.string.copy).setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        Preference preference = this.preference;
        ClipboardManager clipboard =
                (ClipboardManager) preference.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The summary is read again at click time, so any change since the menu opened is what
        // gets copied.
        CharSequence text = preference.getSummary();
        clipboard.setPrimaryClip(ClipData.newPlainText("Preference", text));
        Context context = preference.getContext();
        Toast.makeText(context, context.getString(R.string.preference_copied, text), Toast.LENGTH_SHORT).show();
        return true;
    }
}
