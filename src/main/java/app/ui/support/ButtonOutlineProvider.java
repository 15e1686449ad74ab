package app.ui.support;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

public final class ButtonOutlineProvider extends ViewOutlineProvider {
    public final ImageFilterButton button;
    public final int shape;

    public ButtonOutlineProvider(ImageFilterButton button, int shape) {
        this.shape = shape;
        this.button = button;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // 0: radius as a share of the shorter side; otherwise a fixed radius
        switch (shape) {
            case 0:
                ImageFilterButton imageFilterButton = this.button;
                outline.setRoundRect(0, 0, imageFilterButton.getWidth(), this.button.getHeight(), Math.min(this.button.getWidth(), this.button.getHeight()) * this.button.getRoundPercent() / 2.0f);
                break;
            // Any shape other than 0 uses the round radius unchanged, whatever the button size.
            default:
                ImageFilterButton imageFilterButton2 = this.button;
                outline.setRoundRect(0, 0, imageFilterButton2.getWidth(), this.button.getHeight(), this.button.getRound());
        }
    }
}
