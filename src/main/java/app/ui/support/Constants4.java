/*
 * Exposes the DefaultsHolder5 singleton as the shared constant defaultSpec.
 */
package app.ui.support;

public interface Constants4 {
    DefaultsHolder5 defaultSpec = DefaultsHolder5.INSTANCE;
}
