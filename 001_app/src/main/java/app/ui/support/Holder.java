package app.ui.support;

/**
 * Emitter that only keeps the Flow it was built with; source never changes.
 */
public final class Holder implements Emitter {
  public final Flow source;
  public Holder(Flow source) {
    this.source = source;
  }
}
