/*
 * Holds fixed color roles and a size value, all set once in the static block. Reading
 * ShapeDefaults3.defaultShape first forces that class to initialize.
 */
package app.ui.support;

public abstract class ThemeColors2 {
	public static final ColorRole onSurfaceDefault;

	public static final float primary;

	static {
		TargetHolder targetHolderVar =
         ShapeDefaults3.defaultShape;
		ShapeKind shapeKindVar = ShapeKind.CornerExtraLarge;
		 float f = (float) 40;
		ColorRole onSurface = ColorRole.OnSurface;
		ColorRole onSurfaceVariant = ColorRole.OnSurfaceVariant;
		// Assigning by simple name to finals declared further down is legal in a static block,
		// since only reads before declaration are barred.
		displayLargeColorRole =
				ColorRole.Primary;
		displaySmallColorRole =
				ColorRole.OnSurface;
		headlineMediumColorRole =
				ColorRole.OnPrimary;
		// primary holds the float 40, not a color role.
		primary = f;
		onSurfaceDefault = onSurface;
		onSurfaceVariant0 = onSurfaceVariant;
	}

	public static final ColorRole displayLargeColorRole;
	public static final ColorRole displaySmallColorRole;
	public static final ColorRole headlineMediumColorRole;

	public static final ColorRole onSurfaceVariant0;

}
