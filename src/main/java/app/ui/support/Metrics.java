/*
 * A mutable holder for an index, a count and a float weight.
 */
package app.ui.support;

public final class Metrics {
    public int index;
    public int count;
    public float weight;
}
