/*
 * A callback contract: onResult receives a value, and transform produces a result from a
 * ResumeHandle.
 */
package app.ui.support;

public interface ResultTransformer {
    public void onResult(Object value);

    public Object transform(ResumeHandle continuation);
}
