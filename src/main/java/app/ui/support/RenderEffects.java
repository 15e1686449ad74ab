/*
 * Static wrappers around Android framework calls for scroll capture targets, expedited jobs, and
 * render effects on RenderNodes and layer views. Each forwards its arguments to the framework
 * call.
 */
package app.ui.support;

import android.app.job.JobInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;

public abstract class RenderEffects {

    public static ScrollCaptureTarget createScrollCaptureTarget(Owner4 owner4, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(owner4, rect, point, scrollCaptureCallback);
    }

    public static void markExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void clearRenderEffect(RenderNode renderNode) {
        // Setting null removes any effect set earlier with applyRenderEffect.
        renderNode.setRenderEffect(null);
    }

    public static RenderEffect createBlurredEffect(float f, float f2, RenderEffect renderEffect) {
        // Edges use CLAMP, so samples beyond the bounds repeat the edge pixels instead of fading
        // to transparent.
        return RenderEffect.createBlurEffect(f, f2, renderEffect, Shader.TileMode.CLAMP);
    }

    public static void applyRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static void clearRenderEffectOf(LayerView layerView) {
        layerView.setRenderEffect(null);
    }
}
