/*
 * Empty abstract subclass of ComposeInvoker2 that adds no members.
 */
package app.ui.support;

public abstract class LegacyBase extends ComposeInvoker2 {
}
