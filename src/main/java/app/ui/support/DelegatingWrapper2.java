/*
 * Passes the given source straight to the parent delegate constructor.
 */
package app.ui.support;

public final class DelegatingWrapper2 extends BaseDelegate {
  /** Constructs an instance. */
  public DelegatingWrapper2(DelegateSource next) {
    super(next);
  }
}
