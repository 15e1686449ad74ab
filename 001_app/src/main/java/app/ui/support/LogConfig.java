package app.ui.support;


import java.util.ArrayList;
import java.util.HashMap;

public final class LogConfig {
  public CompatHelper2 rules;
  public boolean enabled;
  public boolean verbose;
  public MultiConverter sessions;
  public boolean debug;
  public TypeSystemContext cache;
  public AbstractTypeChecker dispatcher;
  public SharedHelpers store;
  public MultiFunction2 index;
  public HashMap bindings;
  public ArrayList entries;
  public int level;
  public String tag;

  public LogConfig() {
    // level starts at Integer.MIN_VALUE and tag at "ThanoxLog"; copy() carries both over.
    this.level = Integer.MIN_VALUE;
    this.tag = "ThanoxLog";
  }

  /**
   * Creates any missing members on this instance first, so the original and the copy share the
   * same objects, not copies.
   */
  public LogConfig copy() {
    if (this.sessions == null) {
      this.sessions = new MultiConverter(14);
    }
    if (this.cache == null) {
      this.cache = new TypeSystemContext(15);
    }
    if (this.dispatcher == null) {
      this.dispatcher = new AbstractTypeChecker(15);
    }
    if (this.rules == null) {
      this.rules = new CompatHelper2(14);
    }
    if (this.store == null) {
      this.store = new SharedHelpers(14);
    }
    if (this.index == null) {
      this.index = new MultiFunction2(14);
    }
    if (this.bindings == null) {
      // bindings starts as a HashMap copy of the registry's factories, so later changes to the
      // registry don't reach it.
      this.bindings = new HashMap(ParcelableFactoryRegistry.factories);
    }
    LogConfig logConfig = new LogConfig(0);
    logConfig.level = this.level;
    logConfig.tag = this.tag;
    logConfig.enabled = this.enabled;
    logConfig.verbose = this.verbose;
    logConfig.debug = this.debug;
    logConfig.sessions = this.sessions;
    logConfig.cache = this.cache;
    logConfig.dispatcher = this.dispatcher;
    logConfig.rules = this.rules;
    logConfig.store = this.store;
    logConfig.index = this.index;
    logConfig.bindings = this.bindings;
    // entries is never created here and may be null in both instances.
    logConfig.entries = this.entries;
    return logConfig;
  }

  // Leaves every field unset; copy() fills them in
  public LogConfig(int unused) {}
}
