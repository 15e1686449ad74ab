/*
 * Serializable base for scorers that report a weight and score a ConfigContext.
 */
package app.ui.support;

import java.io.Serializable;

public abstract class AbstractScorer implements Serializable {
    private static final long serialVersionUID = 1;

    public abstract int getWeight();

    public abstract int score(ConfigContext proto);
}
