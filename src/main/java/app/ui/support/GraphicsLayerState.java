/*
 * Holds the mutable properties of a graphics layer and records which ones changed in changedFlags.
 * Each setter compares the new value with the current one. Only when they differ does it OR a
 * distinct bit into changedFlags and store the value, so repeated calls with the same value leave
 * the flags untouched. Density queries go to delegate, which must be set before getDensity or
 * getFontScale is called.
 */
package app.ui.support;


import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.TransformOrigin;
public final class GraphicsLayerState implements Density {

  public Density delegate;

  /**
   * One bit per property: scaleX 1, scaleY 2, translationX 4, translationY 8, rotationZ 16,
   * shadowElevation 32, spotShadowColor 64, ambientShadowColor 128, cameraDistance 1024,
   * transformOrigin 4096, renderEffect 8192, clip 16384; nothing in this class clears them.
   */
  public int changedFlags;

  public float scaleX;

  public float scaleY;

  public float alpha;

  public float translationX;

  public float translationY;

  public float cameraDistance;

  public float shadowElevation;

  public float rotationZ;

  public long transformOrigin;

  public long layerSize;

  public boolean clipEnabled;

  public ColorState renderEffect;

  public LayoutDirection composer;

  public long ambientShadowColor;

  public long spotShadowColor;

  public ComposeStateOwner layerSettings;

  @Override
  public final float getDensity() {
    return delegate.getDensity();
  }

  @Override
  public final float getFontScale() {
    return delegate.getFontScale();
  }

  public final void setShadowElevation(float value) {
    // With float ==, NaN never equals itself, so setting NaN marks the property changed on every
    // call, while 0.0f and -0.0f compare equal and do not.
    if (shadowElevation == value) return;
    changedFlags |= 32;
    shadowElevation = value;
  }

  public final void setSpotShadowColor(long value) {
    // Packed colors are compared as longs, which is how Color equality works.
    if (!(spotShadowColor == value)) {
      changedFlags |= 64;
      spotShadowColor = value;
    }
  }

  public final void setCameraDistance(float value) {
    if (cameraDistance == value) return;
    changedFlags |= 1024;
    cameraDistance = value;
  }

  public final void setClip(boolean value) {
    if (clipEnabled != value) {
      changedFlags |= 16384;
      clipEnabled = value;
    }
  }

  public final void setScaleX(float value) {
    if (scaleX == value) return;
    changedFlags |= 1;
    scaleX = value;
  }

  public final void setScaleY(float value) {
    if (scaleY == value) return;
    changedFlags |= 2;
    scaleY = value;
  }

  public final void setRenderEffect(ColorState value) {
    // Compared with Intrinsics.areEqual, so two distinct but equal effects count as unchanged and
    // null is handled.
    if (!Intrinsics.areEqual(renderEffect, value)) {
      changedFlags |= 8192;
      renderEffect = value;
    }
  }

  public final void setAmbientShadowColor(long value) {
    if (!(ambientShadowColor == value)) {
      changedFlags |= 128;
      ambientShadowColor = value;
    }
  }

  public final void setTransformOrigin(long value) {
    // Unlike the color setters, transform origins are compared through isSamePacked rather than
    // raw ==.
    if (!TransformOriginValue.isSamePacked(transformOrigin, value)) {
      changedFlags |= 4096;
      transformOrigin = value;
    }
  }

  public final void setRotationZ(float value) {
    if (rotationZ == value) return;
    changedFlags |= 16;
    rotationZ = value;
  }

  public final void setTranslationX(float value) {
    if (translationX == value) return;
    changedFlags |= 4;
    translationX = value;
  }

  public final void setTranslationY(float value) {
    if (translationY == value) return;
    changedFlags |= 8;
    translationY = value;
  }
}
