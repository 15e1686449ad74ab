/*
 * An immutable holder for one int mode, fixed by the constructor and only read afterwards.
 */
package app.ui.support;

/**
 * The callback ThanosApp stores in Owner.callback (mode 6). Nothing in this tree reads that field
 * or says what mode 6 does, so the callback only carries its mode.
 */
public final class OwnerCallback {
  public final int mode;

  public OwnerCallback(int mode) {
    this.mode = mode;
  }
}
