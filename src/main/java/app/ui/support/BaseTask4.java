/*
 * Abstract base that declares no members and only implements ProviderHolder2.
 */
package app.ui.support;

public abstract class BaseTask4 implements ProviderHolder2 {
}
