/*
 * Abstract filter that decides, for each Name, whether it is accepted.
 */
package app.ui.support;

public abstract class AbstractFilter {
    public abstract boolean accepts(Name name);
}
