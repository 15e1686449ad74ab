/*
 * Turns the profile service's toast and danmu requests into views. Every request is posted to the
 * main looper, where views and toasts have to be touched, so callers may be on any thread. The
 * lane window is made on the first danmu and then kept. Its rows are built by danmuView and filled
 * by bind from the current settings.
 */
package app.ui.support;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import github.tornaco.android.thanos.core.profile.DanmuUISettings;
import github.tornaco.android.thanos.core.util.ApkUtil;

import androidx.core.view.ViewKt;

import kotlin.Unit;

import now.fortuitous.app.view.LaneView;
import now.fortuitous.profile.ProfileService;

/**
 * The "ui" handle the profile rules and the console call (ui.showShortToast, ui.showDanmu): it
 * shows toasts and danmu from the server, on the main thread. The danmu run across a lane view
 * (LaneView) in an overlay window, styled by the danmu settings of the profile service.
 */
public final class ProfileUiHandle {
    private final ProfileService service;
    /**
     * Bound to the main looper, so every posted block runs on the UI thread in the order it was
     * posted.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The overlay lane; made on the first danmu. */
    private LaneView laneView;

    public ProfileUiHandle(ProfileService service) {
        this.service = service;
    }

    public void showShortToast(String message) {
        // Posted because a toast needs a looper thread. The service's context is read when the
        // block runs.
        this.mainHandler.post(() -> Toast.makeText(this.service.context(), message, Toast.LENGTH_SHORT).show());
    }

    /**
     * Shows text (with the icon of an "app://package" icon) as a danmu. The third argument is
     * taken as the callers give it; nothing in the tree tells what it changes.
     */
    public void showDanmu(String icon, String text, boolean unused) {
        // A lane just added to the window has no size until it is laid out; the danmu waits for that.
        this.mainHandler.post(() -> ViewKt.doOnLayout(lane(), lane -> {
            // The settings are read for each danmu, so a change shows on the next one.
            DanmuUISettings settings = this.service.danmuUISettings;
            // With no settings, the lane keeps the duration it already has.
            if (settings != null) {
                ((LaneView) lane).setDuration(settings.getDuration());
            }
            LaneView.show((LaneView) lane, new Danmu(icon, text));
            return Unit.INSTANCE;
        }));
    }

    /**
     * Called only from blocks posted to the main handler, so the null check and the assignment
     * need no lock.
     */
    private LaneView lane() {
        if (this.laneView == null) {
            Context context = this.service.context();
            LaneView lane = new LaneView(context);
            // bind reads danmuUISettings each time it fills a row, not once when the lane is made.
            lane.setCreateView(() -> danmuView(context));
            lane.setBindView((danmu, view) -> {
                bind(danmu, view, this.service.danmuUISettings);
                return Unit.INSTANCE;
            });
            // The overlay takes neither focus nor touches, so input goes through to the windows
            // below while danmu run.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP;
            // Replaces the WRAP_CONTENT height with a third of the display: a display 2400 px high
            // gives an 800 px lane at the top.
            params.height = context.getResources().getDisplayMetrics().heightPixels / 3;
            // The field is set only after addView returns, so if addView throws the field stays
            // null and the next danmu tries again.
            context.getSystemService(WindowManager.class).addView(lane, params);
            this.laneView = lane;
        }
        return this.laneView;
    }

    private static View danmuView(Context context) {
        LinearLayout row = new LinearLayout(context);
        // The lane measures and places the row as its child (LaneView.show), which needs its params.
        row.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        ImageView icon = new ImageView(context);
        // The ids let bind find the icon and text again without holding references to them.
        icon.setId(android.R.id.icon1);
        // 64 by 64 is in pixels, not dp, so the icon's size on screen changes with display
        // density.
        row.addView(icon, new LinearLayout.LayoutParams(64, 64));
        TextView text = new TextView(context);
        text.setId(android.R.id.text1);
        row.addView(text);
        return row;
    }

    private static void bind(Danmu danmu, View view, DanmuUISettings settings) {
        ImageView icon = view.findViewById(android.R.id.icon1);
        icon.setVisibility(View.GONE);
        if (danmu.icon != null && danmu.icon.startsWith("app://")) {
            icon.setImageDrawable(ApkUtil.loadIconByPkgName(view.getContext(), danmu.icon.substring("app://".length())));
            icon.setVisibility(View.VISIBLE);
        }
        TextView text = view.findViewById(android.R.id.text1);
        text.setText(danmu.text);
        // Without settings, the row keeps the TextView's default colour and size and gets no
        // background.
        if (settings != null) {
            text.setTextColor(settings.getTextColor());
            // The size is in sp, so it follows the user's font scale.
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, settings.getTextSizeSp());
            view.setBackgroundColor(settings.getBackgroundColor());
            view.setAlpha(settings.getAlpha());
        }
    }
}
