/*
 * Builds its screen in code from the lock method the supervisor reports: a biometric prompt that
 * opens at once plus a retry button, or a masked input with an OK button for the other three
 * methods. Each entry is checked by LockVerifyAction in a mode per method, and for PIN and time
 * the match result picks the VerifyActivityTask mode. After every click, onMismatch clears the
 * input and shows the error unless the screen is already finishing. A start without the original
 * intent or package closes before anything is built.
 */
package github.tornaco.practice.honeycomb.locker.ui.verify;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.activity.ActivityStackSupervisor;
import github.tornaco.android.thanos.theme.ThemeActivity;

import app.ui.support.LockVerifyAction;
import app.ui.support.VerifyActivityTask;

/**
 * The app lock's verify screen. AppLockStackSupervisor.replaceActivityStartingIntent sends the
 * start of a locked app's activity here, with the original intent (Intent.EXTRA_INTENT), the
 * locked package (Intent.EXTRA_PACKAGE_NAME) and the user (Intent.EXTRA_USER_ID). Once the user
 * is verified by the supervisor's lock method, the original intent is started (the supervisor lets
 * this app's starts through) and the screen closes; after too many failures it closes without
 * starting it, as does back.
 * Lock methods (ActivityStackSupervisor.getLockMethod): 0 biometric, the default, which the start
 * screen requires to be enrolled before it turns the lock on; 1 pattern, 2 PIN, 3 time, in the order
 * of the lock settings entries (LockSettingsClickListener). The pattern is entered as its stored
 * text (no pattern view stands in this tree). The time method takes the lock time formula with
 * the current date filled in (ScheduleActions.replaceDatePlaceholders). Any other value verifies
 * nothing, so the app stays locked.
 */
public class VerifyActivity extends ThemeActivity {
    /** Compose stability of the class (unstable); VerifyActivityTask and LockVerifyAction read it. */
    public static final int stableFlags = 8;

    /**
     * These values match the results of getLockMethod, and the switch in onCreate dispatches on
     * them.
     */
    public static final int METHOD_BIOMETRIC = 0;
    public static final int METHOD_PATTERN = 1;
    public static final int METHOD_PIN = 2;
    public static final int METHOD_TIME = 3;

    /** Wrong entries so far; VerifyActivityTask and LockVerifyAction count them. */
    public int failedAttempts;

    /**
     * The start that the lock held back; completeVerification starts it only after a pass.
     */
    private Intent originalIntent;
    /**
     * The locked package, used for the title and to find the uid reported as passed.
     */
    private String pkgName;
    /**
     * Shows the mismatch text or a biometric error below the title.
     */
    private TextView messageView;

    public final ThanosManager getManager() {
        return ThanosManager.from(getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        originalIntent = getIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        pkgName = getIntent().getStringExtra(Intent.EXTRA_PACKAGE_NAME);
        if (originalIntent == null || pkgName == null) {
            // Not started by the supervisor: nothing to verify.
            finish();
            return;
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = dp(24);
        root.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(this);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        // The locked app's label heads the screen and the window title; a package that is not
        // installed shows its package name.
        titleView.setText(appLabel(pkgName));
        root.addView(titleView);
        messageView = new TextView(this);
        root.addView(messageView);
        setContentView(root);
        setTitle(appLabel(pkgName));

        // Read once at creation, so a method changed in settings applies only to the next verify
        // screen. A value outside 0 to 3 adds no input or button, which leaves only the title.
        switch (getManager().getActivityStackSupervisor().getLockMethod()) {
            case METHOD_BIOMETRIC:
                // The button lets the user try again after the prompt is cancelled or ends with an
                // error, and the prompt also opens right away.
                addButton(root, this::authenticate);
                authenticate();
                break;
            case METHOD_PATTERN: {
                EditText input = addInput(root, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Mode 0 takes the pattern text; unlike PIN and time, its result is not passed to
                // VerifyActivityTask here.
                LockVerifyAction check = new LockVerifyAction(this, 0);
                addButton(root, () -> {
                    // Mode 0 completes the verification or counts the failure itself.
                    check.invoke(input.getText().toString());
                    // This runs after every check. When the check has already finished the screen,
                    // the isFinishing test in onMismatch keeps the error from showing.
                    onMismatch(input);
                });
                break;
            }
            case METHOD_PIN: {
                EditText input = addInput(root, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                LockVerifyAction check = new LockVerifyAction(this, 1);
                addButton(root, () -> {
                    // invoke returns an Object, so the match result is cast to Boolean.
                    boolean matches = (Boolean) check.invoke(input.getText().toString());
                    // A match selects mode 0 and a mismatch mode 1, the same pair that biometric
                    // success and failure use below.
                    new VerifyActivityTask(this, matches ? 0 : 1).invoke();
                    onMismatch(input);
                });
                break;
            }
            case METHOD_TIME: {
                EditText input = addInput(root, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                // Mode 2 is the time check.
                LockVerifyAction check = new LockVerifyAction(this, 2);
                addButton(root, () -> {
                    boolean matches = (Boolean) check.invoke(input.getText().toString());
                    // Time results use modes 2 for a match and 3 for a mismatch, separate from the
                    // PIN pair.
                    new VerifyActivityTask(this, matches ? 2 : 3).invoke();
                    onMismatch(input);
                });
                break;
            }
            default:
                break;
        }
    }

    /** The lock time formula of the supervisor; the time method fills the date into it. */
    public final String getPinTemplate() {
        // Read from the supervisor on each call, so a formula changed in settings applies to the
        // next check.
        return getManager().getActivityStackSupervisor().getLockTimeFormula();
    }

    /**
     * Reports the pass of the locked app (its uid for this screen's user, the user it starts for) to
     * the supervisor, starts the original intent and closes the screen. No process of the app is
     * known here (pid -1).
     */
    public final void completeVerification() {
        try {
            int uid = getPackageManager().getApplicationInfo(pkgName, 0).uid;
            getManager().getActivityStackSupervisor().setVerifyResult(-1, uid, ActivityStackSupervisor.VERIFY_RESULT_PASS);
        } catch (PackageManager.NameNotFoundException e) {
            // Not installed for this user: no pass to report.
        }
        // Runs even when the uid lookup failed, so the user still reaches the app.
        startActivity(originalIntent);
        // finish takes this screen off the back stack, so going back from the app does not return
        // here.
        finish();
    }

    /** Closes the screen without starting the original intent. */
    public final void onTooManyFailures() {
        finish();
    }

    private void onMismatch(EditText input) {
        // After a pass or too many failures the screen is already finishing, so the input is left
        // alone and no error is shown.
        if (!isFinishing()) {
            input.setText("");
            messageView.setText(R.string.module_locker_verify_error_pin_mismatch);
        }
    }

    private void authenticate() {
        // Callbacks run on the main executor, so they can touch views directly.
        BiometricPrompt prompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(this),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        new VerifyActivityTask(VerifyActivity.this, 0).invoke();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        // BiometricPrompt calls this for each attempt it does not recognise while
                        // the prompt stays open, so every such attempt goes through mode 1.
                        new VerifyActivityTask(VerifyActivity.this, 1).invoke();
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        // Cancelled or unavailable: the screen stays, the button asks again.
                        messageView.setText(errString);
                    }
                });
        // A negative button text is required when device credentials are not allowed, and tapping
        // that button ends in onAuthenticationError.
        prompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getTitle())
                .setNegativeButtonText(getString(android.R.string.cancel))
                .build());
    }

    private EditText addInput(LinearLayout root, int inputType) {
        EditText input = new EditText(this);
        input.setInputType(inputType);
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return input;
    }

    private void addButton(LinearLayout root, Runnable onClick) {
        Button button = new Button(this);
        button.setText(android.R.string.ok);
        button.setOnClickListener(view -> onClick.run());
        root.addView(button);
    }

    /**
     * Falls back to the package name when the package is not installed for this user.
     */
    private CharSequence appLabel(String pkgName) {
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(pkgName, 0);
            return pm.getApplicationLabel(info);
        } catch (PackageManager.NameNotFoundException e) {
            return pkgName;
        }
    }

    private int dp(int value) {
        // applyDimension returns a float that the cast truncates; for example, 24 dp at density
        // 2.625 gives 63 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
