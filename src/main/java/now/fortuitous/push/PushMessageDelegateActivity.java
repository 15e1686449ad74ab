/*
 * Hosts one settings fragment under a toolbar with an up arrow. onCreate inflates the layout and
 * sets it as content. It then installs the toolbar as the action bar before showHomeAsUp, and
 * finally places the fragment in the container. onOptionsItemSelected finishes the screen on the
 * home item and passes every other item on.
 */
package now.fortuitous.push;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.theme.ThemeActivity;

import app.ui.support.PushMessageDelegateMainBinding;
import app.ui.support.WeChatPushSettingsFragment;

/**
 * The push-delegate settings screen: module_push_message_delegate_main (the layout the app's binding
 * mapper gives PushMessageDelegateMainBinding) with WeChatPushSettingsFragment in its container; the
 * switches read and write the service's push delegate flags. The toolbar's up arrow closes it.
 */
public class PushMessageDelegateActivity extends ThemeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made from the inflated layout directly (no binding component), as NeedToRestartActivity does:
        // DataBindingUtil's default mapper is not in this build.
        PushMessageDelegateMainBinding binding = new PushMessageDelegateMainBinding(null,
                getLayoutInflater().inflate(R.layout.module_push_message_delegate_main, null, false), 0);
        setContentView(binding.getRoot());
        // findViewById only finds the toolbar after setContentView, and showHomeAsUp on the next
        // line acts on this action bar, so the three steps must stay in this order.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        showHomeAsUp();
        // Only on first creation; after recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            // commit() runs the transaction later on the main thread, so the fragment is not yet
            // attached when onCreate returns.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new WeChatPushSettingsFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home; closing the screen here returns the user to
        // whatever screen was below it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
