/*
 * Implementers return a function instead of text, so the label is resolved against whatever
 * Context the caller passes in.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;

/**
 * An item shown by its label (AppSetFilterItem). getLabel returns a function of the Context that
 * gives the text; screens call it on each composition (ComposeLambda2 kind 17).
 */
public interface LabelProvider {
    Function1 getLabel();
}
