package app.ui.support;

public abstract class BasePackageSetPage extends BaseBinding {
  protected BasePackageSetPage() {
    // Passes null for all three BaseBinding arguments; subclasses add nothing here.
    super(null, null, null);
  }
}
