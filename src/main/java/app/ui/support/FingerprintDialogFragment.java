/*
 * Shows a fingerprint prompt dialog driven by a shared view model. onCreate gets the view model,
 * lazily creates its authenticationResult and helpEvent LiveData, observes both for this
 * fragment's lifecycle, and resolves two theme colors. OooO0oo then builds the dialog from the
 * view model's prompt info, authenticators and error message. Each onResume resets the view
 * model's fingerprint state, color and hint text. onPause drops pending main-thread callbacks, and
 * onCancel posts TRUE to the view model's cancel signal.
 */
package app.ui.support;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.biometric.R;
import androidx.fragment.app.DialogFragment;

public class FingerprintDialogFragment extends DialogFragment {
    public TextView errorText;
    public ImageView iconView;
    public int primaryColor;
    public StateHolder6 viewModel;
    public int secondaryColor;
    public final TickTask retryRunnable = new TickTask(this, 13);
    /**
     * The handler runs posted work on the main thread; onPause clears everything queued on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * viewModel must already be set by onCreate, or the first field access throws
     * NullPointerException.
     */
    @Override
    public final Dialog OooO0oo() {
        LineChunk builder = new LineChunk(requireContext());
        ValueSerializer promptInfo = viewModel.promptInfo;
        String str = promptInfo != null ? (String) promptInfo.title : null;
        AlertParams params = (AlertParams) builder.params;
        params.title = str;


        View dialog_view = LayoutInflater.from(params.context).inflate(R.layout.fingerprint_dialog_layout, null);
        TextView subtitleText = dialog_view.findViewById(R.id.fingerprint_subtitle);
        if (subtitleText != null) {
            String ret = null;
            ValueSerializer promptInfo2 = viewModel.promptInfo;
            if (promptInfo2 != null) {
                ret = (String) promptInfo2.subtitle;
            }
            // A null or empty subtitle hides the view with GONE (8); otherwise it is made VISIBLE
            // (0) and shows the text.
            if (TextUtils.isEmpty(ret)) {
                subtitleText.setVisibility(8);
            } else {
                subtitleText.setVisibility(0);
                subtitleText.setText(ret);
            }
        }
        TextView descriptionText = dialog_view.findViewById(R.id.fingerprint_description);
        if (descriptionText != null) {
            String description = null;
            // description is null here, so isEmpty is true and the description view is set GONE.
            if (TextUtils.isEmpty(description)) {
                descriptionText.setVisibility(8);
            } else {
                descriptionText.setVisibility(0);
                descriptionText.setText(description);
            }
        }
        this.iconView = dialog_view.findViewById(R.id.fingerprint_icon);
        this.errorText = dialog_view.findViewById(R.id.fingerprint_error);
        String confirmationRequired;
        // The message is chosen in order: the confirm-password string when device credentials are
        // allowed, else the view model's errorMessage, else an empty string when prompt info
        // exists and null when it does not.
        if (ConfigFactory.isDeviceCredentialAllowed(viewModel.authenticators)) {
            confirmationRequired = getString(R.string.confirm_device_credential_password);
        } else {
            String errorMessage = viewModel.errorMessage;
            if (errorMessage != null) {
                confirmationRequired = errorMessage;
            } else {
                confirmationRequired = viewModel.promptInfo == null ? null : "";
            }
        }
        CancelClickListener onClickListener = new CancelClickListener(this, 0);
        params.message = confirmationRequired;
        params.negativeButtonListener = onClickListener;
        params.customView = dialog_view;
        params.flags = 0;
        Dialog dialog = builder.createDialog();

        // A touch outside the dialog does not dismiss it, so the negative button or a cancel must
        // close it.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    /**
     * Resolves attribute i against the theme, then reads it as a color from the style that
     * typedValue.data points to. It returns 0 when no context is attached, and also when no color
     * is found, since 0 is the default passed to getColor.
     */
    public final int getThemeColor( int i) {
        int i2 = 0;
        Context requireContext = getContext();
        if (requireContext == null) {
            Log.w("FingerprintFragment", "Unable to get themed color. Context or activity is null.");
            return 0;
        }
        TypedValue typedValue = new TypedValue();
        requireContext.getTheme().resolveAttribute(i, typedValue, true);
        TypedArray obtainStyledAttributes = requireContext.obtainStyledAttributes(typedValue.data, new int[]{i});
        i2 = obtainStyledAttributes.getColor(0, 0);
        // The TypedArray must be recycled after the color is read, because reading it after
        // recycle is not allowed.
        obtainStyledAttributes.recycle();
        return i2;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        StateHolder6 model = viewModel;
        // cancelSignal is created on demand so that the post below always has a target.
        if (model.cancelSignal == null) {
            model.cancelSignal = new MainThreadLiveData();
        }
        StateHolder6.postValueSafely(model.cancelSignal, Boolean.TRUE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getArguments must be non-null; if "host_activity" is missing, the lookup defaults to
        // true.
        viewModel = StyleSpec.obtainViewModel(this, getArguments().getBoolean("host_activity", true));

        StateHolder6 model0 = viewModel;
        if (model0.authenticationResult == null) model0.authenticationResult = new MainThreadLiveData();
        model0.authenticationResult.observe(this, new ObserverCallback(this, 0));

        StateHolder6 model1 = viewModel;
        if (model1.helpEvent == null) model1.helpEvent = new MainThreadLiveData();
        model1.helpEvent.observe(this, new ObserverCallback(this, 1));

        // Both colors are 0 if no context is attached when onCreate runs.
        primaryColor = getThemeColor(ThemeErrorColor.getColorErrorAttr());
        secondaryColor = getThemeColor(android.R.attr.textColorSecondary);
    }

    @Override       // Fragment
    public final void onPause() {
        super.onPause();
        // The null token removes every callback and message, so nothing queued runs while the
        // fragment is paused.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        StateHolder6 model = viewModel;
        // The state is reset to 0 before the color and the touch-sensor hint are set, so each
        // resume starts from the same display.
        model.fingerprintState = 0;
        model.setColor(1);
        viewModel.setText(getString(R.string.fingerprint_dialog_touch_sensor));
    }
}
