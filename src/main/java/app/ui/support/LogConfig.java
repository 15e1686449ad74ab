/*
 * Holds logging settings and formatters, and copy() produces a snapshot of them. copy() first
 * fills any missing formatter and the bindings map on this instance with xlog defaults. It then
 * builds a fresh instance with the int constructor and copies every field across by reference, so
 * both share the same formatters, bindings map and entries list. Because defaults are written back
 * to this instance, later copies reuse the same default objects.
 */
package app.ui.support;


import com.elvishew.xlog.formatter.border.BorderFormatter;
import com.elvishew.xlog.formatter.message.json.JsonFormatter;
import com.elvishew.xlog.formatter.message.throwable.ThrowableFormatter;
import com.elvishew.xlog.formatter.message.xml.XmlFormatter;
import com.elvishew.xlog.formatter.stacktrace.StackTraceFormatter;
import com.elvishew.xlog.formatter.thread.ThreadFormatter;
import com.elvishew.xlog.internal.DefaultsFactory;
import java.util.ArrayList;
import java.util.HashMap;

public final class LogConfig {
  public ThreadFormatter rules;
  public boolean enabled;
  public boolean verbose;
  public JsonFormatter sessions;
  public boolean debug;
  public XmlFormatter cache;
  public ThrowableFormatter dispatcher;
  public StackTraceFormatter store;
  public BorderFormatter index;
  public HashMap bindings;
  public ArrayList entries;
  public int level;
  /** The stack-trace origin and depth that ProfileLog copies; unset (null, 0) unless a caller sets them. */
  public String stackTraceOrigin;
  public int stackTraceDepth;
  public String tag;

  public LogConfig() {
    // A new instance starts at level Integer.MIN_VALUE with the fixed default tag, and copy()
    // carries both over unchanged.
    this.level = Integer.MIN_VALUE;
    this.tag = "ThanoxLog";
  }

  public LogConfig copy() {
    // Each formatter is created only when null, so one a caller set is kept.
    if (this.sessions == null) {
      this.sessions = DefaultsFactory.createJsonFormatter();
    }
    if (this.cache == null) {
      this.cache = DefaultsFactory.createXmlFormatter();
    }
    if (this.dispatcher == null) {
      this.dispatcher = DefaultsFactory.createThrowableFormatter();
    }
    if (this.rules == null) {
      this.rules = DefaultsFactory.createThreadFormatter();
    }
    if (this.store == null) {
      this.store = DefaultsFactory.createStackTraceFormatter();
    }
    if (this.index == null) {
      this.index = DefaultsFactory.createBorderFormatter();
    }
    if (this.bindings == null) {
      // bindings starts as a HashMap copy of xlog's built-in object formatters (Bundle, Intent),
      // so later changes to it don't reach the shared map.
      this.bindings = new HashMap(DefaultsFactory.builtinObjectFormatters());
    }
    LogConfig logConfig = new LogConfig(0);
    logConfig.level = this.level;
    logConfig.stackTraceOrigin = this.stackTraceOrigin;
    logConfig.stackTraceDepth = this.stackTraceDepth;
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
    // entries gets no default, so a null list stays null in the copy, and a set list is shared
    // rather than duplicated.
    logConfig.entries = this.entries;
    return logConfig;
  }

  // Leaves every field unset; copy() fills them in
  public LogConfig(int unused) {}
}
