/*
 * Builds a progress indicator's track and indicator settings from the theme, default style and XML
 * attributes, all in the constructor. Values are resolved in order: thickness first, because the
 * absolute corner radius is clamped against it, then colors, because the default track color is
 * derived from the first indicator color. Callers then read the public fields or the derived
 * helpers, and call validate separately, since the constructor never does.
 */
package app.ui.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;


import com.google.android.material.R;

public abstract class BaseProgressIndicatorSpec {
   public int[] indicatorColors = new int[0];
   public int trackThickness;
   public int trackCornerRadius;
   public boolean useRelativeTrackCornerRadius;
   public float trackCornerRadiusFraction;
   public int showAnimationBehavior;
   public int hideAnimationBehavior;
   public int indicatorTrackGapSize;
   public int wavelengthDeterminate;
   public int wavelengthIndeterminate;
   public int waveAmplitude;
   public int waveSpeed;
   public float indeterminateAnimatorDurationScale;
   public int trackColor;

   public BaseProgressIndicatorSpec(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
      int trackThicknessFallback = context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_track_thickness);
      int[] attrs = R.styleable.BaseProgressIndicator;
      int[] defaultColors = new int[0];
      ThemeValidator.checkCompatibleTheme(context, attributeSet, defStyleAttr, defStyleRes);
      ThemeValidator.checkTextAppearance(context, attributeSet, attrs, defStyleAttr, defStyleRes, defaultColors);
      TypedArray attrArray = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
      this.trackThickness = MaterialResourceUtils.getDimensionPixelSize(context, attrArray, R.styleable.BaseProgressIndicator_trackThickness, trackThicknessFallback);
      // If the attribute is absent or of any other type, both corner radius fields keep their zero
      // defaults and the radius is absolute.
      TypedValue cornerRadiusValue = attrArray.peekValue(R.styleable.BaseProgressIndicator_trackCornerRadius);
      if (cornerRadiusValue != null) {
         int type = cornerRadiusValue.type;
         // 5: an absolute dimension, 6: a fraction of the track thickness
         if (type == 5) {
            // The radius is capped at half the thickness, e.g. thickness 4px with a 10px radius
            // yields min(10, 2) = 2.
            this.trackCornerRadius = Math.min(
               TypedValue.complexToDimensionPixelSize(
                  cornerRadiusValue.data, attrArray.getResources().getDisplayMetrics()
               ),
               this.trackThickness / 2
            );
            this.useRelativeTrackCornerRadius = false;
         } else if (type == 6) {
            // A fraction above one half is clamped to 0.5, which isFullyRounded treats as a fully
            // rounded track.
            this.trackCornerRadiusFraction = Math.min(cornerRadiusValue.getFraction((float)1, (float)1), 0.5F);
            this.useRelativeTrackCornerRadius = true;
         }
      }

      this.showAnimationBehavior = attrArray.getInt(R.styleable.BaseProgressIndicator_showAnimationBehavior, 0);
      this.hideAnimationBehavior = attrArray.getInt(R.styleable.BaseProgressIndicator_hideAnimationBehavior, 0);
      this.indicatorTrackGapSize = attrArray.getDimensionPixelSize(R.styleable.BaseProgressIndicator_indicatorTrackGapSize, 0);
      // Negative dimensions are made positive, and this legacy value serves as the default for
      // both mode-specific wavelengths below.
      int legacyWavelength = Math.abs(attrArray.getDimensionPixelSize(R.styleable.BaseProgressIndicator_wavelength, 0));
      this.wavelengthDeterminate = Math.abs(attrArray.getDimensionPixelSize(R.styleable.BaseProgressIndicator_wavelengthDeterminate, legacyWavelength));
      this.wavelengthIndeterminate = Math.abs(attrArray.getDimensionPixelSize(R.styleable.BaseProgressIndicator_wavelengthIndeterminate, legacyWavelength));
      this.waveAmplitude = Math.abs(attrArray.getDimensionPixelSize(R.styleable.BaseProgressIndicator_waveAmplitude, 0));
      // Unlike the other wave dimensions, the speed keeps its sign.
      this.waveSpeed = attrArray.getDimensionPixelSize(R.styleable.BaseProgressIndicator_waveSpeed, 0);
      this.indeterminateAnimatorDurationScale = attrArray.getFloat(R.styleable.BaseProgressIndicator_indeterminateAnimatorDurationScale, 1.0F);
      if (!attrArray.hasValue(R.styleable.BaseProgressIndicator_indicatorColor)) {
         // With no indicatorColor set, the single color is the theme's colorPrimary, passing -1 as
         // the fallback.
         this.indicatorColors = new int[]{UiHelpers.resolveColorAttrOr(context, androidx.appcompat.R.attr.colorPrimary, -1)};
      } else if (attrArray.peekValue(R.styleable.BaseProgressIndicator_indicatorColor).type != 1) {
         this.indicatorColors = new int[]{attrArray.getColor(R.styleable.BaseProgressIndicator_indicatorColor, -1)};
      } else {
         // 1: a reference to a color array resource
         this.indicatorColors = context.getResources().getIntArray(attrArray.getResourceId(R.styleable.BaseProgressIndicator_indicatorColor, -1));
         // The empty check matters because the track color fallback below reads element zero.
         if (this.indicatorColors.length == 0) {
            throw new IllegalArgumentException("indicatorColors cannot be empty when indicatorColor is not used.");
         }
      }

      if (attrArray.hasValue(R.styleable.BaseProgressIndicator_trackColor)) {
         this.trackColor = attrArray.getColor(R.styleable.BaseProgressIndicator_trackColor, -1);
      } else {
         // Falls back to the first indicator color at the theme's disabled alpha
         TypedArray appearanceArray = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.disabledAlpha});
         float disabledAlphaValue = appearanceArray.getFloat(0, 0.2F);
         appearanceArray.recycle();
         // With the default alpha of 0.2 this gives (int)(0.2 * 255) = 51, the cast truncating any
         // fraction.
         this.trackColor = UiHelpers.withAlpha(this.indicatorColors[0], (int)(disabledAlphaValue * 255.0F));
      }

      // attrArray must not be read after this recycle.
      attrArray.recycle();
   }

   public final int getCornerRadius() {
      if (this.useRelativeTrackCornerRadius) {
         // The product is truncated, e.g. thickness 9 with fraction 0.5 gives 4.
         return (int)((float)this.trackThickness * this.trackCornerRadiusFraction);
      } else {
         return this.trackCornerRadius;
      }
   }

   public final boolean isWaveVisible(boolean isDeterminate) {
      // A wave needs a positive amplitude and a positive wavelength for the requested mode.
      return this.waveAmplitude > 0
         && (!isDeterminate && this.wavelengthIndeterminate > 0 || isDeterminate && this.wavelengthDeterminate > 0);
   }

   public boolean isFullyRounded() {
      return this.useRelativeTrackCornerRadius && this.trackCornerRadiusFraction == 0.5F;
   }

   public void validate() {
      // Only the gap size is checked, and only when this is called.
      if (this.indicatorTrackGapSize < 0) {
         throw new IllegalArgumentException("indicatorTrackGapSize must be >= 0.");
      }
   }
}
