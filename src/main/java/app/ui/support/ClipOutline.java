/*
 * Keeps an android Outline and a draw-time clip in step with a shape, alpha, size and clip flag.
 * updateShape records these and sets dirty; rebuildOutline, run lazily at the start of drawOutline
 * and getOutline, recomputes the outline and picks one clip form: a stored path for general or
 * non-uniform rounded shapes, a radius with origin and size for uniform rounded rects, or a plain
 * rectangle. rectOrigin and rectSize each pack two floats into a long, x or width in the high 32
 * bits and y or height in the low 32 bits. containsPoint hit-tests against the shape only while
 * clipping is on.
 */
package app.ui.support;

import android.graphics.Outline;
import android.os.Build;

public final class ClipOutline {
    public RoundRect cachedRoundRect;
    public ComposeStateOwner shape;
    public Owner6 roundRectPath;
    /**
     * Set when the shape or the clip flag changes and cleared by rebuildOutline; nothing is
     * recomputed while it is false.
     */
    public boolean dirty;
    public Path2 cachedPath;
    /**
     * True when the outline cannot be used to clip, either because Outline.canClip is false or the
     * path could not be set.
     */
    public boolean cannotClip;
    public Path2 roundRectCachePath;
    public float radius;
    public boolean hasClip;
    /**
     * Turned off when a path cannot be set as the outline; getOutline then returns null even while
     * clipping.
     */
    public boolean outlineEnabled;
    public final Outline outline;
    public long rectOrigin;
    public long rectSize;

    public ClipOutline() {
        Outline outline = new Outline();
        outline.setAlpha(1.0f);
        this.outline = outline;
        outlineEnabled = true;
        rectOrigin = 0L;
        rectSize = 0L;
    }

    /**
     * Clips in priority order: the stored path if one exists, otherwise a rounded rect when radius
     * is positive, otherwise the plain rectangle.
     */
    public final void drawOutline(DrawScope2 drawScope) {
        rebuildOutline();
        Path2 path2 = cachedPath;
        if (path2 != null) {
            drawScope.clipPath(path2);
            return;
        }
        float radius = this.radius;
        if (radius > 0) {
            Path2 path2Cache = roundRectCachePath;
            RoundRect roundRect = cachedRoundRect;
            long position = rectOrigin;
            long size = rectSize;
            // Reuse the cached path while the rounded rect it was built from still matches
            if (path2Cache != null && roundRect != null && ComposeUtils2.isUniform(roundRect)
                    && roundRect.left == Float.intBitsToFloat((int) (position >> 32))
                    && roundRect.top == Float.intBitsToFloat((int) (position & 0xFFFFFFFFL))
                    && roundRect.right == Float.intBitsToFloat((int) (position >> 32)) + Float.intBitsToFloat((int) (size >> 32))
                    && roundRect.bottom == Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (size & 0xFFFFFFFFL))
                    && Float.intBitsToFloat((int) (roundRect.topLeftCornerRadius >> 32)) == radius) {
                drawScope.clipPath(path2Cache);
                return;
            }
            // The radius is packed into both halves as equal x and y corner radii; origin (0,0),
            // size (100,40), radius 8 gives the rect 0,0,100,40 with 8 by 8 corners.
            RoundRect newRoundRect = ComposeUtils2.unpackFloats(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (position >> 32)) + Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)), ((long) Float.floatToRawIntBits(this.radius) << 32) | Float.floatToRawIntBits(this.radius) & 0xFFFFFFFFL);
            Path2 path;
            if (path2Cache == null) {
                path = PathFactory.create();
            } else {
                path = path2Cache;
                ((Owner6) path).reset();
            }
            Path2.addRoundRect(path, newRoundRect);
            // Storing the rect with its path lets the next draw take the reuse branch while
            // origin, size and radius stay the same.
            cachedRoundRect = newRoundRect;
            roundRectCachePath = path;
            drawScope.clipPath(path);
            return;
        }
        // With no path and no radius, the clip is the rectangle from the origin to origin plus
        // size.
        float left = Float.intBitsToFloat((int) (rectOrigin >> 32));
        float top = Float.intBitsToFloat((int) (rectOrigin & 0xFFFFFFFFL));
        float right = Float.intBitsToFloat((int) (rectOrigin >> 32)) + Float.intBitsToFloat((int) (rectSize >> 32));
        float bottom = Float.intBitsToFloat((int) (rectOrigin & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (rectSize & 0xFFFFFFFFL));
        drawScope.clipRect(left, top, right, bottom, 1);
    }

    public final Outline getOutline() {
        rebuildOutline();
        if (hasClip && outlineEnabled) {
            return outline;
        }
        return null;
    }

    /**
     * The argument packs x in the high 32 bits and y in the low 32 bits; without a clip or shape
     * every point counts as inside.
     */
    public final boolean containsPoint(long l) {
        ComposeStateOwner compositionState = shape;
        if (hasClip && compositionState != null) {
            return RunningPageComposables.hitTestShape(compositionState, Float.intBitsToFloat((int) (l >> 32)), Float.intBitsToFloat((int) (l & 0xFFFFFFFFL)));
        }
        return true;
    }

    /**
     * Returns true only when a different shape was passed. The size is stored on every call, while
     * dirty is set only by a new shape or a change of hasClip.
     */
    public final boolean updateShape(ComposeStateOwner compositionState, float alpha, boolean z, float elevation, long l4) {
        outline.setAlpha(alpha);
        boolean areEqual = !Checks.areEqual(shape, compositionState);
        if (areEqual) {
            shape = compositionState;
            dirty = true;
        }
        rectSize = l4;
        // Clipping applies only with a shape and either the clip flag or a positive elevation.
        boolean z3 = compositionState != null && (z || elevation > 0.0f);
        if (hasClip != z3) {
            hasClip = z3;
            dirty = true;
        }
        return areEqual;
    }

    public final void setPath(Path2 path) {
        int sdkInt = Build.VERSION.SDK_INT;
        Outline outline = this.outline;
        // On API 28 and below a non-convex path cannot be set as the outline, so the outline is
        // emptied and disabled rather than set.
        if (sdkInt <= 28 && !((Owner6) path).internalPath.isConvex()) {
            outlineEnabled = false;
            outline.setEmpty();
            cannotClip = true;
        } else {
            // API 30 and up accept any path through the applier; API 29 needs the underlying
            // android.graphics.Path and sets it as a convex path.
            if (sdkInt >= 30) {
                OutlinePathApplier.INSTANCE.setOutlinePath(outline, path);
            } else if (path instanceof Owner6) {
                outline.setConvexPath(((Owner6) path).internalPath);
            } else {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
            cannotClip = !outline.canClip();
        }
        // Kept in every branch so drawOutline clips with the exact path even when the outline
        // itself was emptied.
        cachedPath = path;
    }

    /**
     * Resets all derived values before rebuilding so a radius or path from the previous shape
     * cannot leak into the new one.
     */
    public final void rebuildOutline() {
        if (dirty) {
            rectOrigin = 0L;
            radius = 0.0f;
            cachedPath = null;
            dirty = false;
            cannotClip = false;
            ComposeStateOwner compositionState = shape;
            Outline outline = this.outline;
            // No shape, no clip, or a width or height of zero or less gives an empty outline and
            // leaves radius and path cleared, so drawing falls back to the rectangle.
            if (compositionState == null || !hasClip || Float.intBitsToFloat((int) (rectSize >> 32)) <= 0.0f || Float.intBitsToFloat((int) (rectSize & 0xFFFFFFFFL)) <= 0.0f) {
                outline.setEmpty();
                return;
            }
            outlineEnabled = true;
            if (compositionState instanceof RectShape) {
                Rect2 rect = ((RectShape) compositionState).rect;
                // Origin and size are replaced by the shape's own rect, overriding the size passed
                // to updateShape.
                rectOrigin = ((long) Float.floatToRawIntBits(rect.left) << 32) | Float.floatToRawIntBits(rect.top) & 0xFFFFFFFFL;
                rectSize = ((long) Float.floatToRawIntBits(rect.right - rect.left) << 32) | Float.floatToRawIntBits(rect.bottom - rect.top) & 0xFFFFFFFFL;
                outline.setRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
            } else if (compositionState instanceof SizedBounds) {
                RoundRect rrect = ((SizedBounds) compositionState).roundRect;
                float f = Float.intBitsToFloat((int) (rrect.topLeftCornerRadius >> 32));
                rectOrigin = ((long) Float.floatToRawIntBits(rrect.left) << 32) | Float.floatToRawIntBits(rrect.top) & 0xFFFFFFFFL;
                rectSize = ((long) Float.floatToRawIntBits(rrect.getWidth()) << 32) | Float.floatToRawIntBits(rrect.getHeight()) & 0xFFFFFFFFL;
                // Uniform corners use the native rounded outline and record radius for
                // drawOutline; other corners go through a reusable path and setPath.
                if (ComposeUtils2.isUniform(rrect)) {
                    outline.setRoundRect(Math.round(rrect.left), Math.round(rrect.top), Math.round(rrect.right), Math.round(rrect.bottom), f);
                    radius = f;
                } else {
                    Owner6 path = roundRectPath;
                    if (path == null) {
                        path = PathFactory.create();
                        roundRectPath = path;
                    }
                    path.reset();
                    Path2.addRoundRect(path, rrect);
                    setPath(path);
                }
            } else if (compositionState instanceof ScopeDelegate) {
                // Any other shape type leaves the outline as it was and clip state at its reset
                // values.
                setPath(((ScopeDelegate) compositionState).path);
            }
        }
    }
}
