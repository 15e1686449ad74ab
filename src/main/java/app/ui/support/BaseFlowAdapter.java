/*
 * Abstract subclass of FlowBase that declares no members of its own.
 */
package app.ui.support;

public abstract class BaseFlowAdapter extends FlowBase {
}
