package app.ui.support;

/**
 * Combines MergedNodeType with the one-argument Function1 and declares nothing else.
 */
public interface BindingFunction
extends MergedNodeType,
        Function1
{
}
