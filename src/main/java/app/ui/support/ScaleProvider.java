package app.ui.support;

import android.content.Context;

/**
 * Implementations get a Context, so the scale may differ per Context.
 */
public interface ScaleProvider {
    float getScale(Context context);
}
