/*
 * Applies a value computed from the given progress to one View property, chosen by the property
 * index fixed at construction.
 */
package app.ui.support;

import android.view.View;

public final class PropertyValueSetter extends ViewPropertyBase {
   /**
    * Indexes 0 to 8 select alpha, elevation, rotation, rotationX, rotationY, scaleX, scaleY,
    * translationX and translationY.
    */
   public final int property;

   public PropertyValueSetter(int property) {
      super();
      this.property = property;
   }

   @Override
   public final void applyValue(View view, float progress) {
      switch(this.property) {
      case 0:
    	  view.setAlpha(this.computeValue(progress));
    	  break;
      case 1:
    	  view.setElevation(this.computeValue(progress));
    	  break;
      case 2:
    	  view.setRotation(this.computeValue(progress));
    	  break;
      case 3:
    	  view.setRotationX(this.computeValue(progress));
    	  break;
      case 4:
    	  view.setRotationY(this.computeValue(progress));
    	  break;
      case 5:
    	  view.setScaleX(this.computeValue(progress));
    	  break;
      case 6:
    	  view.setScaleY(this.computeValue(progress));
    	  break;
      case 7:
    	  view.setTranslationX(this.computeValue(progress));
    	  break;
      case 8:
    	  view.setTranslationY(this.computeValue(progress));
    	  break;
      // Any other index, including negatives or values above 8, sets translationZ, so no index
      // value throws here.
      default:
    	  view.setTranslationZ(this.computeValue(progress));
      }

   }
}
