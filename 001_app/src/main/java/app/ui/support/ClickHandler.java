package app.ui.support;

import com.tencent.mmkv.MMKV;

/**
 * One class for several callbacks, chosen by mode and fixed at construction. Only the mode that
 * the start-up calls is written here so far:
 * 25: MMKV's native library loader (ThanosApp passes it to MMKV.initialize).
 */
public final class ClickHandler implements MMKV.LibLoader {
  public final int mode;
  public final Object target;

  public ClickHandler(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void loadLibrary(String libName) {
    switch (mode) {
      case 25:
        // Loaded the way MMKV loads it when no loader is given.
        System.loadLibrary(libName);
        return;
      default:
        throw new IllegalStateException("ClickHandler mode " + mode + " is not a library loader");
    }
  }
}
