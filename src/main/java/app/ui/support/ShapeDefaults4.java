package app.ui.support;

public abstract class ShapeDefaults4 {
    public static final int DEFAULT_VALUE;

    static {
      // Because it is assigned here rather than inline, DEFAULT_VALUE is not a compile-time
      // constant, and reading it runs this block.
      DEFAULT_VALUE = 0;
      // Only touches ShapeSize so that it gets initialized.
      ShapeSize cornerExtraLarge = ShapeSize.CornerExtraLarge;
    }
}
