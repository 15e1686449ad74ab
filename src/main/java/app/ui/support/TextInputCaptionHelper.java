/*
 * Manages the caption row under a TextInputLayout, where an error view and a helper view take
 * turns showing. The row is built on the first add. Views of type 0 or 1 go into a shared frame,
 * and other types sit beside it. States 1 and 2 select the error and helper views, and any other
 * state selects none. setCaptionState switches between states either at once or with fade and
 * slide animators timed from theme motion attributes. Afterwards it refreshes the layout's
 * background, label and box state.
 */
package app.ui.support;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class TextInputCaptionHelper {
    public final int showDuration;
    public final TimeInterpolator translationInterpolator;
    public final TimeInterpolator hideInterpolator;
    public CharSequence helperText;
    public int helperTextAppearance;
    public final int captionDuration;
    public final TextInputLayout inputLayout;
    /**
     * Counts caption views added and not yet removed; the row is hidden when the count drops to 0.
     */
    public int captionCount;
    public CharSequence errorText;
    public Typeface captionTypeface;
    public boolean helperTextEnabled;
    public ColorStateList errorTextColors;
    public FrameLayout captionFrame;
    public final int hideDuration;
    public int errorTextAppearance;
    public int helperTextAppearanceId;
    public ColorStateList helperTextColors;
    public LinearLayout captionLayout;
    /**
     * The state that updateCaptionState moves to next; shouldAnimateCaptionView compares it with
     * currentState.
     */
    public int pendingState;
    public AppCompatTextView helperView;
    public AppCompatTextView errorView;
    /**
     * An incoming caption starts this many pixels above its rest position and slides down to 0.
     */
    public final float captionTranslationY;
    public CharSequence pendingText;
    public final TimeInterpolator showInterpolator;
    public boolean errorEnabled;
    /**
     * Set directly in this class only on the non-animated path of setCaptionState.
     */
    public int currentState;
    public AnimatorSet captionAnimator;
    public final Context context;

    public TextInputCaptionHelper(TextInputLayout textInputLayout) {
        this.context = textInputLayout.getContext();
        this.inputLayout = textInputLayout;
        this.captionTranslationY =
                this.context.getResources()
                        .getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        // Durations and interpolators are resolved through ConfigFactory from theme motion
        // attributes, each given a default value.
        this.captionDuration =
                ConfigFactory.resolveDuration(
                        this.context, R.attr.motionDurationShort4, 217);
        this.showDuration =
                ConfigFactory.resolveDuration(
                        this.context, R.attr.motionDurationMedium4, 167);
        this.hideDuration =
                ConfigFactory.resolveDuration(
                        this.context, R.attr.motionDurationShort4, 167);
        this.translationInterpolator =
                ConfigFactory.resolveInterpolator(
                        this.context,
                        R.attr.motionEasingEmphasizedDecelerateInterpolator,
                        AnimUtils.overshootEase);
        this.showInterpolator =
                ConfigFactory.resolveInterpolator(
                        this.context,
                        R.attr.motionEasingEmphasizedDecelerateInterpolator,
                        AnimUtils.linearInterpolator);
        this.hideInterpolator =
                ConfigFactory.resolveInterpolator(
                        this.context,
                        R.attr.motionEasingLinearInterpolator,
                        AnimUtils.linearInterpolator);
    }

    /**
     * Equal states do nothing, not even the layout refresh. The animated path puts fades for both
     * caption views into one set and gives its listener both views and states. The direct path
     * shows the new caption at full alpha and makes the old one INVISIBLE, clearing its text only
     * for the error caption, then records newState.
     */
    public final void setCaptionState(int oldState, int newState, boolean animate) {
        if (oldState == newState) {
            return;
        }
        if (animate) {
            AnimatorSet animatorSet = new AnimatorSet();
            this.captionAnimator = animatorSet;
            ArrayList arrayList = new ArrayList();
            AppCompatTextView textView = helperView;
            AppCompatTextView textView2 = errorView;
            addCaptionAnimators(arrayList, helperTextEnabled, textView, 2, oldState, newState);
            addCaptionAnimators(arrayList, errorEnabled, textView2, 1, oldState, newState);
            UiHelpers.playAllWithDuration(animatorSet, arrayList);
            TextView textView3 = getCaptionView(oldState);
            TextView newCaptionView = getCaptionView(newState);
            animatorSet.addListener(
                    new CaptionAnimatorListener(
                            this,
                            newState,
                            textView3,
                            oldState,
                            newCaptionView));
            animatorSet.start();
        } else if (oldState != newState) {
            if (newState != 0) {
                View textView4 = getCaptionView(newState);
                if (textView4 != null) {
                    textView4.setVisibility(View.VISIBLE);
                    textView4.setAlpha(1.0F);
                }
            }
            if (oldState != 0) {
                TextView textView3 = getCaptionView(oldState);
                if (textView3 != null) {
                    textView3.setVisibility(View.INVISIBLE);
                    if (oldState == 1) {
                        textView3.setText(null);
                    }
                }
            }
            currentState = newState;
        }
        // Both paths end by refreshing the layout's background, label and box state.
        TextInputLayout textInputLayout = this.inputLayout;
        textInputLayout.updateEditTextBackground();
        textInputLayout.updateLabelState(animate, false);
        textInputLayout.updateTextInputBoxState();
    }

    public final void addCaptionView(AppCompatTextView view, int captionType) {
        // The row and the frame are created together. The row is added with match-parent width
        // (-1) and wrap-content height (-2). The frame gets zero width and weight 1, so it takes
        // the leftover space.
        if (this.captionLayout == null && this.captionFrame == null) {
            Context context = this.context;
            this.captionLayout = new LinearLayout(context);
            this.captionLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout linearLayout = this.captionLayout;
            TextInputLayout textInputLayout = inputLayout;
            textInputLayout.addView(linearLayout, -1, -2);
            this.captionFrame = new FrameLayout(context);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(0, -2, 1.0F);
            this.captionLayout.addView(this.captionFrame, params);
            // Padding needs the edit text, so it is applied only once one exists.
            if (textInputLayout.getEditText() != null) {
                updateCaptionLayoutPadding();
            }
        }
        // Types 0 and 1 share the frame; any other type is appended to the row at wrap size after
        // it.
        if (captionType == 0 || captionType == 1) {
            this.captionFrame.setVisibility(View.VISIBLE);
            this.captionFrame.addView(view);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            this.captionLayout.addView(view, params);
        }
        this.captionLayout.setVisibility(View.VISIBLE);
        this.captionCount++;
    }

    public final void updateCaptionLayoutPadding() {
        if (this.captionLayout != null) {
            TextInputLayout textInputLayout = this.inputLayout;
            if (textInputLayout.getEditText() != null) {
                View editText = textInputLayout.getEditText();
                Context context = this.context;
                boolean useScaledPadding = DisplayChecks.isRtl(context);
                int start = useScaledPadding
                        ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal)
                        : editText.getPaddingStart();
                int material_helper_text_default_padding_top = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
                int top = useScaledPadding
                        ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top)
                        : material_helper_text_default_padding_top;
                int end = useScaledPadding
                        ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal)
                        : editText.getPaddingEnd();
                this.captionLayout.setPaddingRelative(start, top, end, 0);
            }
        }
    }

    /**
     * Cancels the last started caption set, if any; the field keeps its reference.
     */
    public final void cancelCaptionAnimator() {
        Animator animator = this.captionAnimator;
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Adds nothing when the view is null, the caption is disabled, or its type is neither state.
     * The incoming caption fades to 1 over showDuration and the outgoing one fades to 0 over
     * hideDuration. When oldState is not 0, the incoming fade and a slide over captionDuration
     * both wait hideDuration. For example, going from 1 to 2 with hideDuration 167, the error view
     * fades out first and the helper view starts at 167 ms.
     */
    public final void addCaptionAnimators(ArrayList animatorList, boolean enabled, AppCompatTextView captionTextView, int captionType, int oldState, int newState) {
        if (captionTextView == null || !enabled || (captionType != newState && captionType != oldState)) return;

        boolean showing = captionType == newState;
        float targetAlpha = showing ? 1f : 0f;

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(captionTextView, View.ALPHA, targetAlpha);
        alphaAnim.setDuration(showing ? showDuration : hideDuration);
        alphaAnim.setInterpolator(showing ? showInterpolator : hideInterpolator);
        if (captionType == newState && oldState != 0) {
            alphaAnim.setStartDelay(hideDuration);
        }
        animatorList.add(alphaAnim);

        if (captionType == newState && oldState != 0) {
            ObjectAnimator translationAnim = ObjectAnimator.ofFloat(
                    captionTextView, View.TRANSLATION_Y, -captionTranslationY, 0f);
            translationAnim.setDuration(captionDuration);
            translationAnim.setInterpolator(translationInterpolator);
            translationAnim.setStartDelay(hideDuration);
            animatorList.add(translationAnim);
        }
    }

    /**
     * Clears pending text and any running set. If the error caption is showing, the target becomes
     * the helper caption when it is enabled and non-empty, otherwise state 0. The animation check
     * compares the error view's text with the empty string.
     */
    public final void updateCaptionState() {
        pendingText = null;
        cancelCaptionAnimator();
        if (currentState == 1) {
            pendingState =
                    (helperTextEnabled && !TextUtils.isEmpty(helperText)) ? 2 : 0;
        }
        boolean animate = shouldAnimateCaptionView(errorView, "");
        setCaptionState(currentState, pendingState, animate);
    }

    /**
     * Maps 1 to the error view, 2 to the helper view and any other type to null.
     */
    public final TextView getCaptionView(int captionType) {
        if (captionType != 1) {
            return captionType != 2 ? null : this.helperView;
        } else {
            return this.errorView;
        }
    }

    /**
     * Does nothing if the row was never built. Types 0 and 1 are removed from the frame, or from
     * the row when there is no frame; other types are removed from the row. The row becomes GONE
     * when the count reaches 0.
     */
    public final void removeCaptionView(AppCompatTextView captionView, int captionType) {
        ViewGroup vg = this.captionLayout;
        if (vg == null) {
            return;
        }
        if (captionType == 0 || captionType == 1) {
            FrameLayout layout = this.captionFrame;
            if (layout != null) {
                layout.removeView(captionView);
            } else {
                vg.removeView(captionView);
            }
        } else {
            vg.removeView(captionView);
        }
        int count = --this.captionCount;
        LinearLayout vgg = this.captionLayout;
        if (count == 0) {
            vgg.setVisibility(View.GONE);
        }
    }

    /**
     * Animates only when the layout is laid out and enabled and something will change: the state
     * differs, the view is null, or its text differs from charSequence.
     */
    public final boolean shouldAnimateCaptionView(
            AppCompatTextView captionView, CharSequence charSequence) {
        TextInputLayout textInputLayout = this.inputLayout;
        return textInputLayout.isLaidOut()
                && textInputLayout.isEnabled()
                && (this.pendingState != this.currentState
                        || captionView == null
                        || !TextUtils.equals(captionView.getText(), charSequence));
    }
}
