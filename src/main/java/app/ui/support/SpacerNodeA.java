/*
 * Abstract subclass of BaseDelegate that declares no members of its own.
 */
package app.ui.support;

public abstract class SpacerNodeA extends BaseDelegate {
}
