/*
 * Static theme defaults: a value holder backed by DefaultValueProvider, and a container style that
 * pairs one fixed color with the same color at 0.4 alpha.
 */
package app.ui.support;

public abstract class ThemeDefaults2 {

   public static final ValueHolder localValue;
   public static final ContainerStyle defaultColors;


   static {
      DefaultValueProvider provider = DefaultValueProvider.INSTANCE;
      localValue = new ValueHolder(provider);
      long color = ColorFactory.fromArgb(4282550004L);
      defaultColors = new ContainerStyle(color, ColorValue.withAlpha(0.4F, color));
   }
}
