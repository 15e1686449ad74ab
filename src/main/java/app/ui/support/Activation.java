package app.ui.support;

/**
 * One row of the Activation table of ActivationDatabase: the activation code and the time it was
 * activated (column activate_time_mills). The table's id column is read but not kept here.
 */
public final class Activation {
  /** Null when the column holds NULL. */
  public String code;
  /** Milliseconds; zero or less counts as no activation. */
  public long timestamp;
}
