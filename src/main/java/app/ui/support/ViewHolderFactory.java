/*
 * Factory that builds a result from a context object and options.
 */
package app.ui.support;

public interface ViewHolderFactory {
    FactoryResult createViewHolder(Object needContext, KeyOptions framework);
}
