package app.ui.support;

import java.io.Serializable;

public interface SerializablePredicate {
    /**
     * Gets one value and gives a boolean result for it.
     */
    boolean onPreferenceChange(Serializable value);
}
