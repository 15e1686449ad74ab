/*
 * Abstract subclass of AbstractDelegate that adds no members; it only carries warning
 * suppressions.
 */
package app.ui.support;

@SuppressWarnings({"rawtypes", "SuspiciousSystemArraycopy"})
public abstract class AbstractDelegate2 extends AbstractDelegate {}
