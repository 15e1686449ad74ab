/*
 * Holds one shared value made by createCornerShape with argument 22.
 */
package app.ui.support;

public abstract class ConstantsHolder {
   public static final TargetHolder DEFAULT_CAPACITY = CornerShapeFactory.createCornerShape(22);
}
