package app.ui.support;

public abstract class BasePackageSetPage extends BaseBinding {
  protected BasePackageSetPage() {
    // Passes no binding component, no root and no local fields; subclasses add nothing here.
    super(null, null, 0);
  }
}
